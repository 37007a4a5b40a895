// Local stand-in for the MoPub ad SDK; it reaches no network.
package com.mopub.common;

/** The reward a completed rewarded video reports. */
public class MoPubReward {

    private final boolean successful;
    private final int amount;

    public MoPubReward(boolean successful, int amount) {
        this.successful = successful;
        this.amount = amount;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public int getAmount() {
        return amount;
    }
}
