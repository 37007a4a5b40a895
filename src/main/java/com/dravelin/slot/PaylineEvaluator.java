/*
 * Checks one payline of a grid of 15 cells for a run of matching symbols from the left, and writes
 * the reference symbol, the run end and a bonus flag into a SpinResult.
 */
package com.dravelin.slot;

import android.util.Log;

public class PaylineEvaluator {
    /**
     * 51 lines, each picking one cell per column: entry k is column k and a cell index is row * 5
     * + column, so 0, 6, 12, 8, 4 traces a V.
     */
    public static int[][] PAYLINES = {new int[]{0, 1, 2, 3, 4}, new int[]{0, 1, 2, 3, 14}, new int[]{0, 1, 7, 8, 14}, new int[]{0, 1, 7, 13, 14}, new int[]{0, 1, 12, 3, 4}, new int[]{0, 1, 12, 13, 14}, new int[]{0, 6, 2, 8, 4}, new int[]{0, 6, 2, 8, 14}, new int[]{0, 6, 7, 8, 4}, new int[]{0, 6, 7, 8, 9}, new int[]{0, 6, 12, 8, 4}, new int[]{0, 6, 12, 13, 9}, new int[]{0, 6, 12, 13, 14}, new int[]{0, 11, 2, 13, 4}, new int[]{0, 11, 7, 3, 14}, new int[]{0, 11, 7, 13, 4}, new int[]{0, 11, 12, 13, 4}, new int[]{0, 11, 12, 13, 14}, new int[]{5, 1, 2, 3, 9}, new int[]{5, 1, 2, 13, 14}, new int[]{5, 1, 7, 3, 9}, new int[]{5, 1, 7, 13, 9}, new int[]{5, 1, 12, 3, 9}, new int[]{5, 1, 12, 8, 14}, new int[]{5, 6, 2, 8, 9}, new int[]{5, 6, 7, 8, 9}, new int[]{5, 6, 12, 8, 9}, new int[]{5, 11, 2, 8, 4}, new int[]{5, 11, 2, 13, 9}, new int[]{5, 11, 7, 3, 9}, new int[]{5, 11, 7, 13, 9}, new int[]{5, 11, 12, 3, 4}, new int[]{5, 11, 12, 13, 9}, new int[]{10, 1, 2, 3, 4}, new int[]{10, 1, 2, 3, 14}, new int[]{10, 1, 12, 3, 14}, new int[]{10, 1, 7, 3, 14}, new int[]{10, 1, 7, 13, 4}, new int[]{10, 6, 2, 3, 4}, new int[]{10, 6, 2, 3, 9}, new int[]{10, 6, 2, 8, 14}, new int[]{10, 6, 7, 8, 9}, new int[]{10, 6, 7, 8, 14}, new int[]{10, 6, 12, 8, 4}, new int[]{10, 6, 12, 8, 14}, new int[]{10, 11, 2, 3, 4}, new int[]{10, 11, 2, 13, 14}, new int[]{10, 11, 7, 3, 4}, new int[]{10, 11, 7, 8, 4}, new int[]{10, 11, 12, 13, 4}, new int[]{10, 11, 12, 13, 14}};

    /**
     * The first non-zero cell on the line sets the reference symbol, and 0 matches anything.
     * matchLength ends as the index of the last matching position, so 4 means all five, and bonus
     * is set from three cells up and cleared below that. Cells 3, 0, 3, 5 give symbol 3 and
     * matchLength 2.
     */
    public void evaluatePayline(int line, int[] symbols, SpinResult spinResult) {
        // Cleared first so that a reused SpinResult does not keep a bonus from an earlier line.
        spinResult.setBonus(false);
        if (symbols[PAYLINES[line][0]] != 0) {
            spinResult.setSymbol(symbols[PAYLINES[line][0]]);
        } else if (symbols[PAYLINES[line][1]] != 0) {
            spinResult.setSymbol(symbols[PAYLINES[line][1]]);
        } else if (symbols[PAYLINES[line][2]] != 0) {
            spinResult.setSymbol(symbols[PAYLINES[line][2]]);
        } else if (symbols[PAYLINES[line][3]] != 0) {
            spinResult.setSymbol(symbols[PAYLINES[line][3]]);
        } else if (symbols[PAYLINES[line][4]] != 0) {
            spinResult.setSymbol(symbols[PAYLINES[line][4]]);
        } else {
            // A line of five zeros counts as a full run, with symbol 0, matchLength 4 and the
            // bonus set.
            spinResult.setSymbol(0);
            spinResult.setMatchLength((byte) 4);
            spinResult.setBonus(true);
            return;
        }
        // Assigning this to position ends the loop after its increment.
        int pastEnd = 5;
        // Position 0 always matches, since its cell is either 0 or the reference symbol, so
        // matchLength is at least 0 afterwards.
        for (int position = 0; position <= 4; position++) {
            Log.d("checking", String.valueOf(symbols[PAYLINES[line][position]]) + " with " + String.valueOf(spinResult.getSymbol()));
            if (symbols[PAYLINES[line][position]] == spinResult.getSymbol() || symbols[PAYLINES[line][position]] == 0) {
                Log.d("Checking", "Success!");
                spinResult.setMatchLength((byte) position);
                if (spinResult.getMatchLength() >= 2) {
                    spinResult.setBonus(true);
                }
            } else {
                // a different symbol ends the run
                position = pastEnd;
            }
        }
    }
}
