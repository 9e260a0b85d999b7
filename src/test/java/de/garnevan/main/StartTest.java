/*
 * Checks that onEnable, with the stub licence that always refuses, logs the refusal and stops. No
 * command executor or listener is registered, and the instance is not set.
 */
package de.garnevan.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class StartTest {

    @Test
    void onEnableStopsAtTheRefusedLicence() {
        Server server = new Server("world");
        Bukkit.setServer(server);
        // These statics are cleared because LobbyServer sets them in other tests, and the final
        // null check would otherwise see a leftover value.
        Main.instance = null;
        Main.plugin = null;

        Main main = new Main();
        main.onEnable();

        assertEquals(List.of("[LobbySystem] Lizenz abgelehnt: kein Lizenzserver erreichbar."), server.getConsoleSender().messages);
        for (String command : List.of("gm", "coins", "setwarp", "warp", "delwarp", "warplist")) {
            assertNull(main.getCommand(command).getExecutor(), command);
        }
        assertEquals(List.of(), server.getPluginManager().listeners);
        assertNull(Main.getInstance());
    }
}
