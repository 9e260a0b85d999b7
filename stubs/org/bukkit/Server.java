// Stand-in for a Minecraft server (org.bukkit.Server): holds its worlds by name, the console and the plugin manager.
package org.bukkit;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

    private final Map<String, World> worlds = new HashMap<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();

    // Like a real server, it keeps its plugins in the folder plugins/ of the working directory.
    public Server(String... worldNames) {
        new File("plugins").mkdirs();
        for (String name : worldNames) {
            worlds.put(name, new World(name));
        }
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }
}
