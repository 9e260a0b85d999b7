/*
 * Lists the warps stored in the LobbySystem warps.yml file to a player who has the warplist
 * permission and gives no arguments, numbering them from one. Warps are the top-level keys of that
 * file; the deep key walk also yields nested paths such as the coordinates, and the dot test drops
 * those. Texts, the path and the permission come from the static stringConstants table, indexed
 * through intConstants, which the static initializer fills in that order before any instance is
 * created. A console sender gets a notice on standard output instead.
 */
package de.garnevan.commands;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_warplist implements CommandExecutor {

    /**
     * Copied from the static tables per instance; the static initializer has already run by then.
     */
    String prefix = CMD_warplist.stringConstants[CMD_warplist.intConstants[0]];
    String noperm = CMD_warplist.stringConstants[CMD_warplist.intConstants[1]];
    private static String[] stringConstants;
    private static int[] intConstants;


    static {
        // initInts comes first because initStrings uses its slots as the table size and as
        // positions.
        initInts();
        initStrings();
    }

    public boolean onCommand(CommandSender commandSender, Command command, String string, String[] stringArray) {
        // Console and other non-player senders skip to the notice at the end, and the method still
        // returns true.
        if (CMD_warplist.isNonZero(commandSender instanceof Player ? 1 : 0)) {
            Player player = (Player)commandSender;
            // The permission node is the "lobby.warplist" entry stored under slot 2.
            if (CMD_warplist.isNonZero(player.hasPermission(CMD_warplist.stringConstants[CMD_warplist.intConstants[2]]) ? 1 : 0)) {
                // Any argument at all leads to the usage message instead of the list.
                if (CMD_warplist.isZero(stringArray.length)) {
                    // The file is read anew on each call, so the list reflects its current
                    // contents.
                    File file = new File(CMD_warplist.stringConstants[CMD_warplist.intConstants[3]], CMD_warplist.stringConstants[CMD_warplist.intConstants[4]]);
                    FileConfiguration fileConfiguration = YamlConfiguration.loadConfiguration(file);
                    // n counts the listed warps; slot 0 is 0, so the pre-increment in the message
                    // numbers the first warp 1.
                    int n = CMD_warplist.intConstants[0];
                    player.sendMessage(String.valueOf(new StringBuilder().append(String.valueOf(this.prefix)).append(CMD_warplist.stringConstants[CMD_warplist.intConstants[5]])));
                    // Slot 1 is 1, so getKeys(true) returns every path; a file with warp spawn
                    // gives spawn, spawn.world, spawn.x and so on, and only spawn passes the
                    // filter below. A warp name that itself contains a dot is hidden as well.
                    Iterator<String> iterator = fileConfiguration.getKeys(CMD_warplist.intConstants[1] != 0).iterator();
                    while (!CMD_warplist.isZero(iterator.hasNext() ? 1 : 0)) {
                        String string3 = iterator.next();
                        // only keys without the separator are listed as warps
                        if (!CMD_warplist.isZero(string3.contains(CMD_warplist.stringConstants[CMD_warplist.intConstants[6]]) ? 1 : 0)) continue;
                        // Each line is the prefix, a color code, the running number, the
                        // separator, the name and a closing string, in the order getKeys returns
                        // the keys; two warps print as 1 and 2.
                        player.sendMessage(String.valueOf(new StringBuilder().append(String.valueOf(this.prefix)).append(CMD_warplist.stringConstants[CMD_warplist.intConstants[7]]).append(++n).append(CMD_warplist.stringConstants[CMD_warplist.intConstants[8]]).append(string3).append(CMD_warplist.stringConstants[CMD_warplist.intConstants[9]])));
                    }
                    n = CMD_warplist.intConstants[0];
                } else {
                    // The usage reply shows the command without arguments.
                    player.sendMessage(String.valueOf(new StringBuilder().append(String.valueOf(this.prefix)).append(CMD_warplist.stringConstants[CMD_warplist.intConstants[10]])));
                }
            } else {
                player.sendMessage(String.valueOf(new StringBuilder().append(this.prefix).append(this.noperm)));
            }
        } else {
            // The notice goes to standard output rather than to the sender.
            System.out.println(CMD_warplist.stringConstants[CMD_warplist.intConstants[11]]);
        }
        return true;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decryptXor(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        // n walks the key cyclically through the modulo alongside n3 over the input; an empty key
        // makes the modulo throw ArithmeticException.
        int n = CMD_warplist.intConstants[0];
        char[] cArray2 = string.toCharArray();
        int n2 = cArray2.length;
        int n3 = CMD_warplist.intConstants[0];
        while (CMD_warplist.isLess(n3, n2)) {
            char c = cArray2[n3];
            stringBuilder.append((char)(c ^ cArray[n % cArray.length]));
            ++n;
            ++n3;
        }
        return String.valueOf(stringBuilder);
    }

    // Decrypts Base64 input with DES, the key being the truncated digest of the password
    private static String decryptDes(String string, String string2) {
        try {
            // The digest is trimmed or zero-padded to the length held in slot 8 before it becomes
            // the DES key.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), CMD_warplist.intConstants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // Slot 2 is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(CMD_warplist.intConstants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Decrypts Base64 input with a cipher keyed by the full digest of the password
    private static String decryptDefault(String string, String string2) {
        try {
            // The full digest is used as the key, without the resizing done in decryptDes.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(CMD_warplist.intConstants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static void initInts() {
        // Thirteen slots: twelve string positions, plus slot 12 for the size of the string table.
        CMD_warplist.intConstants = new int[13];
        // 1 & ~1 is 0, which serves both as the first index and as the counter start.
        CMD_warplist.intConstants[0] = " ".length() & ~" ".length();
        CMD_warplist.intConstants[1] = " ".length();
        CMD_warplist.intConstants[2] = "  ".length();
        CMD_warplist.intConstants[3] = "   ".length();
        CMD_warplist.intConstants[4] = 127 + 137 - 242 + 121 ^ 36 + 122 - 145 + 126;
        CMD_warplist.intConstants[5] = 0xD ^ 8;
        CMD_warplist.intConstants[6] = 0x69 ^ 0x75 ^ (0x9D ^ 0x87);
        CMD_warplist.intConstants[7] = 0x32 ^ 0x35;
        CMD_warplist.intConstants[8] = 24 + 31 - -55 + 49 ^ 122 + 58 - 143 + 114;
        CMD_warplist.intConstants[9] = 0x31 ^ 0x38;
        CMD_warplist.intConstants[10] = 156 + 193 - 341 + 194 ^ 42 + 154 - 97 + 93;
        CMD_warplist.intConstants[11] = 0xC2 ^ 0x9D ^ (0xFB ^ 0xAF);
        CMD_warplist.intConstants[12] = 0xB7 ^ 0xBB;
    }

    private static void initStrings() {
        // The size comes from slot 12 and must exceed every slot index used below.
        CMD_warplist.stringConstants = new String[CMD_warplist.intConstants[12]];
        CMD_warplist.stringConstants[CMD_warplist.intConstants[0]] = "§8[§6Lobby§8] §7";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[1]] = "§cDazu hast du keine Rechte!";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[2]] = "lobby.warplist";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[3]] = "plugins/LobbySystem";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[4]] = "warps.yml";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[5]] = "Alle Warps:";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[6]] = ".";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[7]] = "§6";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[8]] = "§8. §7";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[9]] = "";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[10]] = "§cBenutze: /warplist";
        CMD_warplist.stringConstants[CMD_warplist.intConstants[11]] = "Diesen Befehl können nur Spieler nutzen!";
    }
}
