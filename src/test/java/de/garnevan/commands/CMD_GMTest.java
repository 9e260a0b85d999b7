/*
 * Tests /gm after a fresh LobbyServer start. Each number maps to its mode and a confirmation. Bad
 * arguments, a player without lobby.gm and the console are refused, and no mode changes.
 */
package de.garnevan.commands;

import static de.garnevan.LobbyServer.last;
import static de.garnevan.LobbyServer.player;
import static de.garnevan.LobbyServer.printed;
import static de.garnevan.LobbyServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.garnevan.LobbyServer;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CMD_GMTest {

    private static final String USAGE = "§8[§6Lobby§8] §7§cBenutze: /gm <0|1|2|3>";

    @BeforeEach
    void start() {
        LobbyServer.start();
    }

    @ParameterizedTest
    @CsvSource({"0, SURVIVAL", "1, CREATIVE", "2, ADVENTURE", "3, SPECTATOR"})
    void setsTheGameModeOfTheNumber(String number, GameMode mode) {
        Player p = player("Steve", "lobby.gm");
        // The player starts in some other mode, so the check proves the command changed it; for
        // example, for 0 he starts in CREATIVE.
        p.setGameMode(mode == GameMode.SURVIVAL ? GameMode.CREATIVE : GameMode.SURVIVAL);

        run(new CMD_GM(), p, "gm", number);

        assertEquals(mode, p.getGameMode());
        assertEquals("§8[§6Lobby§8] §7Dein Spielmodus ist jetzt §6" + mode.name() + "§7!", last(p));
    }

    @Test
    void refusesWhatItCannotDo() {
        Player p = player("Steve", "lobby.gm");
        // These are an unknown number, a word, no argument and two arguments. Each must give the
        // usage line, and the mode must still be SURVIVAL afterwards.
        for (String[] args : new String[][] {{"4"}, {"creative"}, {}, {"1", "Alex"}}) {
            run(new CMD_GM(), p, "gm", args);
            assertEquals(USAGE, last(p));
        }
        assertEquals(GameMode.SURVIVAL, p.getGameMode());

        Player guest = player("Alex");
        run(new CMD_GM(), guest, "gm", "1");
        assertEquals("§8[§6Lobby§8] §7§cDazu hast du keine Rechte!", last(guest));
        assertEquals(GameMode.SURVIVAL, guest.getGameMode());

        // The console refusal is printed, not sent, so printed must capture it together with
        // println's line ending.
        assertEquals("Diesen Befehl können nur Spieler nutzen!\n",
                printed(() -> run(new CMD_GM(), Bukkit.getConsoleSender(), "gm", "1")));
    }
}
