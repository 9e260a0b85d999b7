/*
 * Handles the coins chat command on a Bukkit server. With no arguments, a player sees their own
 * balance. With one argument, the sender sees the balance of a player given by name or UUID, or a
 * help listing if permitted. With three arguments, an admin adds or removes coins. Each reply is
 * framed by SettingManager's prefix and chosen in English or German by its english flag, while
 * CoinsAPI reads and changes balances and any exception becomes a red error line. All fixed texts
 * sit in the static messages array, addressed through the indexes table that the static block
 * builds first.
 */
package me.api.coins.commands;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.api.coins.api.CoinsAPI;
import me.api.coins.manager.SettingManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Bukkit command executor that keeps no per-instance state; everything it reads besides the call
 * arguments comes from the two static tables, SettingManager and CoinsAPI.
 */
public class CMD_Coins implements CommandExecutor {

	/**
	 * Int constants filled by initIndexes; every text slot, argument position, length threshold
	 * and the messages size in this class is read from here, so it must exist before messages is
	 * touched.
	 */
	private static int[] indexes;
	/**
	 * Chat texts, permission nodes and subcommand words in English and German; written once by
	 * initMessages and only read afterwards.
	 */
	private static String[] messages;
	static {
		// Order matters: initMessages sizes its array from indexes[61] and writes every slot
		// through indexes, so running it first would fail on a null indexes array.
		initIndexes();
		initMessages();
	}

