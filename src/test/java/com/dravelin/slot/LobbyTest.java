/*
 * Drives the lobby (MainActivity) and the deeplink screen under Robolectric as a user would.
 * Activities are built from the launcher or a view intent, and clicks and key events are sent to
 * their views. Results are read from text, drawable resource ids, the default preferences, started
 * intents and the latest popup window. Preferences written before lobby() set the state a new
 * lobby starts from. Time moves only through idle, so delayed actions and animations run just when
 * a test steps the looper.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.mopub.mobileads.MoPubRewardedVideos;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The lobby (MainActivity), started as the launcher starts it, and the deep link. */
public class LobbyTest extends AppTest {
    @Test
    public void firstStart() {
        MainActivity lobby = lobby();
        // A first start shows and stores 10000 coins under aukAat.
        assertEquals("10000", text(lobby.findViewById(R.id.aukatview)));
        assertEquals(10000, prefs().getLong("aukAat", 0));
        RecyclerView rows = rows(lobby);
        assertEquals(20, rows.getAdapter().getItemCount());
        assertEquals("Wood", text(row(rows, 0).levelTextView));
        // At level 0 every row past the first is locked.
        for (int i = 1; i < 20; i++) {
            assertEquals(SlotMachineAct.themeNames[i], text(row(rows, i).levelTextView));
            assertEquals(R.drawable.lock, image(row(rows, i).levelNumView));
        }
        assertTrue(lobby.bgMusic.isPlaying());
        idle(50);
        // The chest's drawable changes within two 50 ms steps, showing it animates.
        int chest = image(lobby.findViewById(R.id.tijori));
        idle(50);
        assertNotEquals(chest, image(lobby.findViewById(R.id.tijori)));
        // No Play Store here: the update check is made, finds none, and the lobby stays.
        assertFalse(ShadowLog.getLogsForTag("updatemgr").isEmpty());
        assertNull(shadowOf(lobby).getNextStartedActivity());
        assertFalse(lobby.isFinishing());
    }

    @Test
    public void tapOnRowOpensUnlockedThemeOrSaysSpinsLeft() {
        prefs().edit().putInt("Lvl", 250).apply();
        MainActivity lobby = lobby();
        RecyclerView rows = rows(lobby);
        row(rows, 3).containerView.performClick();
        // idle lets the row's click run through before the popup is read.
        idle(1000);
        // 100 spins per theme: row 3 needs 300, and 300 - 250 = 50.
        assertEquals("50 More Spins to Unlock!", text(popup(R.id.lvlopen)));
        assertNull(shadowOf(lobby).getNextStartedActivity());
        View row0 = row(rows, 0).containerView;
        row0.performClick();
        assertNotNull(row0.getAnimation()); // it bounces; the theme opens when the bounce ends
        assertNull(shadowOf(lobby).getNextStartedActivity());
        // A second of looper time lets the bounce end and the theme start.
        idle(1000);
        assertOpened(lobby, 0);

        // 100 spins a theme: at 300, row 3 is open, shows its own points (250) and opens
        prefs().edit().putInt("Lvl", 300).putInt("Pirate", 250).apply();
        // A fresh lobby reads the new preferences.
        rows = rows(lobby = lobby());
        assertEquals("Copper", text(row(rows, 3).levelTextView));
        assertEquals(150, row(rows, 3).progressView.getProgress());
        row(rows, 3).containerView.performClick();
        idle(1000);
        assertOpened(lobby, 3);
    }

