/*
 * Adds up the win over the active paylines of a grid of 15 cells. For each line, the run of
 * matching symbols from the left is priced from one of four payout tables, chosen by the line's
 * symbol, and multiplied by the bet. selectPayoutTable sets the shared activePayouts and matched
 * fields that the main loop in calculateWin then reads, and each call refills matchLengths and
 * winningLines. A 0 cell matches any symbol.
 */
package com.dravelin.slot;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class WinCalculator {
    /**
     * Set by selectPayoutTable and read after each line's scan; it keeps its value between lines
     * and between calls.
     */
    private int[] activePayouts;
    private boolean[] activeLines;
    /**
     * The same 51 lines, in the same order, as PaylineEvaluator.PAYLINES.
     */
    int[][] paylines;
    /**
     * Lines whose payout came out above zero in the last calculateWin call.
     */
    List<Integer> winningLines;
    private int[] wildPayouts;
    private int[] highPayouts;
    private int[] midPayouts;
    private int[] lowPayouts;
    private int[] symbols = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
    private double bet = 2.0D;
    private boolean matched;
    /**
     * For each line, how many cells after the first matched in the last calculateWin, from 0 to 4.
     */
    int[] matchLengths;

    public WinCalculator(int[] symbols, boolean[] activeLines, double bet) {
        this.matchLengths = new int[51];
        this.matched = false;
        this.paylines = new int[][]{{0, 1, 2, 3, 4}, {0, 1, 2, 3, 14}, {0, 1, 7, 8, 14}, {0, 1, 7, 13, 14}, {0, 1, 12, 3, 4}, {0, 1, 12, 13, 14}, {0, 6, 2, 8, 4}, {0, 6, 2, 8, 14}, {0, 6, 7, 8, 4}, {0, 6, 7, 8, 9}, {0, 6, 12, 8, 4}, {0, 6, 12, 13, 9}, {0, 6, 12, 13, 14}, {0, 11, 2, 13, 4}, {0, 11, 7, 3, 14}, {0, 11, 7, 13, 4}, {0, 11, 12, 13, 4}, {0, 11, 12, 13, 14}, {5, 1, 2, 3, 9}, {5, 1, 2, 13, 14}, {5, 1, 7, 3, 9}, {5, 1, 7, 13, 9}, {5, 1, 12, 3, 9}, {5, 1, 12, 8, 14}, {5, 6, 2, 8, 9}, {5, 6, 7, 8, 9}, {5, 6, 12, 8, 9}, {5, 11, 2, 8, 4}, {5, 11, 2, 13, 9}, {5, 11, 7, 3, 9}, {5, 11, 7, 13, 9}, {5, 11, 12, 3, 4}, {5, 11, 12, 13, 9}, {10, 1, 2, 3, 4}, {10, 1, 2, 3, 14}, {10, 1, 12, 3, 14}, {10, 1, 7, 3, 14}, {10, 1, 7, 13, 4}, {10, 6, 2, 3, 4}, {10, 6, 2, 3, 9}, {10, 6, 2, 8, 14}, {10, 6, 7, 8, 9}, {10, 6, 7, 8, 14}, {10, 6, 12, 8, 4}, {10, 6, 12, 8, 14}, {10, 11, 2, 3, 4}, {10, 11, 2, 13, 14}, {10, 11, 7, 3, 4}, {10, 11, 7, 8, 4}, {10, 11, 12, 13, 4}, {10, 11, 12, 13, 14}};
        // Each table is indexed by matchLength - 1: index 0 is two in a row and index 3 is all
        // five. Of the four, only the wild table pays for two.
        this.wildPayouts = new int[]{2, 10, 50, 150};
        this.highPayouts = new int[]{0, 5, 30, 100};
        this.midPayouts = new int[]{0, 5, 20, 75};
        this.lowPayouts = new int[]{0, 5, 10, 50};
        this.winningLines = new ArrayList<>();
        this.bet = bet;

        // Only the first 15 cells are logged, so symbols needs at least 15 entries; calculateWin
        // also reads 51 entries of activeLines.
        for(int line = 0; line < 51; ++line) {
            this.matchLengths[line] = 0;
            if (line < 15) {
                Log.i("values passed", String.valueOf(symbols[line]));
            }
        }

        this.activeLines = activeLines;
        this.symbols = symbols;
    }

    // Picks the payout table for the symbol at the given payline position and returns that symbol.
    private int selectPayoutTable(int line, int position) {
        this.matched = true;
        int symbol = this.symbols[this.paylines[line][position]];
        // 12 selects the wild table, 1 to 2 the high one, 3 to 5 mid and 6 to 11 low; any other
        // value leaves activePayouts as it was.
        if (symbol != 12) {
            if (symbol != 1 && symbol != 2) {
                if (symbol != 3 && symbol != 4 && symbol != 5) {
                    if (symbol == 6 || symbol == 7 || symbol == 8 || symbol == 9 || symbol == 10 || symbol == 11) {
                        this.activePayouts = this.lowPayouts;
                    }
                } else {
                    this.activePayouts = this.midPayouts;
                }
            } else {
                this.activePayouts = this.highPayouts;
            }
        } else {
            this.activePayouts = this.wildPayouts;
        }

        return symbol;
    }

    public double calculateWin() {
        // Reset at the start of each call, so a line with all zeros prices from the wild table.
        this.activePayouts = this.wildPayouts;
        this.matched = false;
        this.winningLines.clear();
        double total = 0.0D;

        for(int line = 0; line < 51; ++line) {
            this.matched = false;
            int symbol = -1;
            if (this.activeLines[line]) {
                this.matchLengths[line] = 0;
                // The first non-zero cell fixes the symbol and the payout table.
                if (this.symbols[this.paylines[line][0]] != 0) {
                    symbol = this.selectPayoutTable(line, 0);
                    this.matched = true;
                } else if (this.symbols[this.paylines[line][1]] != 0) {
                    symbol = this.selectPayoutTable(line, 1);
                    this.matched = true;
                } else if (this.symbols[this.paylines[line][2]] != 0) {
                    symbol = this.selectPayoutTable(line, 2);
                    this.matched = true;
                } else if (this.symbols[this.paylines[line][3]] != 0) {
                    symbol = this.selectPayoutTable(line, 3);
                    this.matched = true;
                } else if (this.symbols[this.paylines[line][4]] != 0) {
                    symbol = this.selectPayoutTable(line, 4);
                    this.matched = true;
                }

                // Cells 3, 3, 0, 5 give symbol 3 and the mid table; steps 0 and 1 extend the run
                // to 2, and 5 stops it, so with a bet of 2.0 the line pays 2.0 * 5 = 10.0.
                for(int position = 0; position < 4; ++position) {
                    // !matched holds only when all five cells are 0, and then every step extends
                    // the run.
                    if ((this.symbols[this.paylines[line][position + 1]] == 0 || this.symbols[this.paylines[line][position + 1]] == symbol) || !this.matched) {
                        this.matchLengths[line] = position + 1;
                        if (!this.matched && this.symbols[this.paylines[line][position]] != 0) {
                            symbol = this.selectPayoutTable(line, position);
                            this.matched = true;
                        }
                    } else {
                        // Setting position to 4 ends the loop after its increment.
                        position = 4;
                    }
                }

                // A line with all zeros reaches matchLength 4 here and pays wildPayouts[3], which
                // is 150 times the bet.
                if (!this.matched) {
                    this.activePayouts = this.wildPayouts;
                }

                // A line where only the first cell matches keeps matchLength 0 and adds nothing.
                if (this.matchLengths[line] >= 1) {
                    total += this.bet * this.activePayouts[this.matchLengths[line] - 1];
                    // Two in a row priced from the high, mid or low table pays 0, so such lines
                    // are not listed as winning.
                    if (this.bet * this.activePayouts[this.matchLengths[line] - 1] > 0.0D) {
                        this.winningLines.add(line);
                    }

                    StringBuilder message = new StringBuilder();
                    message.append(String.valueOf(line));
                    message.append(" ");
                    message.append(String.valueOf(this.matchLengths[line] - 1));
                    message.append(" ");
                    message.append(String.valueOf(this.activePayouts[this.matchLengths[line] - 1]));
                    Log.i("zpewin", message.toString());
                }
            }
        }

        return total;
    }
}
