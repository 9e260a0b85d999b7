package me.api.coins.utils;

import java.util.UUID;

/**
 * Immutable holder with final fields; the constructor accepts null names or uuids and negative
 * coins unchecked.
 */
public class PlayerData {

    public final int coins;
    public final String name;
    public final UUID uuid;

    // The second argument is accepted but not stored; the name comes from the last argument.
    public PlayerData(UUID uuid, String alias, int coins, String name) {
        this.uuid = uuid;
        this.name = name;
        this.coins = coins;
    }

    public int getCoins() {
        return coins;
    }


    public UUID getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }
}
