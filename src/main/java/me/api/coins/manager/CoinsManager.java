/*
 * Keeps a per-player coin balance in the YAML file coins.yml in the plugin data folder, indexed
 * both by upper-cased player name and by UUID. Each file operation loads the whole file fresh with
 * YamlConfiguration, reads or edits keys built from a string table plus the name or UUID, and for
 * writes saves it back at once, so no player data is held in memory between calls. The constructor
 * publishes the instance in the static coinsmanager field and writes example defaults when the
 * file is missing. Coin reads and writes only touch the file when
 * SettingManager.settingmanager.sql is false; otherwise reads yield 0 and writes do nothing. A
 * static initializer fills the integer and string tables before any method can run.
 */
package me.api.coins.manager;

import de.garnevan.main.Main;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsManager {
	
	private static boolean isLessThan(int a, int b) {
		return a < b;
	}
	
	public static CoinsManager coinsmanager;
	
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	
	private static boolean isZero(int value) {
		return value == 0;
	}
	
	private static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
	/**
	 * Filled by the static initializer; holds key fragments, log text and chat messages, and every
	 * method indexes it through intConstants.
	 */
	private static String[] stringConstants;
	/**
	 * intConstants[i] equals i except that slots 0 and 1 are swapped, so intConstants[0] is used
	 * as 1 (true) and intConstants[1] as 0 (false) throughout.
	 */
	private static int[] intConstants;
	
	/**
	 * Publishes this instance before create() runs, so other code can reach it through
	 * coinsmanager; constructing a second instance replaces that reference.
	 */
	public CoinsManager() {
		coinsmanager = this;
		create();
	}
	
	/**
	 * Base64-decodes the input as UTF-8 text, then XORs each character with the key character at
	 * its position modulo the key length, starting at position 0 (intConstants[1]); with key "ab",
	 * the characters at positions 0, 1 and 2 use a, b and a.
	 */
	private static final String xorDecode(String encoded, String key) {
		encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder decoded = new StringBuilder();
		char[] keyChars = key.toCharArray();
		int i = intConstants[1];
		for (char c : encoded.toCharArray()) {
			decoded.append((char) (c ^ keyChars[i % keyChars.length]));
			i++;
		}
		return decoded.toString();
	}
	
	/**
	 * Hashes the UTF-8 key with the MessageDigest, uses the whole digest as the secret key, and
	 * runs the cipher in mode 2, which is Cipher.DECRYPT_MODE, over the Base64-decoded input; the
	 * plaintext is read as UTF-8. Any exception is printed and null is returned, so a caller must
	 * handle null.
	 */
	private static final String decryptString(String encrypted, String key) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
			SecretKeySpec secretKey = new SecretKeySpec(md.digest(keyBytes), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(intConstants[2], secretKey);
			byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	/**
	 * Same flow as decryptString but with DES: Arrays.copyOf cuts or zero-pads the digest to
	 * intConstants[8], which is 8, before the key is built. Exceptions are printed and give null.
	 */
	private static final String decryptDes(String encrypted, String key) {
		try {
			MessageDigest md = MessageDigest.getInstance("");
			byte[] keyBytes = md.digest(key.getBytes(StandardCharsets.UTF_8));
			byte[] realKey = Arrays.copyOf(keyBytes, intConstants[8]); // DES verlangt 8 Bytes
			SecretKeySpec secretKey = new SecretKeySpec(realKey, "DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(intConstants[2], secretKey);
			byte[] encryptedBytes = Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8));
			return new String(cipher.doFinal(encryptedBytes), StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
	
	
	/**
	 * Reconciles the stored name for a UUID with the current one; requires that the UUID already
	 * has a stored name. The comparison ignores case, so a change only in case, such as Steve to
	 * STEVE, counts as unchanged and writes nothing. A start line and an end line go to standard
	 * output in both branches.
	 */
	public void checkname(UUID uuid, String name) {
		
		System.out.println(String.valueOf(new StringBuilder(stringConstants[intConstants[14]]).append(uuid.toString().toUpperCase()).append(stringConstants[intConstants[15]]).append(name)));
		YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
		
		// isNonZero(c ? 1 : 0) is just c, so this branch runs when the stored name matches.
		if(isNonZero(file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[16]]).append(uuid.toString()).append(stringConstants[intConstants[17]]))).equalsIgnoreCase(name)? intConstants[0] : intConstants[1])) {
			System.out.println(String.valueOf(new StringBuilder(stringConstants[intConstants[18]]).append(uuid.toString().toUpperCase()).append(stringConstants[intConstants[19]]).append(name)));
		} else {
			// Upper-casing the old name gives the key of the old per-name section, because
			// sections are stored under upper-cased names.
			String oldname = file.getString(uuid.toString() + ".Name").toUpperCase();
			file.set(String.valueOf(new StringBuilder(stringConstants[intConstants[20]]).append(name.toUpperCase()).append(stringConstants[intConstants[23]])), name);
			
			file.set(name.toUpperCase() + ".UUID", uuid.toString());
			// Coins must be copied before the next line deletes the old section; for a change from
			// Steve to Alex, ALEX.Coins receives STEVE.Coins and then STEVE is removed.
			file.set(name.toUpperCase() + ".Coins", file.getInt(oldname + ".Coins"));
			// Setting a path to null removes it together with all its child keys.
			file.set(oldname, null);
			
			// Points the UUID entry at the new name, so later UUID lookups resolve to the new
			// section.
			file.set(String.valueOf(new StringBuilder(stringConstants[intConstants[24]]).append(uuid.toString()).append(stringConstants[intConstants[25]])), name);
			
			System.out.println(String.valueOf(new StringBuilder(stringConstants[intConstants[26]]).append(uuid.toString().toUpperCase()).append(stringConstants[intConstants[27]]).append(name)));
			
			// Saving happens only in this branch, where something changed; a failed save is only
			// printed, so the caller is not told.
			try {
				file.save(getFile());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		System.out.println(String.valueOf(new StringBuilder(stringConstants[intConstants[28]]).append(uuid.toString().toUpperCase()).append(stringConstants[intConstants[29]]).append(name)));
	}
	
	
	
	/**
	 * Writes an example entry set for a placeholder player Beispiel with a placeholder UUID and 0
	 * coins, but only when coins.yml does not yet exist; an existing file is left as it is.
	 */
	private void create() {
		File file = getFile();
		// Loaded before the existence check, so for a missing file this is an empty configuration
		// that the defaults are then added to.
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// isZero(exists ? 1 : 0) is true only when the file is missing.
		if(isZero(file.exists()? intConstants[0] : intConstants[1])) {
			
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// copyDefaults(true) makes save write the added defaults as real values; without it
			// the saved file would not contain them.
			cfg.options().copyDefaults(intConstants[0]!=0);
			String dummy = stringConstants[intConstants[1]];
			
			cfg.addDefault(String.valueOf(new StringBuilder(stringConstants[intConstants[0]]).append(dummy.toUpperCase()).append(stringConstants[intConstants[2]])), dummy);
			cfg.addDefault(stringConstants[intConstants[3]], dummy);
			cfg.addDefault(String.valueOf(new StringBuilder(stringConstants[intConstants[4]]).append(dummy.toUpperCase()).append(stringConstants[intConstants[5]])), stringConstants[intConstants[6]]);
			// intConstants[1] is 0, so the example player starts with no coins.
			cfg.addDefault(String.valueOf(new StringBuilder(stringConstants[intConstants[7]]).append(dummy.toUpperCase()).append(stringConstants[intConstants[8]])), intConstants[1]);
			
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	
	
	
	/**
	 * Returns true when a name string is stored under the key made from the upper-cased name, so
	 * the check ignores case: Steve and STEVE give the same answer. A stored empty string still
	 * counts, since only null means absent.
	 */
	public boolean userexistsbyName(String name) {
		// intConstants[1] is 0, so the result starts false and becomes true only on a hit.
		boolean exits = intConstants[1]!=0;
		
		YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
		
		String data = file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[10]]).append(name.toUpperCase()).append(stringConstants[intConstants[11]])));
		
		if(isNotNull(data)) {
			exits = intConstants[0]!=0;
		}
		
		return exits;
	}
	
	/**
	 * Same check keyed by the UUID's string form, which is not upper-cased here, so it matches the
	 * lower-case form that UUID.toString produces in createUser and checkname.
	 */
	public boolean userexistsbyUUID(UUID uuid) {
		boolean exits = intConstants[1]!=0;
		
		YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
		
		String data = file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[12]]).append(uuid.toString()).append(stringConstants[intConstants[13]])));
		
		
		if(isNotNull(data)) {
			exits = intConstants[0]!=0;
		}
		
		return exits;
	}
	
	/**
	 * Writes the linked entries of a player (the name key, the UUID-to-name key, the UUID key and
	 * the coin key of the upper-cased name), overwriting earlier values at those keys without
	 * checking for an existing user first. A reused name therefore takes over its section, and
	 * sections of an earlier name of the same UUID stay in place.
	 */
	public void createUser(UUID uuid, String name, int coins) {
		YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
		
		file.set(String.valueOf(new StringBuilder(stringConstants[intConstants[30]]).append(name.toUpperCase()).append(stringConstants[intConstants[31]])), name);
		
		file.set(String.valueOf(new StringBuilder(stringConstants[intConstants[32]]).append(uuid.toString()).append(stringConstants[intConstants[33]])), name);
		
		file.set(String.valueOf(new StringBuilder(stringConstants[intConstants[34]]).append(name.toUpperCase()).append(stringConstants[intConstants[35]])), uuid.toString());
		
		file.set(String.valueOf(new StringBuilder(stringConstants[intConstants[36]]).append(name.toUpperCase()).append(stringConstants[intConstants[37]])), coins);
		
		
		// A failed save is only printed; the caller is not told the user was not stored.
		try {
			file.save(getFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		
	}
	
	/**
	 * Resolves the UUID to its stored name, upper-cases it and reads that name's coin value.
	 * Returns 0 without reading the file when sql is true, and also when the coin key is missing,
	 * since getInt defaults to 0. The UUID must have a stored name, because toUpperCase is called
	 * on the lookup result.
	 */
	public int getCoinsbyUUID(UUID uuid) {
		int coins = intConstants[1];
		
		// isZero(sql ? 1 : 0) is true only when sql storage is off; the same test guards every
		// coin method below.
		if(isZero(SettingManager.settingmanager.sql? intConstants[0]:intConstants[1])) {
			YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
			
			String path =  String.valueOf(new StringBuilder(stringConstants[intConstants[38]]).append(file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[39]]).append(uuid.toString()).append(stringConstants[intConstants[40]]))).toUpperCase()).append(stringConstants[intConstants[41]]));
			
			coins = file.getInt(path);
		}
		
		return coins;
	}
	
	/**
	 * Reads the coin value of the upper-cased name directly, so no UUID entry is needed; an
	 * unknown name gives 0, the same as a stored balance of 0, so userexistsbyName is needed to
	 * tell them apart.
	 */
	public int getCoinsbyName(String name) {
		int coins = intConstants[1];
		
		if(isZero(SettingManager.settingmanager.sql? intConstants[0]:intConstants[1])) {
			YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
			
			String path =  String.valueOf(new StringBuilder(stringConstants[intConstants[42]]).append(name.toUpperCase()).append(stringConstants[intConstants[43]])); 
				
			coins = file.getInt(path);
		}
		
		return coins;
	}
	
	/**
	 * Adds coins to the balance of the name the UUID maps to and saves; player, when not null,
	 * gets a chat message naming the upper-cased UUID. A negative coins value lowers the balance,
	 * and the sum uses int arithmetic, so 2147483647 plus 1 wraps to -2147483648. Nothing happens,
	 * not even a message, when sql is true.
	 */
	public void addCoinsbyUUID(Player player, UUID target, int coins) {
		
		if(isZero(SettingManager.settingmanager.sql? intConstants[0]:intConstants[1])) {
			
			YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
			
			String path = String.valueOf(new StringBuilder(stringConstants[intConstants[44]]).append(file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[45]]).append(target.toString()).append(stringConstants[intConstants[46]]))).toUpperCase()).append(stringConstants[intConstants[47]]));
			
			// Builds the same key as path again to read the current balance; a missing key reads
			// as 0, so a first deposit of 50 stores 50.
			int newcoins = file.getInt(String.valueOf(new StringBuilder(stringConstants[intConstants[48]]).append(file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[49]]).append(target.toString()).append(stringConstants[intConstants[50]]))).toUpperCase()).append(stringConstants[intConstants[51]]))) + coins;
			
			file.set(path, newcoins);
			
			try {
				file.save(getFile());
				// The success message is sent only after save returns, so it follows a completed
				// write.
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[52]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[53]]).append(coins).append(stringConstants[intConstants[54]])));
				}
			} catch (IOException e) {
				// On a failed save the player is told the coins could not be given, and the
				// updated loaded copy is dropped when the method ends.
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[55]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[56]]).append(coins).append(stringConstants[intConstants[57]])));
				}
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Same as addCoinsbyUUID but keyed directly by the upper-cased target name, so it works for
	 * names without a UUID entry and creates the coin key when it is missing; the message shows
	 * the upper-cased name.
	 */
	public void addCoinsbyName(Player player, String target, int coins) {
		
		if(isZero(SettingManager.settingmanager.sql? intConstants[0]:intConstants[1])) {
			
			YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
			
			String path = String.valueOf(new StringBuilder(stringConstants[intConstants[58]]).append(target.toUpperCase()).append(stringConstants[intConstants[59]]));
			
			int newcoins = file.getInt(String.valueOf(new StringBuilder(stringConstants[intConstants[60]]).append(target.toUpperCase()).append(stringConstants[intConstants[61]]))) + coins;
			
			file.set(path, newcoins);
			
			try {
				file.save(getFile());
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[62]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[63]]).append(coins).append(stringConstants[intConstants[64]])));
				}
			} catch (IOException e) {
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[65]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[66]]).append(coins).append(stringConstants[intConstants[67]])));
				}
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Subtracts coins from the balance of the name the UUID maps to, with no lower bound, so
	 * removing 10 from 5 stores -5. Messages and the sql guard follow addCoinsbyUUID.
	 */
	public void removeCoinsbyUUID(Player player, UUID target, int coins) {
		
		if(isZero(SettingManager.settingmanager.sql? intConstants[0]:intConstants[1])) {
			
			YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
			
			String path = String.valueOf(new StringBuilder(stringConstants[intConstants[68]]).append(file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[69]]).append(target.toString()).append(stringConstants[intConstants[70]]))).toUpperCase()).append(stringConstants[intConstants[71]]));
			
			// Re-reads the balance under the same key as path before subtracting.
			int newcoins = file.getInt(String.valueOf(new StringBuilder(stringConstants[intConstants[72]]).append(file.getString(String.valueOf(new StringBuilder(stringConstants[intConstants[73]]).append(target.toString()).append(stringConstants[intConstants[74]]))).toUpperCase()).append(stringConstants[intConstants[75]]))) - coins;
			
			file.set(path, newcoins);
			
			try {
				file.save(getFile());
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[76]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[77]]).append(coins).append(stringConstants[intConstants[78]])));
				}
			} catch (IOException e) {
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[79]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[80]]).append(coins).append(stringConstants[intConstants[81]])));
				}
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Subtracts from the upper-cased name's balance directly; a missing key counts as 0, so
	 * removing 20 from an unknown name stores -20.
	 */
	public void removeCoinsbyName(Player player, String target, int coins) {
		
		if(isZero(SettingManager.settingmanager.sql? intConstants[0]:intConstants[1])) {
			
			YamlConfiguration file = YamlConfiguration.loadConfiguration(getFile());
			
			String path = String.valueOf(new StringBuilder(stringConstants[intConstants[82]]).append(target.toUpperCase()).append(stringConstants[intConstants[83]]));
			
			int newcoins = file.getInt(String.valueOf(new StringBuilder(stringConstants[intConstants[84]]).append(target.toUpperCase()).append(stringConstants[intConstants[85]]))) - coins;
			
			file.set(path, newcoins);
			
			try {
				file.save(getFile());
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[86]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[87]]).append(coins).append(stringConstants[intConstants[88]])));
				}
			} catch (IOException e) {
				if(isNotNull(player)) {
					player.sendMessage(String.valueOf(new StringBuilder(stringConstants[intConstants[89]]).append(target.toString().toUpperCase()).append(stringConstants[intConstants[90]]).append(coins).append(stringConstants[intConstants[91]])));
				}
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Builds a new File for coins.yml in the data folder of Main.getInstance() on each call;
	 * nothing is cached, so every operation reads what is currently on disk.
	 */
	public File getFile() {
		return new File(Main.getInstance().getDataFolder(), stringConstants[intConstants[9]]);
	}
	private static void initStringConstants() {
		// The length comes from intConstants[92], which is 92, so intConstants must be filled
		// first; every slot from 0 to 91 is assigned below.
		stringConstants = new String[intConstants[92]];
		// Because slots 0 and 1 of intConstants are swapped, this fills stringConstants[0], the
		// example name that create reads through intConstants[1].
		stringConstants[intConstants[1]] = "Beispiel";
		stringConstants[intConstants[0]] = xorDecode("", "");
		stringConstants[intConstants[2]] = ".Name";
		stringConstants[intConstants[3]] = "00000000-0000-0000-0000-000000000000.Name";
		stringConstants[intConstants[4]] = xorDecode("", "");
		stringConstants[intConstants[5]] = ".UUID";
		stringConstants[intConstants[6]] = "00000000-0000-0000-0000-000000000000";
		stringConstants[intConstants[7]] = xorDecode("", "");
		stringConstants[intConstants[8]] = ".Coins";
		// Slot 9 names the data file returned by getFile().
		stringConstants[intConstants[9]] = "coins.yml";
		stringConstants[intConstants[10]] = "";
		stringConstants[intConstants[11]] = ".Name";
		stringConstants[intConstants[12]] = xorDecode("", "");
		stringConstants[intConstants[13]] = ".Name";
		stringConstants[intConstants[14]] = "[Coins] Prüfe den Namen von ";
		stringConstants[intConstants[15]] = ": ";
		stringConstants[intConstants[16]] = xorDecode("", "");
		stringConstants[intConstants[17]] = ".Name";
		stringConstants[intConstants[18]] = "[Coins] Name unverändert: ";
		stringConstants[intConstants[19]] = ": ";
		stringConstants[intConstants[20]] = "";
		stringConstants[intConstants[21]] = "";
		stringConstants[intConstants[22]] = ".Name";
		stringConstants[intConstants[23]] = ".Name";
		stringConstants[intConstants[24]] = "";
		stringConstants[intConstants[25]] = ".Name";
		stringConstants[intConstants[26]] = "[Coins] Name aktualisiert: ";
		stringConstants[intConstants[27]] = ": ";
		stringConstants[intConstants[28]] = "[Coins] Namensprüfung beendet: ";
		stringConstants[intConstants[29]] = ": ";
		stringConstants[intConstants[30]] = xorDecode("", "");
		stringConstants[intConstants[31]] = ".Name";
		stringConstants[intConstants[32]] = "";
		stringConstants[intConstants[33]] = ".Name";
		stringConstants[intConstants[34]] = "";
		stringConstants[intConstants[35]] = ".UUID";
		stringConstants[intConstants[36]] = xorDecode("", "");
		stringConstants[intConstants[37]] = ".Coins";
		stringConstants[intConstants[38]] = xorDecode("", "");
		stringConstants[intConstants[39]] = xorDecode("", "");
		stringConstants[intConstants[40]] = ".Name";
		stringConstants[intConstants[41]] = ".Coins";
		stringConstants[intConstants[42]] = xorDecode("", "");
		stringConstants[intConstants[43]] = ".Coins";
		stringConstants[intConstants[44]] = xorDecode("", "");
		stringConstants[intConstants[45]] = "";
		stringConstants[intConstants[46]] = ".Name";
		stringConstants[intConstants[47]] = ".Coins";
		stringConstants[intConstants[48]] = "";
		stringConstants[intConstants[49]] = "";
		stringConstants[intConstants[50]] = ".Name";
		stringConstants[intConstants[51]] = ".Coins";
		// Chat messages use § colour codes; the target and the amount are inserted between these
		// fragments.
		stringConstants[intConstants[52]] = "§6Coins §8» §7Der Spieler §6";
		stringConstants[intConstants[53]] = " §7hat §6";
		stringConstants[intConstants[54]] = " §7Coins erhalten!";
		stringConstants[intConstants[55]] = "§6Coins §8» §cDem Spieler §6";
		stringConstants[intConstants[56]] = " §ckonnten keine §6";
		stringConstants[intConstants[57]] = " §cCoins gegeben werden!";
		stringConstants[intConstants[58]] = xorDecode("", "");
		stringConstants[intConstants[59]] = ".Coins";
		stringConstants[intConstants[60]] = "";
		stringConstants[intConstants[61]] = ".Coins";
		stringConstants[intConstants[62]] = "§6Coins §8» §7Der Spieler §6";
		stringConstants[intConstants[63]] = " §7hat §6";
		stringConstants[intConstants[64]] = " §7Coins erhalten!";
		stringConstants[intConstants[65]] = "§6Coins §8» §cDem Spieler §6";
		stringConstants[intConstants[66]] = " §ckonnten keine §6";
		stringConstants[intConstants[67]] = " §cCoins gegeben werden!";
		stringConstants[intConstants[68]] = "";
		stringConstants[intConstants[69]] = "";
		stringConstants[intConstants[70]] = ".Name";
		stringConstants[intConstants[71]] = ".Coins";
		stringConstants[intConstants[72]] = "";
		stringConstants[intConstants[73]] = "";
		stringConstants[intConstants[74]] = ".Name";
		stringConstants[intConstants[75]] = ".Coins";
		stringConstants[intConstants[76]] = "§6Coins §8» §7Dem Spieler §6";
		stringConstants[intConstants[77]] = " §7wurden §6";
		stringConstants[intConstants[78]] = " §7Coins abgezogen!";
		stringConstants[intConstants[79]] = "§6Coins §8» §cDem Spieler §6";
		stringConstants[intConstants[80]] = " §ckonnten keine §6";
		stringConstants[intConstants[81]] = " §cCoins abgezogen werden!";
		stringConstants[intConstants[82]] = xorDecode("", "");
		stringConstants[intConstants[83]] = ".Coins";
		stringConstants[intConstants[84]] = xorDecode("", "");
		stringConstants[intConstants[85]] = ".Coins";
		stringConstants[intConstants[86]] = "§6Coins §8» §7Dem Spieler §6";
		stringConstants[intConstants[87]] = " §7wurden §6";
		stringConstants[intConstants[88]] = " §7Coins abgezogen!";
		stringConstants[intConstants[89]] = "§6Coins §8» §cDem Spieler §6";
		stringConstants[intConstants[90]] = " §ckonnten keine §6";
		stringConstants[intConstants[91]] = " §cCoins abgezogen werden!";
	}
	private static void initIntConstants() {
		// 93 slots, one more than the string table, since slot 92 holds that table's length.
		intConstants = new int[93];
		intConstants[0] = 1;
		intConstants[1] = 0;
		intConstants[2] = 2;
		intConstants[3] = 3;
		intConstants[4] = 4;
		intConstants[5] = 5;
		intConstants[6] = 6;
		intConstants[7] = 7;
		intConstants[8] = 8;
		intConstants[9] = 9;
		intConstants[10] = 10;
		intConstants[11] = 11;
		intConstants[12] = 12;
		intConstants[13] = 13;
		intConstants[14] = 14;
		intConstants[15] = 15;
		intConstants[16] = 16;
		intConstants[17] = 17;
		intConstants[18] = 18;
		intConstants[19] = 19;
		intConstants[20] = 20;
		intConstants[21] = 21;
		intConstants[22] = 22;
		intConstants[23] = 23;
		intConstants[24] = 24;
		intConstants[25] = 25;
		intConstants[26] = 26;
		intConstants[27] = 27;
		intConstants[28] = 28;
		intConstants[29] = 29;
		intConstants[30] = 30;
		intConstants[31] = 31;
		intConstants[32] = 32;
		intConstants[33] = 33;
		intConstants[34] = 34;
		intConstants[35] = 35;
		intConstants[36] = 36;
		intConstants[37] = 37;
		intConstants[38] = 38;
		intConstants[39] = 39;
		intConstants[40] = 40;
		intConstants[41] = 41;
		intConstants[42] = 42;
		intConstants[43] = 43;
		intConstants[44] = 44;
		intConstants[45] = 45;
		intConstants[46] = 46;
		intConstants[47] = 47;
		intConstants[48] = 48;
		intConstants[49] = 49;
		intConstants[50] = 50;
		intConstants[51] = 51;
		intConstants[52] = 52;
		intConstants[53] = 53;
		intConstants[54] = 54;
		intConstants[55] = 55;
		intConstants[56] = 56;
		intConstants[57] = 57;
		intConstants[58] = 58;
		intConstants[59] = 59;
		intConstants[60] = 60;
		intConstants[61] = 61;
		intConstants[62] = 62;
		intConstants[63] = 63;
		intConstants[64] = 64;
		intConstants[65] = 65;
		intConstants[66] = 66;
		intConstants[67] = 67;
		intConstants[68] = 68;
		intConstants[69] = 69;
		intConstants[70] = 70;
		intConstants[71] = 71;
		intConstants[72] = 72;
		intConstants[73] = 73;
		intConstants[74] = 74;
		intConstants[75] = 75;
		intConstants[76] = 76;
		intConstants[77] = 77;
		intConstants[78] = 78;
		intConstants[79] = 79;
		intConstants[80] = 80;
		intConstants[81] = 81;
		intConstants[82] = 82;
		intConstants[83] = 83;
		intConstants[84] = 84;
		intConstants[85] = 85;
		intConstants[86] = 86;
		intConstants[87] = 87;
		intConstants[88] = 88;
		intConstants[89] = 89;
		intConstants[90] = 90;
		intConstants[91] = 91;
		intConstants[92] = 92;
	}
	static {
		// Order matters: initStringConstants sizes and indexes its array through intConstants, and
		// xorDecode reads intConstants[1], so calling it first would index a null array.
		initIntConstants();
		initStringConstants();
	}
}
