// Local stand-in for the MoPub ad SDK; it reaches no network.
package com.mopub.mobileads;

import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Rewarded videos, one listener for the whole app. loadRewardedVideo(id) makes a video for id
 * available and reports onRewardedVideoLoadSuccess(id). showRewardedVideo(id) on an available
 * video uses it up and reports onRewardedVideoStarted, onRewardedVideoCompleted (a successful
 * reward of REWARD_AMOUNT) and onRewardedVideoClosed. Every report is posted on the main thread,
 * never made inside the call, and goes to the listener set when it runs.
 */
public class MoPubRewardedVideos {

    /** The coins every completed video rewards. */
    public static final int REWARD_AMOUNT = 500;

    private static final Set<String> available = new HashSet<String>();
    private static MoPubRewardedVideoListener listener;

    private MoPubRewardedVideos() {
    }

    public static void setRewardedVideoListener(MoPubRewardedVideoListener newListener) {
        listener = newListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        post(new Runnable() {
            @Override
            public void run() {
                // Loading always succeeds here and marks the ad unit available, unlike MoPub,
                // which fetches an ad over the network and can report onRewardedVideoLoadFailure
                // instead.
                available.add(adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return available.contains(adUnitId);
    }

    public static void showRewardedVideo(final String adUnitId) {
        if (!available.remove(adUnitId)) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoStarted(adUnitId);
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoCompleted(Collections.singleton(adUnitId),
                            new MoPubReward(true, REWARD_AMOUNT));
                }
            }
        });
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoClosed(adUnitId);
                }
            }
        });
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