    @Test
    public void dailyBonusOnceADay() {
        // The day's key is the date (ddMMMyyyy) in my_sp: yesterday's flag does not block today.
        SimpleDateFormat day = new SimpleDateFormat("ddMMMyyyy");
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        SharedPreferences bonusDays = app().getSharedPreferences("my_sp", 0);
        // Only yesterday's key is set, so today's bonus is still free.
        bonusDays.edit().putBoolean(day.format(yesterday.getTime()), true).apply();
        MainActivity lobby = lobby();
        lobby.findViewById(R.id.gift).performClick();
        popup(R.id.surebonus).performClick();
        // The bonus adds 8000: 10000 becomes 18000 on screen and in preferences.
        assertEquals("18000", text(lobby.findViewById(R.id.aukatview)));
        assertEquals(18000, prefs().getLong("aukAat", 0));
        assertTrue(bonusDays.getBoolean(day.format(new Date()), false));

        // A second claim the same day leaves the coins unchanged and shows a toast.
        lobby.findViewById(R.id.gift).performClick();
        popup(R.id.surebonus).performClick();
        assertEquals("18000", text(lobby.findViewById(R.id.aukatview)));
        assertEquals("Your daily bonus is already added for today", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsSaveSoundAndVibration() {
        lobby().findViewById(R.id.settings_btn).performClick();
        // Each pass clicks both switches once: the first pass turns them off and stores false, the
        // second turns them back on and stores true.
        for (boolean saved : new boolean[] {false, true}) {
            popup(R.id.switch1).performClick();
            popup(R.id.switch2).performClick();
            // The default !saved makes an unwritten key fail the check.
            assertEquals(saved, prefs().getBoolean("Sound", !saved));
            assertEquals(saved, prefs().getBoolean("Vibration", !saved));
        }
    }

    @Test
    public void nextStartShowsSavedSettings() {
        prefs().edit().putBoolean("Sound", false).putBoolean("Vibration", false).apply();
        MainActivity lobby = lobby();
        // A saved Sound of false keeps the background music from starting.
        assertFalse(lobby.bgMusic.isPlaying());
        lobby.findViewById(R.id.settings_btn).performClick();
        assertEquals(R.drawable.off, image(popup(R.id.switch1)));
        assertEquals(R.drawable.off, image(popup(R.id.switch2))); // read back from "Vibration"
    }

    @Test
    public void backAsksBeforeExitAndVolumeKeysMoveMusic() {
        MainActivity lobby = lobby();
        AudioManager audio = (AudioManager) app().getSystemService(Application.AUDIO_SERVICE);
        // Volume 5 leaves room for one step each way.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertTrue(lobby.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, key(KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(lobby.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, key(KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // a held key (repeat 1) opens nothing
        assertTrue(lobby.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent.changeTimeRepeat(key(KeyEvent.KEYCODE_BACK), 0, 1)));
        assertNull(shadowOf(app()).getLatestPopupWindow());
        assertTrue(lobby.onKeyDown(KeyEvent.KEYCODE_BACK, key(KeyEvent.KEYCODE_BACK)));
        // A plain back only opens the exit popup; the activity finishes when sure is tapped.
        assertFalse(lobby.isFinishing());
        popup(R.id.sure).performClick();
        assertTrue(lobby.isFinishing());
    }

    @Test
    public void aClosedLobbyStopsTheChestAndReleasesItsPlayers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher()).setup();
        MainActivity lobby = controller.get();
        // onBackPressed opens the same exit popup as the back key.
        lobby.onBackPressed();
        popup(R.id.sure).performClick(); // exit, as a tap on a theme also closes the lobby
        // After destroy the chest must stop changing and both players must be released, which the
        // shadow shows as END.
        controller.pause().stop().destroy();
        int chest = image(lobby.findViewById(R.id.tijori));
        idle(100);
        assertEquals(chest, image(lobby.findViewById(R.id.tijori)));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lobby.bgMusic).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(lobby.relaySound).getState());
    }

    @Test
    public void facebookAndTwitterLinks() {
        MainActivity lobby = lobby();
        // Each social button starts a view intent for its page, read back in order by
        // assertViewed.
        lobby.findViewById(R.id.fbbut).performClick();
        assertViewed(lobby, "https://www.facebook.com/ExampleStudioPage");
        lobby.findViewById(R.id.twitbut).performClick();
        assertViewed(lobby, "http://www.twitter.com/examplestudio");
    }

    @Test
    public void videoButtonShowsOnceLoadedAndPaysReward() {
        // Starts from 2000 coins so the reward's sum is easy to check.
        prefs().edit().putLong("aukAat", 2000).apply();
        MainActivity lobby = lobby();
        View video = lobby.findViewById(R.id.vidbut);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        // The button hides while the video plays.
        assertEquals(View.INVISIBLE, video.getVisibility());
        idle(100);
        // The reward is REWARD_AMOUNT added to the 2000 coins.
        long coins = 2000 + MoPubRewardedVideos.REWARD_AMOUNT;
        assertEquals(String.valueOf(coins), text(lobby.findViewById(R.id.aukatview)));
        assertEquals(coins, prefs().getLong("aukAat", 0));
        assertEquals(View.VISIBLE, video.getVisibility()); // the next video has loaded
    }

    @Test
    public void settlingOnAThemeCrossfadesToItsBackground() {
        MainActivity lobby = lobby();
        // SNAP_TO_START makes theme 3 settle at the list's start edge.
        LinearSmoothScroller scroller = new LinearSmoothScroller(lobby) {
            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(3);
        ((RecyclerView) lobby.findViewById(R.id.rcview)).getLayoutManager().startSmoothScroll(scroller);
        // Three seconds cover the scroll and the crossfade; the background layer then shows row
        // 3's image at full alpha.
        idle(3000);
        assertEquals(R.drawable.piratebkg, image(lobby.findViewById(R.id.templayout2)));
        assertEquals(1f, lobby.findViewById(R.id.templayout2).getAlpha(), 0f);
    }

    @Test
    public void deepLinkOpensTheme() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://studio.example/slot?key=7"));
        // The manifest must route the link to deeplink.
        assertEquals(deeplink.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // key=7 opens theme 7.
        assertOpened(Robolectric.buildActivity(deeplink.class, link).setup().get(), 7);
        // No data, no key, a non-numeric key and key 20, one past the last of the 20 themes, must
        // each finish without starting anything.
        for (String bad : new String[] {null, "https://studio.example/slot", "https://studio.example/slot?key=seven",
                "https://studio.example/slot?key=20"}) {
            Intent intent = new Intent(Intent.ACTION_VIEW, bad == null ? null : Uri.parse(bad));
            deeplink screen = Robolectric.buildActivity(deeplink.class, intent).setup().get();
            assertNull(bad, shadowOf(screen).getNextStartedActivity());
            assertTrue(bad, screen.isFinishing());
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent launcher() {
        // The intent a launcher sends to start the app.
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    private static MainActivity lobby() {
        // setup takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity.class, launcher()).setup().get();
    }

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app());
    }

    /** Lays the row list out wide enough for all 20 rows. */
    private static RecyclerView rows(MainActivity lobby) {
        RecyclerView rows = lobby.findViewById(R.id.rcview);
        // measure(0, 0) passes UNSPECIFIED specs; findViewHolderForAdapterPosition finds only
        // holders that are laid out, hence the wide layout below.
        rows.measure(0, 0);
        rows.layout(0, 0, 20000, 1000);
        return rows;
    }

    private static LevelAdapter.LevelViewHolder row(RecyclerView rows, int position) {
        return (LevelAdapter.LevelViewHolder) rows.findViewHolderForAdapterPosition(position);
    }

    private static View popup(int id) {
        // Reads from the most recently shown popup window.
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int image(View view) {
        // Images are compared by the resource id their drawable came from.
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private static KeyEvent key(int code) {
        // A down event with repeat count 0.
        return new KeyEvent(KeyEvent.ACTION_DOWN, code);
    }

    private static void assertOpened(Activity from, int theme) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(SlotMachineAct.class.getName(), started.getComponent().getClassName());
        // -1 marks a missing theme extra; the source activity must also finish.
        assertEquals(theme, started.getIntExtra("theme", -1));
        assertTrue(from.isFinishing());
    }

    private static void assertViewed(Activity from, String url) {
        // getNextStartedActivity takes intents off a queue, so each call sees the next one.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(url, started.getDataString());
    }
}
