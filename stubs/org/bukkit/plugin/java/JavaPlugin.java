// Stand-in for Bukkit's JavaPlugin (org.bukkit.plugin.java.JavaPlugin): takes its name, version and commands
// from plugin.yml; its data folder is plugins/<name> under the server's working directory.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Loads plugin.yml through its own class loader, unlike Bukkit, whose JavaPlugin constructor
 * throws unless a PluginClassLoader loaded the plugin class.
 */
public abstract class JavaPlugin {

    private final PluginDescriptionFile description;
    private final Map<String, PluginCommand> commands = new HashMap<>();

    protected JavaPlugin() {
        description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        for (String name : description.getCommands()) {
            commands.put(name, new PluginCommand());
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return new File("plugins", description.getName());
    }

    public Server getServer() {
        return Bukkit.getServer();
    }

    public PluginCommand getCommand(String name) {
        return commands.get(name);
    }
}
