/*
 * Mutable holder for one payline check: the reference symbol, the index of the last matching
 * position and a bonus flag, starting at -1, 0 and false.
 */
package com.dravelin.slot;

public class SpinResult {

    public boolean bonus = false;

    public byte matchLength = 0;

    public int symbol = -1;

    public SpinResult() {
    }

    public int getSymbol() {
        return this.symbol;
    }

    public byte getMatchLength() {
        return this.matchLength;
    }

    public boolean isBonus() {
        return this.bonus;
    }

    public void setSymbol(int symbol) {
        this.symbol = symbol;
    }

    public void setMatchLength(byte matchLength) {
        this.matchLength = matchLength;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }
}
