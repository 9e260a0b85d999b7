// Stand-in for Bukkit's PluginCommand (org.bukkit.command.PluginCommand): a command of plugin.yml and its executor.
package org.bukkit.command;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) {
        // Null is kept here; Bukkit puts the owning plugin in its place.
        this.executor = executor;
    }

    public CommandExecutor getExecutor() {
        return executor;
    }
}
