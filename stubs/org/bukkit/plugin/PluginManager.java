// Stand-in for Bukkit's PluginManager (org.bukkit.plugin.PluginManager): keeps the registered listeners.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    public final List<Listener> listeners = new ArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        // Only listed; nothing ever dispatches events to it here.
        listeners.add(listener);
    }
}