	/**
	 * Dispatches on argument count and sender type and always returns true, so Bukkit never prints
	 * the usage text, even on paths that send nothing.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The else branch runs only for a player with no arguments. Any arguments, or any
		// non-player sender, enters here; a console with no arguments matches neither count below
		// and gets no reply.
		if (!isZero(args.length) || !toBoolean(sender instanceof Player ? 1 : 0)) {
			
			// indexes[1] is the length of a one-space string, so this is the single-argument case:
			// lookup or help.
			if (isEqual(args.length, indexes[1])) {

				// Lookup runs unless the argument is help. A sender who types help but lacks
				// coins.help and is not an op player also falls through to lookup, which then
				// treats help as a player name. The single & evaluates isOp for every sender,
				// which CommandSender provides.
				if (!toBoolean(args[indexes[0]].equalsIgnoreCase(messages[indexes[6]]) ? 1 : 0)
						|| isZero(sender.hasPermission(messages[indexes[7]]) ? 1 : 0)
								&& !toBoolean(sender instanceof Player & sender.isOp() ? 1 : 0)) {

					// An argument longer than the indexes[16] threshold is parsed as a UUID;
					// anything up to it is looked up as a name, so short malformed text is queried
					// as a name rather than rejected.
					if (isGreater(args[indexes[0]].length(),indexes[16])) {
						if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
							try {
								// UUID.fromString throws IllegalArgumentException on a badly
								// formed argument; that and any CoinsAPI exception land in the
								// catch, whose text reports an invalid UUID either way.
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[20]])
												.append(CoinsAPI.getCoinsbyUUID(UUID.fromString(args[indexes[0]])))
												.append(messages[indexes[21]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[22]]);
							}
						} else {
							try {
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[23]])
												.append(CoinsAPI.getCoinsbyUUID(UUID.fromString(args[indexes[0]])))
												.append(messages[indexes[24]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[25]]);
							}
						}
					} else {
						if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
							try {
								// The name is echoed back exactly as typed, between the two text
								// pieces, before the balance.
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[26]]).append(args[indexes[0]])
												.append(messages[indexes[27]])
												.append(CoinsAPI.getCoinsbyName(args[indexes[0]]))
												.append(messages[indexes[28]])));
							} catch (Exception e) {
								// Any exception thrown by getCoinsbyName ends up here; error lines
								// are sent without the prefix.
								sender.sendMessage(messages[indexes[29]]);
							}
						} else {
							try {
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[30]]).append(args[indexes[0]])
												.append(messages[indexes[31]])
												.append(CoinsAPI.getCoinsbyName(args[indexes[0]]))
												.append(messages[indexes[32]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[33]]);
							}
						}
					}
				} else {
					// Help listing: a header and footer without the prefix frame four prefixed
					// usage lines, English from messages[indexes[8]] to messages[indexes[13]],
					// German from indexes[14] to indexes[19].
					if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
						sender.sendMessage(messages[indexes[8]]);
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[9]])));
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[10]])));
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[11]])));
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[12]])));
						sender.sendMessage(messages[indexes[13]]);
					} else {
						sender.sendMessage(messages[indexes[14]]);
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[15]])));
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[16]])));
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[17]])));
						sender.sendMessage(String.valueOf(
								new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[18]])));
						sender.sendMessage(messages[indexes[19]]);
					}
				}
			} else if (!isEqual(args.length,indexes[3])
					|| !toBoolean(sender.hasPermission(messages[indexes[34]]) ? 1 : 0)) {
				
			} else {
				// args[0] is the subcommand, matched case-insensitively, so ADD works too; a word
				// other than add or remove produces no reply.
				if (toBoolean(args[indexes[0]].equalsIgnoreCase(messages[indexes[35]]) ? 1 : 0)) {
					// Same target rule as lookup: args[1] longer than indexes[16] is parsed as a
					// UUID, otherwise it is used as a name.
					if (isGreater(args[indexes[1]].length(),indexes[16])) {
						if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
							try {
								// Integer.valueOf throws NumberFormatException for text like 10a
								// or for a value beyond int range such as 3000000000, so the
								// confirmation is sent only after parsing and the update both
								// succeed.
								CoinsAPI.addCoinsbyUUID(null, UUID.fromString(args[indexes[1]]), Integer.valueOf(args[indexes[2]]));
								// The confirmation repeats args[2] as typed, so an input of 007 is
								// shown as 007 although 7 was added.
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[36]]).append(args[indexes[2]])
												.append(messages[indexes[37]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[38]]);
							}
						} else {
							try {
								CoinsAPI.addCoinsbyUUID(null, UUID.fromString(args[indexes[1]]), Integer.valueOf(args[indexes[2]]));
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[39]]).append(args[indexes[2]])
												.append(messages[indexes[40]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[41]]);
							}
						}
					} else {
						if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
							try {
								// By name, only the amount can fail parsing, hence the amount-only
								// error text; an exception from CoinsAPI gets the same message.
								CoinsAPI.addCoinsbyName(null, args[indexes[1]], Integer.valueOf(args[indexes[2]]));
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[42]]).append(args[indexes[2]])
												.append(messages[indexes[43]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[44]]);
							}
						} else {
							try {
								CoinsAPI.addCoinsbyName(null, args[indexes[1]], Integer.valueOf(args[indexes[2]]));
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[45]]).append(args[indexes[2]])
												.append(messages[indexes[46]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[47]]);
							}
						}
					}
				} else if (toBoolean(args[indexes[0]].equalsIgnoreCase(messages[indexes[48]]) ? 1 : 0)) {
					if (isGreater(args[indexes[1]].length(),indexes[16])) {
						if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
							try {
								// Mirror of the add branch using removeCoinsbyUUID, with the same
								// parsing failures caught and the same raw echo of args[2].
								CoinsAPI.removeCoinsbyUUID(null, UUID.fromString(args[indexes[1]]),
										Integer.valueOf(args[indexes[2]]));
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[49]]).append(args[indexes[2]])
												.append(messages[indexes[50]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[51]]);
							}
						} else {
							try {
								CoinsAPI.removeCoinsbyUUID(null, UUID.fromString(args[indexes[1]]),
										Integer.valueOf(args[indexes[2]]));
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[52]]).append(args[indexes[2]])
												.append(messages[indexes[53]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[54]]);
							}
						}
					} else {
						if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
							try {
								// Removal by name: only an unparsable amount or a CoinsAPI
								// exception leads to the catch.
								CoinsAPI.removeCoinsbyName(null, args[indexes[1]], Integer.valueOf(args[indexes[2]]));
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[55]]).append(args[indexes[2]])
												.append(messages[indexes[56]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[57]]);
							}
						} else {
							try {
								CoinsAPI.removeCoinsbyName(null, args[indexes[1]], Integer.valueOf(args[indexes[2]]));
								sender.sendMessage(String.valueOf(
										new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix))
												.append(messages[indexes[58]]).append(args[indexes[2]])
												.append(messages[indexes[59]])));
							} catch (Exception e) {
								sender.sendMessage(messages[indexes[60]]);
							}
						}
					}
				}
			}
		} else {
		// Own balance: the sender is known to be a Player here, so the cast cannot fail, and the
		// UUID comes from the player rather than from typed input.
		if (toBoolean(SettingManager.settingmanager.english ? 1 : 0)) {
			try {
				sender.sendMessage(String.valueOf(
						new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[0]])
								.append(CoinsAPI.getCoinsbyUUID(((Player) sender).getUniqueId()))
								.append(messages[indexes[1]])));
			} catch (Exception e) {
				sender.sendMessage(messages[indexes[2]]);
			}
		} else {
			try {
				sender.sendMessage(String.valueOf(
						new StringBuilder(String.valueOf(SettingManager.settingmanager.prefix)).append(messages[indexes[3]])
								.append(CoinsAPI.getCoinsbyUUID(((Player) sender).getUniqueId()))
								.append(messages[indexes[4]])));
			} catch (Exception e) {
				sender
						.sendMessage(messages[indexes[5]]);
			}
		}
	}
		return true;
}

	/**
	 * Fills the text table; each slot is reached through indexes and the length comes from
	 * indexes[61], so adding a text needs a new indexes entry and a larger size entry.
	 */
	private static void initMessages() {
		messages = new String[indexes[61]];
		messages[indexes[0]] = "You have §6";// 0
		messages[indexes[1]] = " §7coins.";// 1
		messages[indexes[2]] = "§cYour coins could not be loaded!";// 2
		messages[indexes[3]] = "Du hast §6";// 3
		messages[indexes[4]] = " §7Coins.";// 4
		messages[indexes[5]] = "§cDeine Coins konnten nicht geladen werden!";// 5
		messages[indexes[6]] = "help";// 6
		// Permission node checked for help; a sender without it who is not an op player has help
		// treated as a name.
		messages[indexes[7]] = "coins.help";// 7
		messages[indexes[8]] = "§8---------- §6Coins §7Help §8----------";// 8
		messages[indexes[9]] = "§6/coins §8- §7Shows your coins";// 9
		messages[indexes[10]] = "§6/coins <Name|UUID> §8- §7Shows a player's coins";// 10
		messages[indexes[11]] = "§6/coins add <Name|UUID> <Amount> §8- §7Adds coins";// 11
		messages[indexes[12]] = "§6/coins remove <Name|UUID> <Amount> §8- §7Removes coins";// 12
		messages[indexes[13]] = "§8-------------------------------";// 13
		messages[indexes[14]] = "§8---------- §6Coins §7Hilfe §8----------";// 14
		messages[indexes[15]] = "§6/coins §8- §7Zeigt deine Coins";// 15
		messages[indexes[16]] = "§6/coins <Name|UUID> §8- §7Zeigt die Coins eines Spielers";// 16
		messages[indexes[17]] = "§6/coins add <Name|UUID> <Anzahl> §8- §7Gibt Coins";// 17
		messages[indexes[18]] = "§6/coins remove <Name|UUID> <Anzahl> §8- §7Zieht Coins ab";// 18
		messages[indexes[19]] = "§8-------------------------------";// 19
		messages[indexes[20]] = "The player with this UUID has §6";// 20
		messages[indexes[21]] = " §7coins.";// 21
		messages[indexes[22]] = "§cThis is not a valid UUID!";// 22
		messages[indexes[23]] = "Der Spieler mit dieser UUID hat §6";// 23
		messages[indexes[24]] = " §7Coins.";// 24
		messages[indexes[25]] = "§cDas ist keine gültige UUID!";// 25
		messages[indexes[26]] = "The player §6";// 26
		messages[indexes[27]] = " §7has §6";// 27
		messages[indexes[28]] = " §7coins.";// 28
		messages[indexes[29]] = "§cThe coins of this player could not be loaded!";// 29
		messages[indexes[30]] = "Der Spieler §6";// 30
		messages[indexes[31]] = " §7hat §6";// 31
		messages[indexes[32]] = " §7Coins.";// 32
		messages[indexes[33]] = "§cDie Coins dieses Spielers konnten nicht geladen werden!";// 33
		// Permission node for add and remove, checked only when exactly three arguments are given.
		messages[indexes[34]] = "coins.admin";// 34
		messages[indexes[35]] = "add";// 35
		messages[indexes[36]] = "You added §6";// 36
		messages[indexes[37]] = " §7coins!";// 37
		messages[indexes[38]] = "§cPlease enter a valid UUID and amount!";// 38
		messages[indexes[39]] = "Du hast §6";// 39
		messages[indexes[40]] = " §7Coins hinzugefügt!";// 40
		messages[indexes[41]] = "§cBitte gib eine gültige UUID und Anzahl an!";// 41
		messages[indexes[42]] = "You added §6";// 42
		messages[indexes[43]] = " §7coins!";// 43
		messages[indexes[44]] = "§cPlease enter a valid amount!";// 44
		messages[indexes[45]] = "Du hast §6";// 45
		messages[indexes[46]] = " §7Coins hinzugefügt!";// 46
		messages[indexes[47]] = "§cBitte gib eine gültige Anzahl an!";// 47
		messages[indexes[48]] = "remove";// 48
		messages[indexes[49]] = "You removed §6";// 49
		messages[indexes[50]] = " §7coins!";// 50
		messages[indexes[51]] = "§cPlease enter a valid UUID and amount!";// 51
		messages[indexes[52]] = "Du hast §6";// 52
		messages[indexes[53]] = " §7Coins entfernt!";// 53
		messages[indexes[54]] = "§cBitte gib eine gültige UUID und Anzahl an!";// 54
		messages[indexes[55]] = "You removed §6";// 55
		messages[indexes[56]] = " §7coins!";// 56
		messages[indexes[57]] = "§cPlease enter a valid amount!";// 57
		messages[indexes[58]] = "Du hast §6";// 58
		messages[indexes[59]] = " §7Coins entfernt!";// 59
		messages[indexes[60]] = "§cBitte gib eine gültige Anzahl an!";// 60
	}

