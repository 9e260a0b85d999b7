// Stand-in for Bukkit's DisplaySlot (org.bukkit.scoreboard.DisplaySlot).
package org.bukkit.scoreboard;

public enum DisplaySlot {
    /**
     * Bukkit also has PLAYER_LIST and BELOW_NAME.
     */
    SIDEBAR
}
