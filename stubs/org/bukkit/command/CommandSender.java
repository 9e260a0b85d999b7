// Stand-in for Bukkit's CommandSender (org.bukkit.command.CommandSender): whoever sends a command.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String permission);

    boolean isOp();
}
