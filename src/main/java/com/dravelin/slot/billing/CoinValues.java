/*
 * A fixed catalogue that pairs each store SKU with the number of coins it grants.
 */
package com.dravelin.slot.billing;

import java.util.Arrays;
import java.util.List;

/**
 * The coin packs sold in the shop. skuIds and amounts are indexed alike: the SKU at index i grants
 * amounts[i] coins.
 */
public class CoinValues {
    public static final String[] skuIds = {"coins_10k", "coins_25k", "coins_60k", "coins_150k",
            "coins_400k", "coins_1m", "coins_2500k", "coins_6m", "coins_15m", "coins_40m",
            "coins_100m", "coins_250m"};
    /**
     * For example coins_1m sits at index 5, and amounts[5] is 1000000; the largest, 250000000,
     * fits in an int.
     */
    public static final int[] amounts = {10000, 25000, 60000, 150000, 400000, 1000000, 2500000,
            6000000, 15000000, 40000000, 100000000, 250000000};

    /**
     * Every pack is a one-time product, so any type gets the whole list.
     */
    public static List<String> getSkuList(String type) {
        // Arrays.asList wraps skuIds without copying it, so the list cannot grow, and a set on the
        // list changes skuIds itself.
        return Arrays.asList(skuIds);
    }
}
