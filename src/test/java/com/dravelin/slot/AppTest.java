/*
 * Base for the app's Robolectric tests: before each one, every media source is given a silent
 * clip, and idle advances the main looper.
 */
package com.dravelin.slot;

import android.media.MediaPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/**
 * Runs the app under Robolectric, its host here. Robolectric plays no media: every sound gets a
 * long silent clip (a short looping one never lets the looper go idle), so MediaPlayer.create
 * answers a player as it does on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void playSilentMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1_000_000_000, 0));
    }

    /**
     * Runs every main-looper task due within millis of simulated time, so timed steps advance
     * without real waiting.
     */
    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
