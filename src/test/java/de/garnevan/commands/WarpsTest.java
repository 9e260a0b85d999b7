/*
 * Tests the four warp commands together on an emptied data folder. A warp set at one player's
 * location is listed in the order it was set, and it takes another player to the same world,
 * position and facing. Deleting a warp removes it from warps.yml. The second test checks refusals:
 * missing permissions, wrong argument counts, an unknown warp and console senders, after which
 * warps.yml must not exist.
 */
package de.garnevan.commands;

import static de.garnevan.LobbyServer.last;
import static de.garnevan.LobbyServer.player;
import static de.garnevan.LobbyServer.printed;
import static de.garnevan.LobbyServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import de.garnevan.LobbyServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class WarpsTest {

    private static final String PREFIX = "§8[§6Lobby§8] §7";
    /**
     * The file is read straight from disk, so the tests check what the commands saved and not only
     * what they reported.
     */
    private static final File WARPS = new File("plugins/LobbySystem/warps.yml");

    @BeforeEach
    void start() {
        LobbyServer.start();
    }

    /**
     * This player holds all four warp permissions; the guests get only lobby.warp or no
     * permission.
     */
    private static Player admin() {
        return player("Admin", "lobby.setwarp", "lobby.warp", "lobby.delwarp", "lobby.warplist");
    }

    @Test
    void warpsAreSetListedUsedAndDeleted() {
        Player admin = admin();
        assertTrue(run(new CMD_setwarp(), admin, "setwarp", "spawn"));
        assertEquals(PREFIX + "Der Warp §6spawn §7wurde gesetzt!", last(admin));
        // A second world, fractional coordinates, yaw and pitch are used so the later teleport
        // proves that the whole location was kept.
        Location shop = new Location(Bukkit.getWorld("nether"), 10.5, 70, -3.25);
        shop.setYaw(90.5f);
        shop.setPitch(-12.25f);
        admin.teleport(shop);
        run(new CMD_setwarp(), admin, "setwarp", "shop");

        // The messages are cleared so the list check sees only the /warplist output and not the
        // earlier setwarp replies.
        admin.messages.clear();
        run(new CMD_warplist(), admin, "warplist");
        // The entries are expected to be numbered from 1 in the order they were set, spawn first
        // and then shop.
        assertEquals(List.of(PREFIX + "Alle Warps:", PREFIX + "§61§8. §7spawn", PREFIX + "§62§8. §7shop"), admin.messages);

        Player guest = player("Guest", "lobby.warp");
        // The guest starts in "world", so arriving in "nether" shows the teleport happened.
        guest.teleport(new Location(Bukkit.getWorld("world"), 100, 64, 100));
        assertTrue(run(new CMD_warp(), guest, "warp", "shop"));
        Location at = guest.getLocation();
        assertEquals("nether", at.getWorld().getName());
        assertEquals(List.of(10.5, 70.0, -3.25, 90.5f, -12.25f), List.of(at.getX(), at.getY(), at.getZ(), at.getYaw(), at.getPitch()));
        assertEquals(PREFIX + "Du wurdest zum Warp §6shop §7teleportiert!", last(guest));

        assertTrue(run(new CMD_delwarp(), admin, "delwarp", "spawn"));
        assertEquals(PREFIX + "Der Warp §6spawn §7wurde gelöscht!", last(admin));
        // getKeys(false) returns only the top-level keys, so after the delete only the section
        // named shop is left.
        assertEquals(Set.of("shop"), YamlConfiguration.loadConfiguration(WARPS).getKeys(false));

        // After the delete, the warp is reported as missing and the guest stays where the shop
        // warp put him.
        run(new CMD_warp(), guest, "warp", "spawn");
        assertEquals(PREFIX + "§cDer Warp §6spawn §cexistiert nicht!", last(guest));
        assertEquals("nether", guest.getWorld().getName());

        admin.messages.clear();
        run(new CMD_warplist(), admin, "warplist");
        assertEquals(List.of(PREFIX + "Alle Warps:", PREFIX + "§61§8. §7shop"), admin.messages);
    }

    @Test
    void refusesWhatItCannotDo() {
        Player guest = player("Guest");
        run(new CMD_setwarp(), guest, "setwarp", "spawn");
        run(new CMD_warp(), guest, "warp", "spawn");
        run(new CMD_delwarp(), guest, "delwarp", "spawn");
        run(new CMD_warplist(), guest, "warplist");
        // Each of the four commands refuses a player without permissions with the same message.
        assertEquals(Collections.nCopies(4, PREFIX + "§cDazu hast du keine Rechte!"), guest.messages);
        assertFalse(WARPS.exists());

        Player admin = admin();
        // /warplist takes no arguments and the other three take exactly one, so each call here has
        // the wrong count.
        run(new CMD_setwarp(), admin, "setwarp");
        assertEquals(PREFIX + "§cBenutze: /setwarp <Name>", last(admin));
        run(new CMD_warp(), admin, "warp", "a", "b");
        assertEquals(PREFIX + "§cBenutze: /warp <Name>", last(admin));
        run(new CMD_delwarp(), admin, "delwarp");
        assertEquals(PREFIX + "§cBenutze: /delwarp <Name>", last(admin));
        run(new CMD_warplist(), admin, "warplist", "all");
        assertEquals(PREFIX + "§cBenutze: /warplist", last(admin));
        assertFalse(WARPS.exists());

        // Deleting an unknown warp gives the same "does not exist" message that /warp gives.
        run(new CMD_delwarp(), admin, "delwarp", "nowhere");
        assertEquals(PREFIX + "§cDer Warp §6nowhere §cexistiert nicht!", last(admin));

        // Four console calls are made but three printed refusals are expected, and /warp must
        // return false for the console; the test fixes exactly this output.
        String console = printed(() -> {
            run(new CMD_setwarp(), Bukkit.getConsoleSender(), "setwarp", "spawn");
            assertFalse(run(new CMD_warp(), Bukkit.getConsoleSender(), "warp", "spawn"));
            run(new CMD_delwarp(), Bukkit.getConsoleSender(), "delwarp", "spawn");
            run(new CMD_warplist(), Bukkit.getConsoleSender(), "warplist");
        });
        assertEquals("Diesen Befehl können nur Spieler nutzen!\n".repeat(3), console);
        assertFalse(WARPS.exists());
    }
}
