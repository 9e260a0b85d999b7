/*
 * On each player join, registers the player in the coins system with the starting balance if their
 * UUID is unknown, otherwise passes the current name to checkname, and then refreshes that
 * player's lobby board.
 */
package de.garnevan.listener;

import de.garnevan.board.Lobbyboard;

import me.api.coins.manager.CoinsManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener
{
	
	private boolean isZero(int i)
	{
		return i == 0;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();
		
		int n = CoinsManager.coinsmanager.userexistsbyUUID(e.getPlayer().getUniqueId()) ? 1 : 0;
		if(this.isZero(n)) //if the user doesnt exist
		{
			CoinsManager.coinsmanager.createUser(e.getPlayer().getUniqueId(), e.getPlayer().getName(), startCoins[0]);
		}else //if the user exists
		{
			CoinsManager.coinsmanager.checkname(e.getPlayer().getUniqueId(), e.getPlayer().getName());
		}
		Lobbyboard.update(p);
	}
	
    private static int[] startCoins;
    
	static 
	{
		initStartCoins();
	}

	private static void initStartCoins() 
	{
		startCoins = new int[1];
		// Computed once when the class loads, so every newly created user gets the same starting
		// balance.
		startCoins[0] = 0x53F8 & ~0x5010;
	}
}
