/*
 * Drives SlotMachineAct under Robolectric through whole spins and checks money, screens and side
 * effects. open stores the starting balance in "aukAat", builds the activity for a theme and keeps
 * its controller for later lifecycle calls. spin taps the spin button and waits until just before
 * the reels' grid is read. It then forces each WheelView to a fixed item and lets the payout run,
 * so the item arrays above select grids with known wins. Minigame and line-selection answers are
 * fed back with receiveResult. Private fields such as the interstitial and the media players are
 * read by reflection.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravelin.slot.themes.SlotTheme;
import com.dravelin.slot.widget.WheelView;
import com.mopub.mobileads.MoPubInterstitial;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The slot screen. Reel items below are for theme 2 (ten symbols) unless said otherwise. */
public class SlotTest extends AppTest {
    private static final int[] REELS = {R.id.slot_1, R.id.slot_2, R.id.slot_3, R.id.slot_4, R.id.slot_5};
    private static final int[] LINE26 = {5, 6, 8, 5, 4};    // five 4s on line 26 only: 100
    private static final int[] LINE35 = {9, 6, 4, 4, 4};    // three 3s on line 35 only: 5
    private static final int[] BIG = {1, 6, 4, 1, 1};       // 500, exactly 10x the bet
    private static final int[] WILDS = {1, 1, 1, 1, 1};     // any theme: all wild, 51 lines x 150
    private static final int[] SCATTERS = {7, 3, 10, 4, 4}; // three scatters, lines pay 67
    private static final int[] SCATTERS13 = {10, 3, 13, 5, 5}; // three scatters, lines pay 42, theme 9

    /**
     * Set by each open and used by the tests that pause, resume or destroy the activity they just
     * opened.
     */
    private ActivityController<SlotMachineAct> controller;