	/**
	 * Builds the 62 int constants from string lengths and constant arithmetic. Java precedence
	 * applies within each expression: + and - bind tighter than ^, and ^ tighter than &.
	 */
	private static void initIndexes() {
		indexes = new int[62];
		indexes[0] = (0x65 ^ 0 ^ 84 + 80 - 76 + 39) & (0xcf ^ 0x9e ^ (0xcc ^ 0x87) ^ -" ".length());
		// Lengths of one, two and three spaces give 1, 2 and 3, used as argument counts and
		// argument positions; args[indexes[2]] is the amount.
		indexes[1] = " ".length();
		indexes[2] = "  ".length();
		indexes[3] = "   ".length();
		indexes[4] = 0x4c ^ 0xc ^ (0xcf ^ 0x8b);
		indexes[5] = 0x42 ^ 0x2a ^ (0xdd ^ 0xb0);
		indexes[6] = 0x49 ^ 0x4f;
		indexes[7] = 42 + 23 - -65 + 33 ^ 3 + 100 - -51 + 10;
		indexes[8] = 0xbf ^ 0xb7;
		indexes[9] = 0xcf ^ 0xbb ^ (0x7c ^ 1);
		indexes[10] = 0x76 ^ 0x7c;
		indexes[11] = 117 + 131 - 212 + 115 ^ 118 + 135 - 150 + 53;
		indexes[12] = 0x3f ^ 0x33;
		indexes[13] = 8 ^ 5;
		indexes[14] = 88 + 49 - 36 + 68 ^ 46 + 118 - 54 + 57;
		indexes[15] = 101 + 15 - 49 + 86 ^ 36 + 142 - 139 + 111;
		indexes[16] = 0x16 ^ 0x53 ^ (0x2c ^ 0x79);
		indexes[17] = 0xca ^ 0x90 ^ (0xdc ^ 0x97);
		indexes[18] = 0x7e ^ 3 ^ (0xd7 ^ 0xb8);
		indexes[19] = 0x21 ^ 0 ^ (0x38 ^ 0xa);
		indexes[20] = 0x3f ^ 0x2b;
		indexes[21] = 0x8d ^ 0xc7 ^ (0x20 ^ 0x7f);
		indexes[22] = 103 + 19 - -17 + 9 ^ 69 + 87 - 123 + 97;
		indexes[23] = 120 + 18 - 76 + 78 ^ 48 + 61 - 88 + 134;
		indexes[24] = 0xaf ^ 0xb7;
		indexes[25] = 0x1a ^ 3;
		indexes[26] = 0x2a ^ 0x30;
		indexes[27] = 0x16 ^ 0x2f ^ (0x2d ^ 0xf);
		indexes[28] = 0x5c ^ 0x40;
		indexes[29] = 0x14 ^ 0 ^ (4 ^ 0xd);
		indexes[30] = 94 + 182 - 120 + 61 ^ 69 + 66 - -36 + 28;
		indexes[31] = 0xbb ^ 0xa4;
		indexes[32] = 0x53 ^ 0x73;
		indexes[33] = 0x82 ^ 0xa3;
		indexes[34] = 0x76 ^ 0x54;
		indexes[35] = 0xe1 ^ 0x95 ^ (0xc8 ^ 0x9f);
		indexes[36] = 0x46 ^ 0x68 ^ (0xaa ^ 0xa0);
		indexes[37] = 0x5d ^ 0x78;
		indexes[38] = 0xaa ^ 0x8d ^ " ".length();
		indexes[39] = 93 + 7 - 16 + 53 ^ 134 + 73 - 52 + 19;
		indexes[40] = 0x5c ^ 0x74;
		indexes[41] = 29 + 39 - 15 + 81 ^ 119 + 98 - 54 + 12;
		indexes[42] = 0x3d ^ 0x17;
		indexes[43] = 0x9f ^ 0xb4;
		indexes[44] = 0x57 ^ 0x7b;
		indexes[45] = 6 ^ 0x2b;
		indexes[46] = 50 + 32 - 57 + 106 ^ 14 + 86 - 22 + 95;
		indexes[47] = 0xbc ^ 0x93;
		indexes[48] = 0xd7 ^ 0x98 ^ 90 + 125 - 145 + 57;
		indexes[49] = 95 + 154 - 221 + 134 ^ 126 + 72 - 156 + 105;
		indexes[50] = 0xe ^ 0x3c;
		indexes[51] = 0x43 ^ 0x70;
		indexes[52] = 0x28 ^ 0x1c;
		indexes[53] = 0x79 ^ 0x26 ^ (0xc1 ^ 0xab);
		indexes[54] = 0x7d ^ 0x4b;
		indexes[55] = 0x25 ^ 0x12;
		indexes[56] = 0x42 ^ 0x7a;
		indexes[57] = 0x80 ^ 0xb9;
		indexes[58] = 0xb2 ^ 0x88;
		indexes[59] = 0x70 ^ 0x4b;
		indexes[60] = 0x92 ^ 0xae;
		indexes[61] = 18 + 46 - -14 + 97 ^ 137 + 25 - 44 + 28;
	}

