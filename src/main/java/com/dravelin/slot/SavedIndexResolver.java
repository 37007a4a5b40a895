/*
 * Finds which of the first twelve CoinValues.skuIds keys in the default shared preferences holds a
 * given string, checking the keys in order. Flag variables let each later check run only while
 * nothing has matched.
 */
package com.dravelin.slot;

import android.content.Context;
import android.preference.PreferenceManager;

import com.dravelin.slot.billing.CoinValues;

public class SavedIndexResolver {
    // Returns the index of the first key whose saved value equals str, or -1 if none does.
    public static byte resolveSavedIndex(String str, Context context) {
        // Starts at 1 and drops to 0 only if key 0 fails; from then on, 1 means a match was found
        // and blocks every later check.
        int found = 1;
        int index = -1;
        // contains is checked first, so the single-space default never takes part in a match; str
        // must be non-null whenever a key is present, because str.equals is called on it.
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[0]) && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[0], " "))) {
            index = 0;
        } else {
            found = 0;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[1]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[1], " "))) {
            index = 1;
            found = 1;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[2]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[2], " "))) {
            index = 2;
            found = 1;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[3]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[3], " "))) {
            index = 3;
            found = 1;
        }
        // If only key 4 holds the string, checks 0 to 3 fail, index becomes 4 and found becomes 1,
        // so keys 5 to 11 are skipped and 4 is returned.
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[4]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[4], " "))) {
            index = 4;
            found = 1;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[5]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[5], " "))) {
            index = 5;
            found = 1;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[6]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[6], " "))) {
            index = 6;
            found = 1;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[7]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[7], " "))) {
            index = 7;
            found = 1;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[8]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[8], " "))) {
            index = 8;
            found = 1;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[9]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[9], " "))) {
            index = 9;
            found = 1;
        }
        // Takes the role of found for the last check: it stays 1 if key 10 matched, and otherwise
        // copies found.
        int foundBeforeLast = 1;
        if (PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[10]) && found == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[10], " "))) {
            index = 10;
        } else {
            foundBeforeLast = found;
        }
        // -1 and 0 to 11 all fit in a byte. CoinValues.skuIds needs at least 12 entries.
        return PreferenceManager.getDefaultSharedPreferences(context).contains(CoinValues.skuIds[11]) && foundBeforeLast == 0 && str.equals(PreferenceManager.getDefaultSharedPreferences(context).getString(CoinValues.skuIds[11], " ")) ? (byte) 11 : (byte) index;
    }
}
