// Stand-in for Bukkit's Command (org.bukkit.command.Command): what an executor is handed.
package org.bukkit.command;

public abstract class Command {
}