    private SlotMachineAct open(int theme, long balance) {
        // Written before the activity is built, so the activity starts with this balance.
        prefs().edit().putLong("aukAat", balance).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SlotMachineAct.class)
                .putExtra("theme", theme).putExtra("extra", 0);
        controller = Robolectric.buildActivity(SlotMachineAct.class, intent).setup();
        return controller.get();
    }

    /** Taps spin, sets the stopped reels before the grid is read (4 s), runs the result; returns the balance right after the tap. */
    private static long spin(SlotMachineAct a, int[] items) {
        a.findViewById(R.id.btn_mix).performClick();
        // Read right after the tap, when the bet is already taken but no win has been paid yet.
        long afterTap = balance(a);
        idle(3900);
        // At 3.9 s the reels have not yet been read, so the items set here are what the read at 4
        // s sees. The next 700 ms let the win be paid.
        for (int k = 0; k < 5; k++) ((WheelView) a.findViewById(REELS[k])).setCurrentItem(items[k]);
        idle(700);
        return afterTap;
    }

    private static SharedPreferences prefs() { return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()); }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    /**
     * The balance view must hold a plain whole number for parseLong to work.
     */
    private static long balance(SlotMachineAct a) { return Long.parseLong(text(a, R.id.total_aukat)); }

    private static int resId(Drawable d) { return shadowOf(d).getCreatedFromResId(); }

    @Test
    public void spinPaysBetTurnsReelsAndPaysTheGridsWin() {
        SlotMachineAct a = open(2, 10000);
        int[] turns = new int[5];
        for (int k = 0; k < 5; k++) {
            final int reel = k;
            ((WheelView) a.findViewById(REELS[k])).addChangingListener((w, from, to) -> turns[reel]++);
        }
        assertEquals(9950, spin(a, LINE26));
        // Every reel reported at least one change, so all five turned.
        for (int t : turns) assertTrue(t > 0);
        assertEquals("Win:100.0", text(a, R.id.result));
        assertEquals(10050, balance(a));
        assertEquals(10050, prefs().getLong("aukAat", 0));
        idle(1400); // counted up on the digits: 1, 0, 0
        assertEquals(R.drawable.num1, resId(((ImageView) a.findViewById(R.id.hun)).getDrawable()));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.bgwin).getVisibility()); // 2x is no big win
    }

    @Test
    public void betButtonsCycleAndMaxAndBetAboveBalanceOpensShop() {
        SlotMachineAct a = open(2, 40);
        // Minus from the starting bet of 50 wraps round to 2500, so the bets form a cycle; two
        // plus taps from there land on 100.
        a.findViewById(R.id.btn_minus).performClick();
        assertEquals("2500", text(a, R.id.total_bet));
        a.findViewById(R.id.btn_plus).performClick();
        a.findViewById(R.id.btn_plus).performClick();
        assertEquals("100", text(a, R.id.total_bet));
        a.findViewById(R.id.btn_full).performClick();
        assertEquals("2500", text(a, R.id.total_bet));
        // A bet of 2500 against 40 coins opens the shop instead of spinning, and no coins are
        // taken.
        a.findViewById(R.id.btn_mix).performClick();
        assertEquals(shop.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(40, balance(a));
    }

    @Test
    public void chosenLinesSpreadTheBetAndMaxBetRestoresAllLines() {
        SlotMachineAct a = open(2, 10000);
        a.findViewById(R.id.lines_select).performClick();
        IntentForResult request = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(select_lines.class.getName(), request.intent.getComponent().getClassName());
        ActivityController<select_lines> lines = Robolectric.buildActivity(select_lines.class, request.intent).setup();
        select_lines screen = lines.get();
        for (int i = 10; i < 51; i++) {
            screen.findViewById(screen.getResources().getIdentifier("line" + i, "id", screen.getPackageName())).performClick();
        }
        // The choice must survive a pause and resume before Done is tapped.
        lines.pause().resume();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).performClick(); // Done
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(10, result.getIntExtra("NOLa", -1));
        assertFalse(result.getBooleanArrayExtra("LinesActive")[10]);
        // Feeding this result back is what sets the slot screen to the 10 chosen lines.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_OK, result);
        spin(a, WILDS);
        assertEquals("Win:7500.0", text(a, R.id.result)); // 10 lines x 150 x 50/10
        a.findViewById(R.id.btn_full).performClick(); // all 51 lines on again, bet 2500
        spin(a, WILDS);
        assertEquals("Win:382500.0", text(a, R.id.result)); // 51 lines x 150 x 2500/50
    }

    @Test
    public void pickGameGivesFreeSpinsOrDouble() {
        SlotMachineAct a = open(9, 10000);
        spin(a, SCATTERS13);
        // Three scatters on theme 9 open the pick game rather than the card game.
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(minigame.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(9950 + 42, balance(a)); // the spin's line win is paid before the pick game
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("bonuswin", 1));
        assertEquals(View.INVISIBLE, a.findViewById(R.id.btn_plus).getVisibility());
        long balance = balance(a);
        // bonuswin 1 grants 8 free spins. Each tap takes no bet, and each all-wild grid adds 7650,
        // which is 51 lines x 150 at bet 50.
        for (int i = 0; i < 8; i++, balance += 7650) assertEquals(balance, spin(a, WILDS)); // free
        assertEquals(balance - 50, spin(a, SCATTERS13)); // paid again
        pick = shadowOf(a).getNextStartedActivityForResult();
        // bonuswin 0 gives the 2x multiplier: the bet is still paid, but the next five wins are
        // doubled.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("bonuswin", 0));
        balance = balance(a);
        for (int i = 0; i < 6; i++) {
            assertEquals(balance - 50, spin(a, WILDS));
            balance += i < 5 ? 2 * 7650 - 50 : 7650 - 50; // 2x for five spins
            assertEquals(balance, balance(a));
        }
    }

    @Test
    public void cardGameWinIsAddedAndLeavingItLetsSpinsGoOn() {
        SlotMachineAct a = open(2, 10000);
        spin(a, SCATTERS);
        IntentForResult card = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(minigame_card.class.getName(), card.intent.getComponent().getClassName());
        // The card game is offered the spin's line win, 67, to gamble.
        assertEquals(67.0, card.intent.getDoubleExtra("wincurrent", 0), 0);
        controller.pause(); // the card game is on top; its result comes before onResume
        shadowOf(a).receiveResult(card.intent, Activity.RESULT_OK, new Intent().putExtra("amt", 134.0));
        controller.resume();
        // The 134 from the card game replaces the 67, which is never added on its own.
        assertEquals(9950 + 134, balance(a));
        assertEquals(9950 + 134, prefs().getLong("aukAat", 0));
        // The win banner shows after a card-game win and is gone within 3 s.
        assertEquals(View.VISIBLE, a.findViewById(R.id.bgwin).getVisibility());
        idle(3000);
        assertEquals(View.INVISIBLE, a.findViewById(R.id.bgwin).getVisibility());
        spin(a, SCATTERS);
        card = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(card.intent, Activity.RESULT_CANCELED, null); // left with back
        // 10034 is 10084 less the second scatter spin's bet. Leaving the card game with back
        // therefore pays nothing, not even the 67, and the next spin still takes its bet.
        assertEquals(10034 - 50, spin(a, LINE26));
    }

    @Test
    public void interstitialOnThe31stTapThenSpinsGoOn() throws Exception {
        SlotMachineAct a = open(2, 10000);
        // Thirty LINE26 spins each net +50, so the balance reaches 10000 + 30 x 50 = 11500.
        for (int i = 0; i < 30; i++) spin(a, LINE26);
        Field field = SlotMachineAct.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        MoPubInterstitial ad = (MoPubInterstitial) field.get(a);
        assertTrue(ad.isReady());
        // The 31st tap shows the loaded ad instead of spinning.
        a.findViewById(R.id.btn_mix).performClick();
        assertFalse(ad.isReady()); // shown
        assertEquals(11500, balance(a)); // no bet paid
        // The interstitial posts its shown and dismissed reports to the main looper, and 100 ms
        // lets them run before the next spin.
        idle(100);
        assertEquals(11450, spin(a, LINE26));
    }

    @Test
    public void spinsCountOnceTowardsThemePointsAndLevel() {
        SlotMachineAct a = open(2, 10000);
        for (int i = 0; i < 5; i++) spin(a, LINE26);
        controller.pause().resume();
        a.findViewById(R.id.lobby).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        controller.pause();
        // The screen pauses twice after the five spins, yet level and theme points are both 5, so
        // a pause must not count the same spins again.
        assertEquals(5, prefs().getInt("Lvl", 0));
        assertEquals(5, prefs().getInt(SlotMachineAct.themeNames[2], 0));
    }

    @Test
    public void everyThemeOpensWithItsSkinAndSpins() {
        // Themes 0 to 19 each open with their own background, plus their cell 11 and spin button
        // images where the theme flags use them.
        for (int t = 0; t < 20; t++) {
            SlotMachineAct a = open(t, 10000);
            SlotTheme theme = a.theme;
            assertEquals(theme.getBackgroundImage(), resId(a.findViewById(R.id.lay_slot).getBackground()));
            if (theme.isStickyWild() && theme.isBonusEnabled()) {
                assertEquals(theme.getCell11Image(), resId(((ImageView) a.findViewById(R.id.frm11)).getDrawable()));
            }
            if (theme.isCoinsVisible() && theme.isHoldEnabled()) {
                assertEquals(theme.getSpinButtonImage(), resId(a.findViewById(R.id.btn_mix).getBackground()));
            }
            // An all-wild grid pays 7650 on every theme: 51 lines x 150 at bet 50.
            assertEquals(9950, spin(a, WILDS));
            assertEquals("theme " + t, "Win:7650.0", text(a, R.id.result));
            // Each activity is destroyed before the next open replaces controller.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void leavingReleasesTheScreensPlayersAndASpinLeftMidwayStillPays() throws Exception {
        SlotMachineAct a = open(10, 10000); // Sun: music, its own spin sound, an expanding-wild sound
        a.findViewById(R.id.btn_mix).performClick();
        idle(1000);
        a.findViewById(R.id.lobby).performClick();
        controller.pause().stop().destroy();
        // 1 s plus 2.9 s is the same 3.9 s that spin uses, so the reels are set just before the
        // grid is read even though the screen is destroyed.
        idle(2900);
        for (int k = 0; k < 5; k++) ((WheelView) a.findViewById(REELS[k])).setCurrentItem(WILDS[k]);
        idle(700); // a mega win: the big-win sound plays after the screen has gone
        assertEquals(9950 + 7650, prefs().getLong("aukAat", 0));
        for (String name : new String[] {"backgroundMusic", "spinSound", "scatterSound"}) {
            Field field = SlotMachineAct.class.getDeclaredField(name);
            field.setAccessible(true);
            // END is the MediaPlayer state after release(), so each of the three players was
            // released.
            assertEquals(name, ShadowMediaPlayer.State.END, shadowOf((MediaPlayer) field.get(a)).getState());
        }
    }

    @Test
    public void videoButtonShowsOnceLoadedAndRewards() {
        SlotMachineAct a = open(2, 10000);
        View video = a.findViewById(R.id.vidbuti);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        idle(100);
        // The reward adds 500 to the stored balance.
        assertEquals(10500, prefs().getLong("aukAat", 0));
    }

    @Test
    public void winningLinesCellsAreHighlighted() {
        SlotMachineAct a = open(2, 10000);
        ImageView[] cells = SlotMachineAct.reelViews;
        // Highlighted cells are raised by lift, which is 20 dp converted to pixels.
        int lift = a.dp(20);
        spin(a, LINE26);
        idle(1500); // line 26: cells 5, 6, 12, 8, 9 (middle, middle, bottom, middle, middle)
        assertEquals(a.reelSize - lift, cells[0].getY(), 0);
        assertEquals(2 * a.reelSize - lift, cells[2].getY(), 0);
        // Column 2's bottom cell is also widened to 1.5 reel sizes.
        assertEquals((int) (a.reelSize * 1.5), cells[2].getLayoutParams().width);
        Drawable shown = cells[2].getDrawable(); // the last line stays until the clear 1.5 s on
        assertTrue(shown == null || resId(shown) != android.R.color.transparent);
        spin(a, LINE35);
        idle(1500); // only line 35 now, not line 26 again: cells 10, 1 (top row), 12
        assertEquals(-lift, cells[1].getY(), 0);
    }

    @Test
    public void bigAndMegaWinsShowTheBanner() {
        SlotMachineAct a = open(2, 10000);
        spin(a, BIG);
        // BIG pays 500, exactly 10x the bet, which is enough for the bigwin banner; the 7650 from
        // WILDS shows megawin instead.
        assertEquals(View.VISIBLE, a.findViewById(R.id.bgwin).getVisibility());
        assertEquals(R.drawable.bigwin, resId(((ImageView) a.findViewById(R.id.bgwin)).getDrawable()));
        spin(a, WILDS);
        assertEquals(R.drawable.megawin, resId(((ImageView) a.findViewById(R.id.bgwin)).getDrawable()));
    }
}
