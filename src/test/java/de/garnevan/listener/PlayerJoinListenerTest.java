/*
 * Tests the join listener through LobbyServer.join. A first join stores the player with 1000 coins
 * and shows them in the sidebar. A later start reads a balance edited in the file. A rejoin under
 * a new name with the same UUID stores the record under the new name.
 */
package de.garnevan.listener;

import static de.garnevan.LobbyServer.COINS;
import static de.garnevan.LobbyServer.assertStoredUser;
import static de.garnevan.LobbyServer.edit;
import static de.garnevan.LobbyServer.join;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import de.garnevan.LobbyServer;

import me.api.coins.manager.CoinsManager;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PlayerJoinListenerTest {

    @BeforeEach
    void start() {
        LobbyServer.start();
    }

    @Test
    void aNewPlayerIsWrittenWithStartCoins() {
        Player notch = join("Notch");

        assertStoredUser("Notch", notch.getUniqueId().toString(), 1000);
        assertEquals(Set.of("§7Coins: §e1000"), notch.getScoreboard().getEntries());
    }

    @Test
    void aKnownPlayerSeesHisCoinsInTheSidebar() throws Exception {
        join("Notch");
        // The file is edited outside the plugin; restart clears the coin cache, so the next join
        // reads 1234 and not the cached 1000.
        edit(COINS, "NOTCH.Coins", 1234);
        LobbyServer.restart();
        Player again = join("Notch");

        Scoreboard board = again.getScoreboard();
        assertEquals("§6§lLobby", board.getObjective(DisplaySlot.SIDEBAR).getDisplayName());
        assertEquals(Set.of("§7Coins: §e1234"), board.getEntries());
    }

    @Test
    void aRenamedPlayerIsStoredUnderHisNewName() {
        Player notch = join("Notch");
        // Same UUID with a new name: a renamed account joining again.
        Player renamed = new Player("Jeb", notch.getUniqueId(), notch.getLocation());
        new PlayerJoinListener().onJoin(new PlayerJoinEvent(renamed));

        assertStoredUser("Jeb", notch.getUniqueId().toString(), 1000);
        // The NOTCH key is gone. What is left is the new name, the UUID record and the two keys of
        // the sample user written on the first start.
        assertEquals(Set.of("JEB", notch.getUniqueId().toString(), "00000000-0000-0000-0000-000000000000", "BEISPIEL"),
                YamlConfiguration.loadConfiguration(COINS).getKeys(false));
        // The balance is found by UUID, so it survives the rename.
        assertEquals(1000, CoinsManager.coinsmanager.getCoinsbyUUID(notch.getUniqueId()));
    }
}
