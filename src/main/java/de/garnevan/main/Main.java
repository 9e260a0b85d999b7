/*
 * Plugin entry point that, once a license check passes, sets up the shared static handles, creates
 * the settings and coins managers, prints start-up banners to the console, and wires the join
 * listener and six commands to their executors. All console text and command names come from a
 * static strings table filled at class load, indexed through the constants array, whose entry k
 * holds k. The first three entries come from decryptDes and feed the License constructor and its
 * security key.
 */
package de.garnevan.main;

import de.garnevan.commands.CMD_GM;
import de.garnevan.commands.CMD_delwarp;
import de.garnevan.commands.CMD_setwarp;
import de.garnevan.commands.CMD_warp;
import de.garnevan.commands.CMD_warplist;
import de.garnevan.listener.PlayerJoinListener;
import de.garnevan.lizence.License;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import me.api.coins.commands.CMD_Coins;
import me.api.coins.manager.CoinsManager;
import me.api.coins.manager.SettingManager;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    /**
     * Set in onEnable only after the license check succeeds; stays null if it fails, as does
     * instance.
     */
    public static Main plugin;

    private static String[] strings;
    private static String systemname;

    /**
     * Entry k holds k (0 to 17); strings are read as strings[constants[k]], so both arrays must
     * stay in step.
     */
    private static int[] constants;

    public void onEnable()
    {
        // register() decides whether the plugin starts; the first two decoded strings go to the
        // License constructor and the third becomes its security key.
        boolean b = new License(strings[constants[0]], strings[constants[1]], this).setSecurityKey(strings[constants[2]]).register();
        // On a failed check, returns before any manager, listener or command is set up, so the
        // plugin stays loaded but inert.
        if(isZero(b ? 1 : 0))
        {
            return;
        }
        plugin = this;
        systemname = this.getDescription().getName();
        instance = this;
        // mkdir creates only the last directory level and its result is ignored; an existing
        // folder is left as is.
        getDataFolder().mkdir();
        new SettingManager();
        new CoinsManager();
        // Produces e.g. "§8========== §6<name> §7v<version> §8==========", where the § codes set
        // chat colours.
        Bukkit.getConsoleSender().sendMessage(String.valueOf(new StringBuilder(strings[constants[3]]).append(systemname).append(strings[constants[4]]).append(this.getDescription().getVersion()).append(strings[constants[5]])));
        Bukkit.getConsoleSender().sendMessage(strings[constants[6]]);
        Bukkit.getConsoleSender().sendMessage(strings[constants[7]]);
        Bukkit.getConsoleSender().sendMessage(String.valueOf(new StringBuilder(strings[constants[8]]).append(systemname).append(strings[constants[9]]).append(this.getDescription().getVersion()).append(strings[constants[10]])));
        PluginManager pm = this.getServer().getPluginManager();
        pm.registerEvents(new PlayerJoinListener(), this);
        // getCommand returns null for a name not declared in the plugin's description, which would
        // make setExecutor throw, so each of these names must be declared there.
        this.getCommand(strings[constants[11]]).setExecutor(new CMD_GM());
        this.getCommand(strings[constants[12]]).setExecutor(new CMD_Coins());
        this.getCommand(strings[constants[13]]).setExecutor(new CMD_setwarp());
        this.getCommand(strings[constants[14]]).setExecutor(new CMD_warp());
        this.getCommand(strings[constants[15]]).setExecutor(new CMD_delwarp());
        this.getCommand(strings[constants[16]]).setExecutor(new CMD_warplist());
    }

    public void onDisable()
    {

    }

    public static Main getPlugin()
    {
        return plugin;
    }

    public static Main instance;

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isLessThan(int i1, int i2) {
        return i1 < i2;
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

    /**
     * Keeps the first 8 bytes (constants[8]) of the key's digest as a DES key, decrypts the
     * Base64-decoded input in mode 2, which is Cipher.DECRYPT_MODE, and returns UTF-8 text; any
     * exception is printed and null returned.
     */
    private static String decryptDes(String s, String key) {
        try {
            SecretKeySpec sks = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constants[8]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[2], sks);
            return new String(cipher.doFinal(Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the same object as getPlugin, since onEnable sets both fields to this.
     */
    public static Main getInstance()
    {
        return instance;
    }

    static {
        // initConstants must run first, because initStrings sizes its array from constants[17] and
        // indexes every slot through constants.
        initConstants();
        initStrings();
    }

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 2;
        constants[3] = 3;
        constants[4] = 4;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 8;
        constants[9] = 9;
        constants[10] = 10;
        constants[11] = 11;
        constants[12] = 12;
        constants[13] = 13;
        constants[14] = 14;
        constants[15] = 15;
        constants[16] = 16;
        constants[17] = 17;
    }

    private static void initStrings() {
        strings = new String[constants[17]];
        strings[constants[0]] = decryptDes("", "");
        strings[constants[1]] = decryptDes("", "");
        strings[constants[2]] = decryptDes("", "");
        strings[constants[3]] = "§8========== §6";
        strings[constants[4]] = " §7v";
        strings[constants[5]] = " §8==========";
        strings[constants[6]] = "§7Warps, Spielmodus und Lobbyboard geladen";
        strings[constants[7]] = "§7Coins-System geladen";
        strings[constants[8]] = "§a";
        strings[constants[9]] = " §7v";
        strings[constants[10]] = " §awurde aktiviert!";
        strings[constants[11]] = "gm";
        strings[constants[12]] = "coins";
        strings[constants[13]] = "setwarp";
        strings[constants[14]] = "warp";
        strings[constants[15]] = "delwarp";
        strings[constants[16]] = "warplist";
    }
}
