/*
 * Keeps an in-memory list of PlayerData records that other code adds to, queries and removes from
 * by UUID or by name. Each lookup walks the whole list without breaking early and keeps the last
 * match, so when duplicates exist the final one wins. The static initializer fills flags before
 * the list is created, and every method reads the same public list.
 */
package me.api.coins.manager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import me.api.coins.utils.PlayerData;

public class CacheManager {

	/**
	 * Shared and unsynchronised; adding or removing while a lookup is iterating makes the
	 * ArrayList iterator throw ConcurrentModificationException.
	 */
	public static ArrayList<PlayerData> cache;
	/**
	 * flags[1] is 1 and marks a hit in the two isinCache methods; flags[0] is the starting value
	 * whose low bit is returned when nothing matches.
	 */
	private static int[] flags;

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static void initFlags() {
		flags = new int[2];
		flags[0] = (0x61 ^ 0x27 ^ (0xce ^ 0xaf)) & (0xf ^ 0x40 ^ (0xcd ^ 0xa5) ^ -" ".length());
		flags[1] = " ".length();
	}

	public static boolean isinCachebyUUID(final UUID uuid) {
		int n = flags[0];
		final Iterator<PlayerData> iterator = CacheManager.cache.iterator();

		"".length();
		// -1 >= 0 is false, so this early return is never taken.
		if (-" ".length() >= 0) {
			return ((44 + 44 - 15 + 59 ^ 10 + 138 - 83 + 84) & (0x1f ^ 0xf ^ " ".length() ^ -" ".length()) & 1) != 0;
		}

		while (!isZero(iterator.hasNext() ? 1 : 0)) {
			final PlayerData player = iterator.next();
			if (isNonZero(player.getUuid().equals(uuid) ? 1 : 0)) {
				n = flags[1];
			}
		}
		return (n & 1) != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	public static void removeCachebyName(final String s) {
		PlayerData data = null;
		final Iterator<PlayerData> iterator = CacheManager.cache.iterator();

		"".length();
		if (null != null) {
			return;
		}

		while (!isZero(iterator.hasNext() ? 1 : 0)) {
			final PlayerData player = iterator.next();
			if (isNonZero(player.getName().equals(s) ? 1 : 0)) {
				data = player;
			}
		}
		// With no match, data stays null and ArrayList.remove(null) drops nothing unless the list
		// holds a null; with duplicate names only the last match is removed.
		cache.remove(data);
		"".length();
	}

	public static boolean isinCachebyName(final String s) {
		int n = flags[0];
		final Iterator<PlayerData> iterator = CacheManager.cache.iterator();

		"".length();
		// Compares constants only, so every call takes the same branch.
		if ((0x86 ^ 0xb7 ^ (0x6a ^ 0x5f)) <= "  ".length()) {
			return ((0x72 ^ 0x68 ^ (0x82 ^ 0x9c)) & (5 + 14 - -86 + 34 ^ 76 + 97 - 118 + 88 ^ -" ".length()) & 1) != 0;
		}

		while (!isZero(iterator.hasNext() ? 1 : 0)) {
			final PlayerData player = iterator.next();
			if (isNonZero(player.getName().equals(s) ? 1 : 0)) {
				n = flags[1];
			}
		}
		return (n & 1) != 0;
	}

	public static void addCache(final UUID uuid, final String s, final int n) {
		// No duplicate check: adding the same UUID twice stores two entries, and later lookups
		// return the second one.
		CacheManager.cache.add(new PlayerData(uuid, s, n, s));
		"".length();
	}

	public static PlayerData getCachebyName(final String s) {
		PlayerData data = null;
		final Iterator<PlayerData> iterator = CacheManager.cache.iterator();

		"".length();
		if (((5 ^ 0x34 ^ (0x48 ^ 0x7d)) & (72 + 67 - 124 + 120 ^ 4 + 121 - 8 + 14 ^ -" ".length())) != 0) {
			return null;
		}

		while (!isZero(iterator.hasNext() ? 1 : 0)) {
			final PlayerData player = iterator.next();
			if (isNonZero(player.getName().equals(s) ? 1 : 0)) {
				data = player;
			}
		}
		// null when no name matches; equals makes the match case-sensitive.
		return data;
	}

	public static PlayerData getCachebyUUID(final UUID uuid) {
		PlayerData data = null;
		final Iterator<PlayerData> iterator = CacheManager.cache.iterator();

		"".length();
		if (-" ".length() >= 0) {
			return null;
		}

		while (!isZero(iterator.hasNext() ? 1 : 0)) {
			final PlayerData player = iterator.next();
			if (isNonZero(player.getUuid().equals(uuid) ? 1 : 0)) {
				data = player;
			}
		}
		return data;
	}

	public static void removeCachebyUUID(final UUID uuid) {
		PlayerData data = null;
		final Iterator<PlayerData> iterator = CacheManager.cache.iterator();

		"".length();
		// 3 == 1 is false, so the scan below always runs.
		if ("   ".length() == " ".length()) {
			return;
		}

		while (!isZero(iterator.hasNext() ? 1 : 0)) {
			final PlayerData player = iterator.next();
			if (isNonZero(player.getUuid().equals(uuid) ? 1 : 0)) {
				data = player;
			}
		}
		cache.remove(data);
		"".length();
	}

	static {
		initFlags();
		CacheManager.cache = new ArrayList<>();
	}
}
