package me.api.coins.api;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.api.coins.manager.CacheManager;
import me.api.coins.manager.CoinsManager;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsAPI
{

	/**
	 * 
	 * @param u The UUID of the Player, where you want to get the coins
	 * @return 0 if the User doesnt exist, otherwise the coins of the Player with the uuid u
	 */
	public static int getCoinsbyUUID(UUID u)
	{
		int coins;
	
		int n = CoinsManager.coinsmanager.userexistsbyUUID(u) ? 1 : 0;
		if(isZero(n)) //if the player doesnt exist
		{
			coins = constants[0];
		}else //if the player exists
		{
			int n2 = CacheManager.isinCachebyUUID(u) ? 1 : 0;
			if(isNonZero(n2))
			{
				coins = CacheManager.getCachebyUUID(u).getCoins();
			}else
			{
				coins = CoinsManager.coinsmanager.getCoinsbyUUID(u);
	    		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(CoinsManager.coinsmanager.getFile());
	    		CacheManager.addCache(u, cfg.getString(String.valueOf(new StringBuilder(strings[constants[0]]).append(u.toString()).append(strings[constants[1]]))), coins);
			}
		}
		
		return coins;
	}
	
	/**
	 * 
	 * @param name The Name of the Player, where you want to get the coins
	 * @return 0 if the User doesnt exist, otherwise the coins of the Player with the name name
	 */
	public static int getCoinsbyName(String name)
	{
		int coins;
		int n = CoinsManager.coinsmanager.userexistsbyName(name) ? 1 : 0;
		if(isZero(n))
		{
			coins = constants[0];
		}else
		{
			int n2 = CacheManager.isinCachebyName(name) ? 1 : 0;
			if(isNonZero(n2))
			{
				coins = CacheManager.getCachebyName(name).getCoins();
			}else
			{
				coins = CoinsManager.coinsmanager.getCoinsbyName(name);
	    		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(CoinsManager.coinsmanager.getFile());
	    		CacheManager.addCache(UUID.fromString(cfg.getString(String.valueOf(new StringBuilder(strings[constants[2]]).append(name.toUpperCase()).append(strings[constants[3]])))), name, coins);
			}
		}
		
		return coins;
	}
	
	/**
	 * Adds coins to a Player
	 * @param p The Player, that will get the coins
	 * @param name The Name of the Player, that will get the coins
	 * @param coins The Amount of the Coins you want to add
	 * @return false if the user doesnt exist, otherwise true
	 */
	public static boolean addCoinsbyName(Player p, String name, int coins)
	{
		int n = CoinsManager.coinsmanager.userexistsbyName(name) ? 1 : 0;
		if(isZero(n))
		{
			return constants[0] != 0;
		}
		
		int n2 = CacheManager.isinCachebyName(name) ? 1 : 0;
		if(isNonZero(n2))
		{
			CacheManager.removeCachebyName(name);
		}
		
		CoinsManager.coinsmanager.addCoinsbyName(p, name, coins);
		return constants[1] != 0; 
	}
 	
	/**
	 * Adds coins to a Player
	 * @param p The Player, that will get the coins
	 * @param u The UUID of the Player, that will get the coins
	 * @param coins The Amount of the Coins you want to add
	 * @return false if the user doesnt exist, otherwise true
	 */
	public static boolean addCoinsbyUUID(Player p, UUID u, int coins)
	{
		
		int n = CoinsManager.coinsmanager.userexistsbyUUID(u) ? 1 : 0;
		if(isZero(n))
		{
			return constants[0] != 0;
		}
		
		int n2 = CacheManager.isinCachebyUUID(u) ? 1 : 0;
		if(isNonZero(n2))
		{
			CacheManager.removeCachebyUUID(u);
		}
		
		CoinsManager.coinsmanager.addCoinsbyUUID(p, u, coins);
		return constants[1] != 0;
	}
	
	/**
	 * Removes coins from a Player
	 */
	public static void removeCoinsbyName(Player p, String name, int coins)
	{
		int n = CoinsManager.coinsmanager.userexistsbyName(name) ? 1 : 0;
		if(isZero(n))
		{
			return;
		}
		
		int n2 = CacheManager.isinCachebyName(name) ? 1 : 0;
		if(isNonZero(n2))
		{
			CacheManager.removeCachebyName(name);
		}
		
		CoinsManager.coinsmanager.removeCoinsbyName(p, name, coins);
	}
	
	/**
	 * Removes coins from a Player
	 */
	public static void removeCoinsbyUUID(Player p, UUID u, int coins)
	{
		int n = CoinsManager.coinsmanager.userexistsbyUUID(u) ? 1 : 0;
		if(isZero(n))
		{
			return;
		}
		
		int n2 = CacheManager.isinCachebyUUID(u) ? 1 : 0;
		if(isNonZero(n2))
		{
			CacheManager.removeCachebyUUID(u);
		}
		
		CoinsManager.coinsmanager.removeCoinsbyUUID(p, u, coins);
	}
	
	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	static {
		initConstants();
		initStrings();
	}
	private static void initConstants() {
		constants = new int[5];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 4;
	}

	private static void initStrings() {
		strings = new String[constants[4]];
		strings[constants[0]] = "";
		strings[constants[1]] = ".Name";
		strings[constants[2]] = decryptXor("", "");
		strings[constants[3]] = ".UUID";
	}

	private static String decryptXor(String s, String key) {
		s = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder sb = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int keyIndex = constants[0];
		char[] chars = s.toCharArray();
		int length = chars.length;
		for (int i = constants[0]; isLessThan(i, length); i++) {
			char c = chars[i];
			sb.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
			keyIndex++;
		}
		return String.valueOf(sb);
	}

	private static String decryptWithDigest(String s, String key) {
		try {
			SecretKeySpec sks = new SecretKeySpec(MessageDigest.getInstance("")
					.digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(constants[2], sks);
			return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static boolean isLessThan(int i1, int i2) {
		return i1 < i2;
	}

	private static int[] constants;
    private static String[] strings;
}
