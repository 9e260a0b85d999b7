package de.garnevan;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import de.garnevan.listener.PlayerJoinListener;
import de.garnevan.main.Main;
import me.api.coins.manager.CacheManager;
import me.api.coins.manager.CoinsManager;
import me.api.coins.manager.SettingManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Test helper that begins behind the licence check: the licence always refuses, so it does what
 * onEnable() does after the check, on the stand-in server in the tests' working directory under target/.
 */
public final class LobbyServer {

    public static final File CONFIG = new File("plugins/LobbySystem/config.yml");
    public static final File COINS = new File("plugins/LobbySystem/coins.yml");

    private LobbyServer() {
    }

    /** A first start: the plugin's data folder is emptied first. */
    public static Main start() {
        // listFiles gives null while the folder does not exist yet, as on the very first run.
        File[] files = new File("plugins/LobbySystem").listFiles();
        if (files != null) {
            for (File file : files) {
                // Only plain files go; a subfolder with content would stay, since delete fails on
                // a folder that is not empty.
                file.delete();
            }
        }
        return restart();
    }

    /** A later start: the files of the earlier start stay. */
    public static Main restart() {
        // A new server on each start, so worlds, console messages and listeners of the previous
        // test are gone.
        Bukkit.setServer(new Server("world", "nether"));
        Main main = new Main();
        // Both statics are set because commands look up their plugin through Main.getPlugin(), as
        // run() below does.
        Main.instance = main;
        Main.plugin = main;
        main.getDataFolder().mkdir();
        new SettingManager();
        new CoinsManager();
        // The cache is static and survives a restart; clearing it makes the next read come from
        // coins.yml.
        CacheManager.cache.clear();
        return main;
    }

    /** A player in the world "world" whose UUID follows from his name. */
    public static Player player(String name, String... permissions) {
        // A name-based UUID: the same name gives the same UUID after a restart, so "Notch" stays
        // one user.
        Player player = new Player(name, UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)),
                new Location(Bukkit.getWorld("world"), 0, 64, 0));
        for (String permission : permissions) {
            player.permissions.add(permission);
        }
        return player;
    }

    /** A player who joins the server: the join listener sees him, as the server hands him on. */
    public static Player join(String name, String... permissions) {
        Player player = player(name, permissions);
        new PlayerJoinListener().onJoin(new PlayerJoinEvent(player));
        return player;
    }

    /** Runs a command's executor as the server does when the sender types /label args. */
    public static boolean run(CommandExecutor executor, CommandSender sender, String label, String... args) {
        return executor.onCommand(sender, Main.getPlugin().getCommand(label), label, args);
    }

    /** What a console command printed to standard output. */
    public static String printed(Runnable command) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // UTF-8 on both sides, so messages with umlauts compare equal to the expected text.
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            command.run();
        } finally {
            // Restored in finally, so a failing command does not leave System.out captured for
            // later tests.
            System.setOut(out);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }

    /** Sets one value in a file of the plugin, as an admin edits it. */
    public static void edit(File file, String path, Object value) throws IOException {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(file);
        yml.set(path, value);
        yml.save(file);
    }

    /** Checks a user's record in coins.yml: under his name in upper case, and under his UUID. */
    public static void assertStoredUser(String name, String uuid, int coins) {
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(COINS);
        String key = name.toUpperCase();
        // One list comparison, so a failure shows all four values together, including the name
        // kept under the UUID key.
        assertEquals(List.of(name, uuid, coins, name),
                List.of(yml.getString(key + ".Name"), yml.getString(key + ".UUID"), yml.getInt(key + ".Coins"), yml.getString(uuid + ".Name")));
    }

    /** The last message a player was sent. */
    public static String last(Player player) {
        // Fails with an index error if the player was sent no message at all.
        return player.messages.get(player.messages.size() - 1);
    }
}
