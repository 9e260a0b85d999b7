/*
 * Creates or reads the plugin's config.yml and exposes its language flag, chat prefix and MySQL
 * switch as public fields, with the database login read on demand. Config keys and default values
 * sit in sArray at indices held in iArray, so the static initializer must fill iArray before
 * sArray. Constructing an instance stores it in the static settingmanager handle and then runs
 * create(), which writes defaults when the file is missing and otherwise delegates to load().
 * getLoginDetails() rereads the file instead of using the cached fields.
 */
package me.api.coins.manager;

import de.garnevan.main.Main;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.api.coins.database.LoginDetails;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

public class SettingManager {

	/**
	 * iArray[0] is 1, iArray[2] is 2, iArray[3] is 3 and iArray[7] is 3306, the default MySQL port
	 * written by create().
	 */
	private static int[] iArray;
	/**
	 * Sized by iArray[26]; slots hold config keys, default values, a console message and the file
	 * name, and several keys appear twice under different indices.
	 */
	private static String[] sArray;

	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}

	// Decrypts a Base64 string with a key taken from the digest of the key string.
	private static String decryptAes(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					MessageDigest.getInstance("")
							.digest(s2.getBytes(StandardCharsets.UTF_8)),
					"");
			final Cipher instance = Cipher.getInstance("");
			// iArray[2] is 2, the value of Cipher.DECRYPT_MODE, so the cipher decrypts; any
			// exception along the way is printed and becomes a null result.
			instance.init(SettingManager.iArray[2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	private static void initIArray() {
		(SettingManager.iArray = new int[27])[0] = " ".length();
		SettingManager.iArray[1] = ((0x1B ^ 0x5F) & (0x1B ^ 0x5F ^ -" ".length()));
		SettingManager.iArray[2] = "  ".length();
		SettingManager.iArray[3] = "   ".length();
		SettingManager.iArray[4] = (0x13 ^ 0x17);
		SettingManager.iArray[5] = (0x32 ^ 0x37);
		SettingManager.iArray[6] = (0x48 ^ 0x4E);
		SettingManager.iArray[7] = 3306;
		SettingManager.iArray[8] = (0x6B ^ 0x3A ^ (0x5 ^ 0x53));
		SettingManager.iArray[9] = (114 + 75 - 98 + 88 ^ 20 + 101 - 65 + 131);
		SettingManager.iArray[10] = (178 + 77 - 148 + 94 ^ 69 + 23 - 57 + 157);
		SettingManager.iArray[11] = (0xCF ^ 0xC5);
		SettingManager.iArray[12] = (0xBE ^ 0xB5);
		SettingManager.iArray[13] = (0xA0 ^ 0xAC);
		SettingManager.iArray[14] = (0xB1 ^ 0xBC);
		SettingManager.iArray[15] = (179 + 149 - 187 + 45 ^ 100 + 95 - 165 + 150);
		SettingManager.iArray[16] = (0xB ^ 0x2D);
		SettingManager.iArray[17] = (0x2D ^ 0x22);
		SettingManager.iArray[18] = (113 + 89 - 185 + 168 ^ 75 + 34 - 33 + 93);
		SettingManager.iArray[19] = (0xD4 ^ 0xC5);
		SettingManager.iArray[20] = (0x6B ^ 0x79);
		SettingManager.iArray[21] = (0x23 ^ 0x30);
		SettingManager.iArray[22] = (0x22 ^ 0x36);
		SettingManager.iArray[23] = (0x4A ^ 0x5F);
		SettingManager.iArray[24] = (0 ^ 0x16);
		SettingManager.iArray[25] = (148 + 23 - 20 + 59 ^ 189 + 82 - 82 + 8);
		SettingManager.iArray[26] = (116 + 44 - 154 + 151 ^ 115 + 47 - 38 + 9);
	}

	private static void initSArray() {
		(SettingManager.sArray = new String[SettingManager.iArray[26]])[SettingManager.iArray[1]] = "English";
		SettingManager.sArray[SettingManager.iArray[0]] = "Prefix";
		SettingManager.sArray[SettingManager.iArray[2]] = "&6Coins &8» &7";
		SettingManager.sArray[SettingManager.iArray[3]] = "MySQL.Enabled";
		SettingManager.sArray[SettingManager.iArray[4]] = "MySQL.Host";
		SettingManager.sArray[SettingManager.iArray[5]] = "localhost";
		SettingManager.sArray[SettingManager.iArray[6]] = "MySQL.Port";
		SettingManager.sArray[SettingManager.iArray[8]] = "MySQL.Database";
		SettingManager.sArray[SettingManager.iArray[9]] = "coins";
		SettingManager.sArray[SettingManager.iArray[10]] = "MySQL.User";
		SettingManager.sArray[SettingManager.iArray[11]] = "root";
		SettingManager.sArray[SettingManager.iArray[12]] = "MySQL.Password";
		SettingManager.sArray[SettingManager.iArray[13]] = "";
		// Section-sign form of the prefix default above, assigned directly to the field on first
		// start instead of translating the stored string.
		SettingManager.sArray[SettingManager.iArray[14]] = "§6Coins §8» §7";
		SettingManager.sArray[SettingManager.iArray[15]] = "English";
		SettingManager.sArray[SettingManager.iArray[17]] = "Prefix";
		SettingManager.sArray[SettingManager.iArray[18]] = "MySQL.Enabled";
		SettingManager.sArray[SettingManager.iArray[19]] = "[Coins] Die config.yml konnte nicht gelesen werden!";
		SettingManager.sArray[SettingManager.iArray[20]] = "config.yml";
		SettingManager.sArray[SettingManager.iArray[21]] = "MySQL.Host";
		SettingManager.sArray[SettingManager.iArray[22]] = "MySQL.Port";
		SettingManager.sArray[SettingManager.iArray[23]] = "MySQL.Database";
		SettingManager.sArray[SettingManager.iArray[24]] = "MySQL.User";
		SettingManager.sArray[SettingManager.iArray[25]] = "MySQL.Password";
	}

	// Base64-decodes the input and XORs it with the repeating key.
	private static String decodeXor(final String s, final String s2) {
		final String s3 = new String(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8)),
				StandardCharsets.UTF_8);
		final StringBuilder sb = new StringBuilder();
		final char[] charArray = s2.toCharArray();
		// Key position n and input position i start together and advance together, so with a
		// three-char key, input chars three apart are XORed with the same key char. An empty key
		// makes n % 0 throw ArithmeticException as soon as the input is non-empty.
		int n = SettingManager.iArray[1];
		final char[] charArray2 = s3.toCharArray();
		final int length = charArray2.length;
		int i = SettingManager.iArray[1];

		while (isLessThan(i, length)) {
			sb.append((char) (charArray2[i] ^ charArray[n % charArray.length]));
			"".length();
			++n;
			++i;
			"".length();
			if (null != null) {
				return null;
			}
		}
		return String.valueOf(sb);
	}

	private void load(final File file, final YamlConfiguration yamlConfiguration) {
		try {
			// Fields are assigned in order, so an exception while reading the prefix leaves
			// english already updated and sql unchanged.
			this.english = yamlConfiguration.getBoolean(SettingManager.sArray[SettingManager.iArray[15]]);
			this.prefix = ChatColor.translateAlternateColorCodes((char) SettingManager.iArray[16],
					yamlConfiguration.getString(SettingManager.sArray[SettingManager.iArray[17]]));
			this.sql = yamlConfiguration.getBoolean(SettingManager.sArray[SettingManager.iArray[18]]);
		} catch (Exception ex) {
			// Printed to standard output, and the method returns with whatever fields were set
			// before the failure.
			System.out.println(SettingManager.sArray[SettingManager.iArray[19]]);
			return;
		}
		"".length();
		// Compares constants only; both branches end the method.
		if (((17 + 108 - -8 + 120 ^ 150 + 47 - 126 + 125) & (0x5D ^ 0x2D ^ (0x33 ^ 0x7A) ^ -" ".length())) != 0x0) {
			return;
		}
	}

	public LoginDetails getLoginDetails() {
		// Read from disk on every call, so edits to config.yml show up without a restart; missing
		// keys give null strings and port 0.
		final YamlConfiguration loadConfiguration = YamlConfiguration.loadConfiguration(this.getFile());
		return new LoginDetails(loadConfiguration.getString(SettingManager.sArray[SettingManager.iArray[21]]),
				loadConfiguration.getInt(SettingManager.sArray[SettingManager.iArray[22]]),
				loadConfiguration.getString(SettingManager.sArray[SettingManager.iArray[23]]),
				loadConfiguration.getString(SettingManager.sArray[SettingManager.iArray[24]]),
				loadConfiguration.getString(SettingManager.sArray[SettingManager.iArray[25]]));
	}

	// DES variant: the key is the digest of the key string cut to eight bytes.
	private static String decryptDes(final String s, final String s2) {
		try {
			final SecretKeySpec secretKeySpec = new SecretKeySpec(
					Arrays.copyOf(
							MessageDigest.getInstance("")
									.digest(s2.getBytes(StandardCharsets.UTF_8)),
							SettingManager.iArray[9]),
					"DES");
			final Cipher instance = Cipher.getInstance("DES");
			// Same decrypt mode as decryptAes; an exception such as malformed Base64 is printed
			// and turns into a null return.
			instance.init(SettingManager.iArray[2], secretKeySpec);
			return new String(instance.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception ex) {
			ex.printStackTrace();
			return null;
		}
	}

	public File getFile() {
		// A new File is built from the plugin's data folder on each call; the folder itself is not
		// created here.
		return new File(Main.getInstance().getDataFolder(), SettingManager.sArray[SettingManager.iArray[20]]);
	}

	// Writes the defaults on first start, otherwise reads the existing file.
	private void create() {
		final File file = this.getFile();
		final YamlConfiguration loadConfiguration = YamlConfiguration.loadConfiguration(file);
		// A missing file selects the first-start branch; the configuration loaded above starts
		// empty and receives only defaults.
		if (isZero(file.exists() ? 1 : 0)) {
			try {
				// A failure here is only printed; the save below still tries to write the file.
				file.createNewFile();
				"".length();
				if (null != null) {
					return;
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			// iArray[0] is 1, so copyDefaults is on and save() writes each default below as a real
			// value.
			loadConfiguration.options().copyDefaults(SettingManager.iArray[0] != 0);
			"".length();
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[1]],
					SettingManager.iArray[1] != 0);
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[0]],
					SettingManager.sArray[SettingManager.iArray[2]]);
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[3]],
					SettingManager.iArray[1] != 0);
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[4]],
					SettingManager.sArray[SettingManager.iArray[5]]);
			// The port default is iArray[7], which is 3306.
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[6]],
					SettingManager.iArray[7]);
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[8]],
					SettingManager.sArray[SettingManager.iArray[9]]);
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[10]],
					SettingManager.sArray[SettingManager.iArray[11]]);
			loadConfiguration.addDefault(SettingManager.sArray[SettingManager.iArray[12]],
					SettingManager.sArray[SettingManager.iArray[13]]);
			try {
				loadConfiguration.save(file);
				"".length();
				if ((0xE5 ^ 0x99 ^ (0x15 ^ 0x6D)) != (61 + 107 - 112 + 102 ^ 68 + 29 - -56 + 1)) {
					return;
				}
			} catch (IOException ex2) {
				ex2.printStackTrace();
			}
			// The fields take the values just written as defaults, so the first start does not
			// need to reread the file.
			this.english = (SettingManager.iArray[1] != 0);
			this.prefix = SettingManager.sArray[SettingManager.iArray[14]];
			this.sql = (SettingManager.iArray[1] != 0);
			"".length();
			if ("  ".length() <= " ".length()) {
				return;
			}
		} else {
			// For an existing file, values come from disk through load(), and a failure there
			// leaves fields at their earlier values.
			this.load(file, loadConfiguration);
		}
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	static {
		initIArray();
		initSArray();
	}

	public String prefix;
	public boolean sql;
	public static SettingManager settingmanager;
	public boolean english;

	public SettingManager() {
		// Assigned before create() runs, so the static handle refers to this instance even if
		// loading fails; constructing another instance replaces it.
		SettingManager.settingmanager = this;
		this.create();
	}
}
