/*
 * Builds a new sidebar scoreboard on every call, showing the player's coin count from CoinsAPI,
 * and replaces the board the player had before.
 */
package de.garnevan.board;

import me.api.coins.api.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class Lobbyboard {

	public static void update(Player p) {
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.registerNewObjective("lobby", "dummy");
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		obj.setDisplayName("§6§lLobby");
		// The coin count sits in the entry's text and the score stays 0, so each new count becomes
		// a new entry.
		obj.getScore("§7Coins: §e" + CoinsAPI.getCoinsbyUUID(p.getUniqueId())).setScore(0);
		p.setScoreboard(board);
	}
}
