/*
 * Tests /coins with Notch joined before each test. It covers showing one's own balance or another
 * player's by name or UUID, and the English setting read at restart. It also covers the help
 * screen for ops and coins.help holders, and adding and removing coins by coins.admin holders,
 * checked against coins.yml.
 */
package me.api.coins.commands;

import static de.garnevan.LobbyServer.join;
import static de.garnevan.LobbyServer.last;
import static de.garnevan.LobbyServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import de.garnevan.LobbyServer;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CMD_CoinsTest {

    private static final String PREFIX = "§6Coins §8» §7";

    private Player notch;
    private String uuid;

    @BeforeEach
    void start() {
        LobbyServer.start();
        notch = join("Notch");
        uuid = notch.getUniqueId().toString();
    }

    /**
     * Reads the balance from coins.yml under the upper-cased name, so the checks see what was
     * saved and not a cached value.
     */
    private static int stored(String name) {
        return YamlConfiguration.loadConfiguration(LobbyServer.COINS).getInt(name.toUpperCase() + ".Coins");
    }

    @Test
    void showsOwnAndOthersCoins() {
        Player steve = join("Steve");
        run(new CMD_Coins(), steve, "coins");
        assertEquals(PREFIX + "Du hast §61000 §7Coins.", last(steve));
        run(new CMD_Coins(), steve, "coins", "Notch");
        assertEquals(PREFIX + "Der Spieler §6Notch §7hat §61000 §7Coins.", last(steve));
        run(new CMD_Coins(), steve, "coins", uuid);
        assertEquals(PREFIX + "Der Spieler mit dieser UUID hat §61000 §7Coins.", last(steve));
        run(new CMD_Coins(), steve, "coins", "not-a-uuid-at-all");
        // A bad UUID gets an error line without the Coins prefix.
        assertEquals("§cDas ist keine gültige UUID!", last(steve));
    }

    @Test
    void speaksEnglishWhenSet() throws Exception {
        // English is read at start, so the edit only takes effect after restart; Notch's stored
        // 1000 coins remain.
        LobbyServer.edit(LobbyServer.CONFIG, "English", true);
        LobbyServer.restart();

        run(new CMD_Coins(), notch, "coins");
        assertEquals(PREFIX + "You have §61000 §7coins.", last(notch));
    }

    @Test
    void helpIsForOpsAndHoldersOfThePermission() {
        List<String> help = List.of("§8---------- §6Coins §7Hilfe §8----------",
                PREFIX + "§6/coins §8- §7Zeigt deine Coins",
                PREFIX + "§6/coins <Name|UUID> §8- §7Zeigt die Coins eines Spielers",
                PREFIX + "§6/coins add <Name|UUID> <Anzahl> §8- §7Gibt Coins",
                PREFIX + "§6/coins remove <Name|UUID> <Anzahl> §8- §7Zieht Coins ab",
                "§8-------------------------------");
        Player op = join("Op");
        op.setOp(true);
        run(new CMD_Coins(), op, "coins", "help");
        assertEquals(help, op.messages);

        Player helper = join("Helper", "coins.help");
        // "HELP" gives the same screen as "help", so the subcommand is matched without regard to
        // case.
        run(new CMD_Coins(), helper, "coins", "HELP");
        assertEquals(help, helper.messages);

        run(new CMD_Coins(), notch, "coins", "help");
        // Without op or coins.help, "help" is read as a player name, and that unknown player is
        // shown with 0 coins.
        assertEquals(List.of(PREFIX + "Der Spieler §6help §7hat §60 §7Coins."), notch.messages);
    }

    @Test
    void anAdminAddsAndRemovesCoinsByNameAndUuid() {
        Player admin = join("Admin", "coins.admin");
        run(new CMD_Coins(), admin, "coins", "add", "Notch", "50");
        assertEquals(PREFIX + "Du hast §650 §7Coins hinzugefügt!", last(admin));
        assertEquals(1050, stored("Notch"));
        run(new CMD_Coins(), admin, "coins", "remove", uuid, "30");
        assertEquals(PREFIX + "Du hast §630 §7Coins entfernt!", last(admin));
        assertEquals(1020, stored("Notch"));
        run(new CMD_Coins(), admin, "coins", "ADD", uuid, "5");
        run(new CMD_Coins(), admin, "coins", "remove", "Notch", "25");
        // Name and UUID targets and both cases of "add" work: 1000 + 50 = 1050, − 30 = 1020, + 5 =
        // 1025, − 25 = 1000.
        assertEquals(1000, stored("Notch"));

        run(new CMD_Coins(), admin, "coins", "add", "Notch", "many");
        assertEquals("§cBitte gib eine gültige Anzahl an!", last(admin));
        // A bad amount gives a different error for a name target than for a UUID target, and the
        // balance stays 1000 in both cases.
        run(new CMD_Coins(), admin, "coins", "remove", uuid, "-");
        assertEquals("§cBitte gib eine gültige UUID und Anzahl an!", last(admin));
        assertEquals(1000, stored("Notch"));
    }

    @Test
    void withoutTheAdminPermissionNothingChanges() {
        run(new CMD_Coins(), notch, "coins", "add", "Notch", "50");
        run(new CMD_Coins(), notch, "coins", "remove", uuid, "50");
        // Without coins.admin, add and remove send no message at all and change nothing.
        assertEquals(List.of(), notch.messages);
        assertEquals(1000, stored("Notch"));
    }
}
