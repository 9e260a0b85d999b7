/*
 * Handles the warp command: a player with the warp permission who names exactly one warp is
 * teleported to the world, coordinates, yaw and pitch stored under that name in the LobbySystem
 * warps.yml file. Every literal the command uses, from chat texts to the file path and the
 * permission node, sits in the static stringConstants table. That table is addressed through slots
 * of the intConstants table, so the static initializer must fill intConstants before
 * stringConstants, and both before any instance exists. onCommand rereads the YAML file on each
 * call, so warps written to it elsewhere take effect without a restart.
 */
package de.garnevan.commands;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CMD_warp implements CommandExecutor {

    /**
     * Each slot holds the position of a string in stringConstants; some slots also serve as plain
     * numbers, such as slot 1 as the expected argument count and slot 2 as the cipher mode.
     */
    private static int[] intConstants;

    /**
     * These instance fields read the static tables when a command object is built, which works
     * because the static initializer has already filled both tables by then.
     */
    String prefix = CMD_warp.stringConstants[CMD_warp.intConstants[0]];
    String noperm = CMD_warp.stringConstants[CMD_warp.intConstants[1]];
    private static String[] stringConstants;

    static {
        // initInts must run first, since initStrings sizes and indexes its array through
        // intConstants; swapping the two calls would throw a NullPointerException while the class
        // loads.
        initInts();
        initStrings();
    }

    private static boolean toBool(int i) {
        return i != 0;
    }

    // Base64-decodes the input and XORs it with the repeating key
    private static String decryptXor(String string, String string2) {
        string = new String(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] cArray = string2.toCharArray();
        // n walks the key cyclically through the modulo while n3 walks the input, so a
        // three-character key reuses its first character for the fourth input character; an empty
        // key makes the modulo throw ArithmeticException.
        int n = CMD_warp.intConstants[0];
        char[] cArray2 = string.toCharArray();
        int n2 = cArray2.length;
        int n3 = CMD_warp.intConstants[0];
        while (CMD_warp.isLess(n3, n2)) {
            char c = cArray2[n3];
            stringBuilder.append((char)(c ^ cArray[n % cArray.length]));
            ++n;
            ++n3;
        }
        return String.valueOf(stringBuilder);
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    // Decrypts Base64 input with DES, the key being the truncated digest of the password
    private static String decryptDes(String string, String string2) {
        try {
            // Arrays.copyOf trims or zero-pads the digest to the length held in slot 8;
            // Cipher.getInstance("DES") falls back to the provider's default mode and padding.
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), CMD_warp.intConstants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // Slot 2 is the length of a two-space string, 2, which is the value of
            // Cipher.DECRYPT_MODE.
            cipher.init(CMD_warp.intConstants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    public boolean onCommand(CommandSender commandSender, Command command, String string, String[] stringArray) {
        // Bukkit's loadConfiguration yields an empty configuration when the file is missing, and
        // then every warp reads as not existing.
        File file = new File(CMD_warp.stringConstants[CMD_warp.intConstants[2]], CMD_warp.stringConstants[CMD_warp.intConstants[3]]);
        FileConfiguration fileConfiguration = YamlConfiguration.loadConfiguration(file);
        // Returning false makes Bukkit send the command's usage text back to the console sender;
        // only players go on.
        if (!(commandSender instanceof Player)) {
            return false;
        }
        Player player = (Player)commandSender;
        // The permission node is the "lobby.warp" entry that initStrings stores under slot 4.
        if (CMD_warp.toBool(player.hasPermission(CMD_warp.stringConstants[CMD_warp.intConstants[4]]) ? 1 : 0)) {
            // Only exactly one argument, the warp name, is accepted; zero or several arguments
            // fall through to the usage message below.
            if (CMD_warp.isEqual(stringArray.length, CMD_warp.intConstants[1])) {
                // A warp counts as existing when getString finds a non-null value at the bare
                // name, the section under which its fields are nested.
                if (CMD_warp.isNotNull(fileConfiguration.getString(stringArray[CMD_warp.intConstants[0]]))) {
                    // Each field is read at the name plus a suffix, so warp "spawn" reads
                    // spawn.world, spawn.x, spawn.y, spawn.z, spawn.yaw and spawn.pitch; getDouble
                    // gives 0 for a missing number.
                    String string2 = fileConfiguration.getString(String.valueOf(new StringBuilder().append(String.valueOf(stringArray[CMD_warp.intConstants[0]])).append(CMD_warp.stringConstants[CMD_warp.intConstants[5]])));
                    double d = fileConfiguration.getDouble(String.valueOf(new StringBuilder().append(String.valueOf(stringArray[CMD_warp.intConstants[0]])).append(CMD_warp.stringConstants[CMD_warp.intConstants[6]])));
                    double d2 = fileConfiguration.getDouble(String.valueOf(new StringBuilder().append(String.valueOf(stringArray[CMD_warp.intConstants[0]])).append(CMD_warp.stringConstants[CMD_warp.intConstants[7]])));
                    double d3 = fileConfiguration.getDouble(String.valueOf(new StringBuilder().append(String.valueOf(stringArray[CMD_warp.intConstants[0]])).append(CMD_warp.stringConstants[CMD_warp.intConstants[8]])));
                    double d4 = fileConfiguration.getDouble(String.valueOf(new StringBuilder().append(String.valueOf(stringArray[CMD_warp.intConstants[0]])).append(CMD_warp.stringConstants[CMD_warp.intConstants[9]])));
                    double d5 = fileConfiguration.getDouble(String.valueOf(new StringBuilder().append(String.valueOf(stringArray[CMD_warp.intConstants[0]])).append(CMD_warp.stringConstants[CMD_warp.intConstants[10]])));
                    // The world is looked up by its stored name among the worlds Bukkit has
                    // loaded.
                    Location location = new Location(Bukkit.getWorld(string2), d, d2, d3);
                    // Location keeps yaw and pitch as floats, so the stored doubles are narrowed
                    // here, after the position has been set.
                    location.setPitch((float)d5);
                    location.setYaw((float)d4);
                    player.teleport(location);
                    // The confirmation is built from the prefix, the lead-in text, the name as the
                    // player typed it, and the closing text.
                    player.sendMessage(String.valueOf(new StringBuilder().append(String.valueOf(this.prefix)).append(CMD_warp.stringConstants[CMD_warp.intConstants[11]]).append(stringArray[CMD_warp.intConstants[0]]).append(CMD_warp.stringConstants[CMD_warp.intConstants[12]])));
                } else {
                    // An unknown name is echoed back, in its typed form, inside the error message.
                    player.sendMessage(String.valueOf(new StringBuilder().append(String.valueOf(this.prefix)).append(CMD_warp.stringConstants[CMD_warp.intConstants[13]]).append(stringArray[CMD_warp.intConstants[0]]).append(CMD_warp.stringConstants[CMD_warp.intConstants[14]])));
                }
            } else {
                player.sendMessage(String.valueOf(new StringBuilder().append(String.valueOf(this.prefix)).append(CMD_warp.stringConstants[CMD_warp.intConstants[15]])));
            }
        } else {
            // The no-permission reply is the prefix followed by the noperm text.
            player.sendMessage(String.valueOf(new StringBuilder().append(this.prefix).append(this.noperm)));
        }
        // Returning true marks the command as handled, so Bukkit adds no usage text for players.
        return true;
    }

    // Decrypts Base64 input with a cipher keyed by the full digest of the password
    private static String decryptDefault(String string, String string2) {
        try {
            // Unlike decryptDes, the digest is not resized, so its full length becomes the key;
            // failures are printed and give null in the same way.
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(string2.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(CMD_warp.intConstants[2], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(string.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        // The array length comes from slot 16 and must exceed every slot index used below.
        CMD_warp.stringConstants = new String[CMD_warp.intConstants[16]];
        // Each entry goes into the position named by the same intConstants slot that onCommand
        // later reads it from; for example, slot 5 pairs with ".world".
        CMD_warp.stringConstants[CMD_warp.intConstants[0]] = "§8[§6Lobby§8] §7";
        CMD_warp.stringConstants[CMD_warp.intConstants[1]] = "§cDazu hast du keine Rechte!";
        CMD_warp.stringConstants[CMD_warp.intConstants[2]] = "plugins/LobbySystem";
        CMD_warp.stringConstants[CMD_warp.intConstants[3]] = "warps.yml";
        CMD_warp.stringConstants[CMD_warp.intConstants[4]] = "lobby.warp";
        CMD_warp.stringConstants[CMD_warp.intConstants[5]] = ".world";
        CMD_warp.stringConstants[CMD_warp.intConstants[6]] = ".x";
        CMD_warp.stringConstants[CMD_warp.intConstants[7]] = ".y";
        CMD_warp.stringConstants[CMD_warp.intConstants[8]] = ".z";
        CMD_warp.stringConstants[CMD_warp.intConstants[9]] = ".yaw";
        CMD_warp.stringConstants[CMD_warp.intConstants[10]] = ".pitch";
        CMD_warp.stringConstants[CMD_warp.intConstants[11]] = "Du wurdest zum Warp §6";
        CMD_warp.stringConstants[CMD_warp.intConstants[12]] = " §7teleportiert!";
        CMD_warp.stringConstants[CMD_warp.intConstants[13]] = "§cDer Warp §6";
        CMD_warp.stringConstants[CMD_warp.intConstants[14]] = " §cexistiert nicht!";
        CMD_warp.stringConstants[CMD_warp.intConstants[15]] = "§cBenutze: /warp <Name>";
    }

    private static void initInts() {
        // Seventeen slots: one for each of the sixteen strings, plus slot 16 for the size of the
        // string table.
        CMD_warp.intConstants = new int[17];
        CMD_warp.intConstants[0] = (0x1D ^ 0x2B ^ (0xA ^ 0x77)) & (0x44 ^ 0x30 ^ (0xBE ^ 0x81) ^ -" ".length());
        // Slots 1 to 3 are the lengths of strings of one to three spaces, that is 1, 2 and 3; the
        // other slots are fixed integer expressions evaluated when the class loads.
        CMD_warp.intConstants[1] = " ".length();
        CMD_warp.intConstants[2] = "  ".length();
        CMD_warp.intConstants[3] = "   ".length();
        CMD_warp.intConstants[4] = 0xB9 ^ 0xBD;
        CMD_warp.intConstants[5] = 0x88 ^ 0x8D;
        CMD_warp.intConstants[6] = 94 + 74 - 164 + 166 ^ 154 + 122 - 129 + 25;
        CMD_warp.intConstants[7] = 0x54 ^ 0x53;
        CMD_warp.intConstants[8] = 0x66 ^ 0x12 ^ (0x2D ^ 0x51);
        CMD_warp.intConstants[9] = 31 + 110 - 99 + 124 ^ 104 + 117 - 198 + 152;
        CMD_warp.intConstants[10] = 0x56 ^ 0x5C;
        CMD_warp.intConstants[11] = 34 + 74 - -6 + 13 ^ (0xC ^ 0x78);
        CMD_warp.intConstants[12] = 0xDF ^ 0x95 ^ (0xC5 ^ 0x83);
        CMD_warp.intConstants[13] = 0xAD ^ 0xA0;
        CMD_warp.intConstants[14] = 0x77 ^ 0x53 ^ (0xAD ^ 0x87);
        CMD_warp.intConstants[15] = 105 + 108 - 152 + 126 ^ 120 + 153 - 235 + 142;
        CMD_warp.intConstants[16] = 0xA8 ^ 0xB8;
    }
}
