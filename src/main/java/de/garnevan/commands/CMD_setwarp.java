/*
 * Saves a player's current position under a given name in the plugin's warps.yml. onCommand loads
 * the file first and then checks that the sender is a player, holds the set permission and gave
 * exactly one argument. It writes the world name, the coordinates and the facing angles as
 * separate keys under that name and then saves. Replies combine the prefix with entries of the
 * static messages table, which the static initializer fills before any instance is created.
 */
package de.garnevan.commands;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_setwarp implements CommandExecutor {

	// Encoded message table, decoded once when the class is loaded
	private static String[] messages;
	private static int[] ints;

	static {
		// The order matters: initMessages indexes through ints, so ints has to be filled first.
		initInts();
		initMessages();
	}

	/**
	 * This relies on the class's static initializer having already filled messages.
	 */
	String prefix = messages[ints[0]];
	String noperm;

	public CMD_setwarp() {
		noperm = messages[ints[1]];
	}

	private static void initInts() {
		ints = new int[16];
		ints[0] = 0;
		ints[1] = 1;
		ints[2] = 2;
		ints[3] = 3;
		ints[4] = 4;
		ints[5] = 5;
		ints[6] = 6;
		ints[7] = 7;
		ints[8] = 8;
		ints[9] = 9;
		ints[10] = 10;
		ints[11] = 11;
		ints[12] = 12;
		ints[13] = 13;
		ints[14] = 14;
		ints[15] = 15;
	}

	private static void initMessages() {
		// The size is ints[15], which is 15, giving slots 0 to 14.
		messages = new String[ints[15]];
		messages[ints[0]] = "§8[§6Lobby§8] §7";
		messages[ints[1]] = "§cDazu hast du keine Rechte!";
		messages[ints[2]] = "plugins/LobbySystem";
		messages[ints[3]] = "warps.yml";
		messages[ints[4]] = "lobby.setwarp";
		messages[ints[5]] = ".world";
		messages[ints[6]] = ".x";
		messages[ints[7]] = ".y";
		messages[ints[8]] = ".z";
		messages[ints[9]] = ".yaw";
		messages[ints[10]] = ".pitch";
		messages[ints[11]] = "Der Warp §6";
		messages[ints[12]] = " §7wurde gesetzt!";
		messages[ints[13]] = "§cBenutze: /setwarp <Name>";
		messages[ints[14]] = "Diesen Befehl können nur Spieler nutzen!";
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// The file is read on every call, before any sender or permission check, even when the
		// command is then refused.
		File file = new File(messages[ints[2]], messages[ints[3]]);
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if (isNonZero(sender instanceof Player ? 1 : 0)) {
			Player p = (Player) sender;

			if (isNonZero(p.hasPermission(messages[ints[4]]) ? 1 : 0)) {


				// Only a single argument, the warp name, is accepted. Any other count gets the
				// usage message.
				if (isEqual(args.length, ints[1])) {

					double x;
					double y;
					double z;
					double yaw;
					double pitch;

					// The world name is stored rather than the world object, so only a plain
					// string goes into the YAML file.
					String world = p.getWorld().getName();
					x = p.getLocation().getX();
					y = p.getLocation().getY();
					z = p.getLocation().getZ();
					// getYaw and getPitch return floats, which are widened to double on
					// assignment.
					yaw = p.getLocation().getYaw();
					pitch = p.getLocation().getPitch();
					// Each key is the name plus a suffix. For example, "spawn" gives spawn.world,
					// spawn.x and so on. The dot nests these under a section named after the warp,
					// and reusing a name overwrites the earlier values.
					cfg.set(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(args[ints[0]]))).append(messages[ints[5]])), world);
					cfg.set(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(args[ints[0]]))).append(messages[ints[6]])), x);
					cfg.set(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(args[ints[0]]))).append(messages[ints[7]])), y);
					cfg.set(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(args[ints[0]]))).append(messages[ints[8]])), z);
					cfg.set(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(args[ints[0]]))).append(messages[ints[9]])), yaw);
					cfg.set(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(args[ints[0]]))).append(messages[ints[10]])), pitch);
					try {
						// If saving fails, the error is only printed. The confirmation is still
						// sent and the method still returns true.
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}


					// For /setwarp spawn this reads "Der Warp §6spawn §7wurde gesetzt!" after the
					// prefix.
					p.sendMessage(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(prefix))).append(messages[ints[11]])
							.append(args[ints[0]]).append(messages[ints[12]])));
				} else {

					p.sendMessage(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(prefix))).append(messages[ints[13]])));
				}

			} else {

				p.sendMessage(String.valueOf(new StringBuilder(String.valueOf(prefix)).append(noperm)));
			}

		} else {

			// Non-player senders get this line on standard output, not as a chat message.
			System.out.println(messages[ints[14]]);
		}

		// Every branch ends here, so this command never returns false.
		return true;
	}

	private static String xorDecode(String input, String key) {
		input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder output = new StringBuilder();

		char[] keys = key.toCharArray();
		int position = ints[0];
		char[] cs;
		int k = (cs = input.toCharArray()).length;
		for (int i = ints[0];isLessThan(i, k);i++) {

			char ch = cs[i];

			output.append((char) (ch ^ keys[position % keys.length]));

			position++;
		}

		return String.valueOf(output);
	}

	private static String decryptAes(String encryptedData, String password) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = sha.digest(password.getBytes(StandardCharsets.UTF_8));
			SecretKeySpec secretKey = new SecretKeySpec(key, "");

			Cipher cipher = Cipher.getInstance("");
			cipher.init(ints[2], secretKey);
			byte[] cleartext = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
			byte[] ciphertextBytes = cipher.doFinal(cleartext);
			return new String(ciphertextBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private static String decryptDes(String encryptedData, String password) {
		try {
			MessageDigest sha = MessageDigest.getInstance("");
			byte[] key = sha.digest(password.getBytes(StandardCharsets.UTF_8));
			key = Arrays.copyOf(key, ints[8]);
			SecretKeySpec secretKey = new SecretKeySpec(key, "DES");

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(ints[2], secretKey);
			byte[] cleartext = Base64.getDecoder().decode(encryptedData.getBytes(StandardCharsets.UTF_8));
			byte[] ciphertextBytes = cipher.doFinal(cleartext);
			return new String(ciphertextBytes, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Callers pass 1 or 0 from a boolean, so this converts back to a boolean.
	 */
	private static boolean isNonZero(int in) {
		return in != 0;
	}

	private static boolean isLessThan(int in0, int in1) {
		return in0 < in1;
	}

	private static boolean isEqual(int in0, int in1) {
		return in0 == in1;
	}


}
