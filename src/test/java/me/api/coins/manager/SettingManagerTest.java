/*
 * Tests how SettingManager writes and reads config.yml. A first start writes the defaults and a
 * sample user. A later start reads edited values and turns & colour codes into section signs. A
 * missing Prefix is reported on standard output, and English is still read.
 */
package me.api.coins.manager;

import static de.garnevan.LobbyServer.CONFIG;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.garnevan.LobbyServer;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SettingManagerTest {

    @BeforeEach
    void start() {
        LobbyServer.start();
    }

    @Test
    void theFirstStartWritesTheDefaultsAndTheSampleUser() {
        YamlConfiguration config = YamlConfiguration.loadConfiguration(CONFIG);
        assertFalse(config.getBoolean("English"));
        assertEquals("&6Coins &8» &7", config.getString("Prefix"));
        assertFalse(config.getBoolean("MySQL.Enabled"));
        assertEquals("localhost", config.getString("MySQL.Host"));
        assertEquals("coins", config.getString("MySQL.Database"));
        assertEquals("root", config.getString("MySQL.User"));
        assertEquals("", config.getString("MySQL.Password"));
        // The stored &-codes come back as section signs in the prefix field.
        assertEquals("§6Coins §8» §7", SettingManager.settingmanager.prefix);
        assertFalse(SettingManager.settingmanager.english);

        // The first start also writes a sample user with 0 coins to coins.yml.
        LobbyServer.assertStoredUser("Beispiel", "00000000-0000-0000-0000-000000000000", 0);
    }

    @Test
    void aLaterStartReadsTheEditedFile() throws Exception {
        YamlConfiguration config = YamlConfiguration.loadConfiguration(CONFIG);
        config.set("English", true);
        config.set("Prefix", "&aShop &l> &r");
        config.set("MySQL.Enabled", true);
        config.set("MySQL.Host", "db.local");
        // The port is not among the defaults checked above, but an edited value comes back through
        // getLoginDetails.
        config.set("MySQL.Port", 3307);
        config.set("MySQL.Database", "lobby");
        config.set("MySQL.User", "admin");
        config.set("MySQL.Password", "secret");
        config.save(CONFIG);

        LobbyServer.restart();

        SettingManager settings = SettingManager.settingmanager;
        assertTrue(settings.english);
        assertEquals("§aShop §l> §r", settings.prefix);
        assertTrue(settings.sql);
        // The toString form fixes every login field and their order in one check.
        assertEquals("LoginDetails(host=db.local, port=3307, database=lobby, user=admin, password=secret)",
                settings.getLoginDetails().toString());
    }

    @Test
    void aFileWithoutPrefixIsReportedAndTheRestStillRead() throws Exception {
        LobbyServer.edit(CONFIG, "English", true);
        // Setting null removes the Prefix key from the file.
        LobbyServer.edit(CONFIG, "Prefix", null);

        // printed captures the report printed by the SettingManager that restart creates.
        String printed = LobbyServer.printed(LobbyServer::restart);

        assertEquals("[Coins] Die config.yml konnte nicht gelesen werden!\n", printed);
        // English still comes back true, so the failed Prefix read does not stop the other
        // settings from being read.
        assertTrue(SettingManager.settingmanager.english);
    }
}
