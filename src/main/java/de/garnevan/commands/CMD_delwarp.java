/*
 * Deletes a named warp from the plugin's warps.yml when a player runs the command. onCommand
 * checks, in order, that the sender is a player, that it holds the delete permission and that it
 * gave exactly one argument. Only then does it load the file, remove the entry and save. Every
 * reply is built from the shared prefix plus an entry of the static messages table, which the
 * static initializer fills before any instance exists.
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

public class CMD_delwarp implements CommandExecutor {

	// Encoded message table, decoded once when the class is loaded
	private static String[] messages;
	/**
	 * Each slot holds its own index, so ints[n] is n. The class uses it for indices into messages,
	 * for the expected argument count and for the false return value.
	 */
	private static int[] ints;

	static {
		// initInts must run first, because initMessages sizes and fills the messages array through
		// ints.
		initInts();
		initMessages();
	}

	/**
	 * Static initialization always finishes before any constructor runs, so messages is already
	 * filled here.
	 */
	String prefix = messages[ints[0]];
	String noperm;

	public CMD_delwarp() {
		noperm = messages[ints[1]];
	}

	private static void initInts() {
		ints = new int[12];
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
	}

	private static void initMessages() {
		// The size is ints[11], which is 11, giving slots 0 to 10. Each slot is filled below.
		messages = new String[ints[11]];
		messages[ints[0]] = "§8[§6Lobby§8] §7";
		messages[ints[1]] = "§cDazu hast du keine Rechte!";
		messages[ints[2]] = "lobby.delwarp";
		messages[ints[3]] = "plugins/LobbySystem";
		messages[ints[4]] = "warps.yml";
		messages[ints[5]] = "Der Warp §6";
		messages[ints[6]] = " §7wurde gelöscht!";
		messages[ints[7]] = "§cDer Warp §6";
		messages[ints[8]] = " §cexistiert nicht!";
		messages[ints[9]] = "§cBenutze: /delwarp <Name>";
		messages[ints[10]] = "Diesen Befehl können nur Spieler nutzen!";
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Console and other non-player senders skip to the last else and get only a line on
		// standard output.
		if (isNonZero(sender instanceof Player ? 1 : 0)) {
			Player p = (Player) sender;

			if (isNonZero(p.hasPermission(messages[ints[2]]) ? 1 : 0)) {


				// Exactly one argument, the warp name, is accepted. Zero, two or more arguments
				// fall through to the usage message.
				if (isEqual(args.length, ints[1])) {


					// The relative path is resolved against the server process's working
					// directory, giving plugins/LobbySystem/warps.yml.
					File file = new File(messages[ints[3]], messages[ints[4]]);

					// When the file does not exist, this yields an empty configuration, so every
					// name is then reported as missing.
					FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

					// A warp counts as present only when getString returns a non-null value for
					// its name as a path.
					if (isNotNull(cfg.getString(args[ints[0]]))) {


						// Setting a path to null removes that key together with everything nested
						// under it, such as the warp's coordinates.
						cfg.set(args[ints[0]], (Object) null);
						// For /delwarp spawn the player sees the prefix followed by "Der Warp
						// §6spawn §7wurde gelöscht!".
						p.sendMessage(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(prefix))).append(messages[ints[5]])
								.append(args[ints[0]]).append(messages[ints[6]])));
						try {
							cfg.save(file);
						} catch (IOException e) {
							e.printStackTrace();
							// ints[0] is 0, so this returns false. A failed save is the only path
							// that returns false.
							return ints[0] != 0;
						}

					} else {

						p.sendMessage(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(prefix))).append(messages[ints[7]])
								.append(args[ints[0]]).append(messages[ints[8]])));
					}

				} else {

					p.sendMessage(String.valueOf(new StringBuilder(String.valueOf(String.valueOf(prefix))).append(messages[ints[9]])));
				}

			} else {

				p.sendMessage(String.valueOf(new StringBuilder(String.valueOf(prefix)).append(noperm)));
			}

		} else {

			System.out.println(messages[ints[10]]);
		}

		// Every path except a failed save reports the command as handled.
		return true;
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

	/**
	 * Callers turn a boolean into 1 or 0 before calling this helper, so it simply restores the
	 * boolean.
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

	private static boolean isNotNull(Object in) {
		return in != null;
	}


}
