// Local stand-in for the MoPub ad SDK; it reaches no network.
package com.mopub.common;

import android.app.Activity;

/** Lifecycle hooks the activities call. The stand-in has nothing to track, so they do nothing. */
public class MoPub {

    private MoPub() {
    }

    public static void onCreate(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
