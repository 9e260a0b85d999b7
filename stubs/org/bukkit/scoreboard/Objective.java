// Stand-in for Bukkit's Objective (org.bukkit.scoreboard.Objective): a titled list of scores in a display slot.
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no name or criteria, and setting its slot never displaces another objective's, unlike
 * Bukkit.
 */
public class Objective {

    final Map<String, Integer> scores = new HashMap<>();
    private DisplaySlot displaySlot;
    private String displayName;

    public void setDisplaySlot(DisplaySlot displaySlot) {
        this.displaySlot = displaySlot;
    }

    public DisplaySlot getDisplaySlot() {
        return displaySlot;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Score getScore(String entry) {
        return new Score(this, entry);
    }
}