	/**
	 * Turns the 0 or 1 produced by the ternaries in onCommand back into a boolean; any nonzero
	 * value counts as true.
	 */
	private static boolean toBoolean(int number) {
		return number != 0;
	}

	private static String decryptDes(String text, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), indexes[8]),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(indexes[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Strict comparison, so an argument exactly as long as the threshold takes the name route.
	 */
	private static boolean isGreater(int val, int max) {
		return val > max;
	}

	private static String decodeXor(String text, String key) {
		text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
		StringBuilder SB = new StringBuilder();
		char[] chars = key.toCharArray();
		int index = indexes[0];
		char[] textChars;
		int j = (textChars = text.toCharArray()).length;
		for (int i = indexes[0]; isLess(i, j); i++) {
			char current = textChars[i];
			SB.append((char) (current ^ chars[index % chars.length]));
			index++;
		}
		return String.valueOf(SB);
	}

	private static boolean isEqual(int val1, int val2) {
		return val1 == val2;
	}

	/**
	 * Applied to args.length, so true means no arguments were given.
	 */
	private static boolean isZero(int val) {
		return val == 0;
	}

	private static boolean isLess(int val, int max) {
		return val < max;
	}

	private static String decryptCipher(String text, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(
					MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
			Cipher cipher = Cipher.getInstance("");
			cipher.init(indexes[2], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
