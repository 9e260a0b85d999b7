/*
 * Tests the static CoinsAPI with players created by joining. Reads by UUID come from a cache that
 * does not see file edits until a change is made. Coins can be added and removed by name or UUID,
 * with an optional player who is told about it. Unknown players read as 0 and are not written.
 */
package me.api.coins.api;

import static de.garnevan.LobbyServer.join;
import static de.garnevan.LobbyServer.last;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import de.garnevan.LobbyServer;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CoinsAPITest {

    @BeforeEach
    void start() {
        LobbyServer.start();
    }

    @Test
    void readsAreCachedAndChangesAreSeenByTheNextRead() throws Exception {
        Player notch = join("Notch");
        UUID uuid = notch.getUniqueId();
        assertEquals(1000, CoinsAPI.getCoinsbyUUID(uuid));
        LobbyServer.edit(LobbyServer.COINS, "NOTCH.Coins", 5);
        // The file now says 5, but the cached 1000 is still returned.
        assertEquals(1000, CoinsAPI.getCoinsbyUUID(uuid));

        // The add starts from the file's 5 and not the cached 1000: 5 + 50 = 55, and the next read
        // shows 55.
        assertTrue(CoinsAPI.addCoinsbyUUID(notch, uuid, 50));
        // The notice names the target by the UUID it was given, in upper case.
        assertEquals("§6Coins §8» §7Der Spieler §6" + uuid.toString().toUpperCase() + " §7hat §650 §7Coins erhalten!", last(notch));
        assertEquals(55, CoinsAPI.getCoinsbyUUID(uuid));

        assertEquals(55, CoinsAPI.getCoinsbyName("Notch"));
        // 55 − 5 = 50. The notice shows the name in upper case.
        CoinsAPI.removeCoinsbyName(notch, "Notch", 5);
        assertEquals("§6Coins §8» §7Dem Spieler §6NOTCH §7wurden §65 §7Coins abgezogen!", last(notch));
        assertEquals(50, CoinsAPI.getCoinsbyName("Notch"));
        // A null player is accepted: the change is made and no message is sent; 50 + 10 − 20 = 40.
        assertTrue(CoinsAPI.addCoinsbyName(null, "Notch", 10));
        CoinsAPI.removeCoinsbyUUID(null, uuid, 20);
        assertEquals(40, CoinsAPI.getCoinsbyName("Notch"));
    }

    @Test
    void anUnknownPlayerHasNoCoinsAndGetsNone() {
        // A UUID that no join has stored.
        UUID unknown = UUID.nameUUIDFromBytes(new byte[0]);
        assertEquals(0, CoinsAPI.getCoinsbyName("Nobody"));
        assertEquals(0, CoinsAPI.getCoinsbyUUID(unknown));
        assertFalse(CoinsAPI.addCoinsbyName(null, "Nobody", 5));
        assertFalse(CoinsAPI.addCoinsbyUUID(null, unknown, 5));
        CoinsAPI.removeCoinsbyName(null, "Nobody", 5);
        // Removing coins from an unknown name leaves no NOBODY record.
        assertNull(YamlConfiguration.loadConfiguration(LobbyServer.COINS).getString("NOBODY"));
    }
}
