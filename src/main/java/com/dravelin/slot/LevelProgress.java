/*
 * Holds a theme's unlock flag and points, deriving a level and a progress value from them.
 */
package com.dravelin.slot;

public class LevelProgress {
    private boolean unlocked;
    private int points;
    private int level;

    public int getLevel() {
        return this.level;
    }

    public int getProgress() {
        if (this.unlocked) {
            // Points within the current level times 3, so 257 points gives 57 * 3 = 171.
            return (this.points % 100) * 3;
        }
        return 3;
    }

    public boolean isUnlocked() {
        return this.unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public void setPoints(int points) {
        // The cap at 999 keeps the level at most 9.
        if (points >= 1000) {
            points = 999;
        }
        this.level = points / 100;
        this.points = points;
    }
}
