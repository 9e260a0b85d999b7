// Stand-in for the licence server's check (de.garnevan.lizence.License). No licence server can be
// reached here, so it always refuses: register() says so on the console and returns false.
package de.garnevan.lizence;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class License {

    private final JavaPlugin plugin;

    public License(String key, String server, JavaPlugin plugin) {
        this.plugin = plugin;
    }

    public License setSecurityKey(String securityKey) {
        return this;
    }

    public boolean register() {
        Bukkit.getConsoleSender().sendMessage("[" + plugin.getDescription().getName() + "] Lizenz abgelehnt: kein Lizenzserver erreichbar.");
        return false;
    }
}
