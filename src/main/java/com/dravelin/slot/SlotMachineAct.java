/*
 * Runs one themed slot machine with five reels and three rows. onCreate picks a SlotTheme from the
 * "theme" extra, builds reel strips sized to that theme's symbol count, sizes the symbol cells to
 * the screen, and wires ads, billing and five WheelViews fed by SymbolAdapter. A tap on btn_mix
 * takes the bet through settleSpin, starts the reels 200 ms apart, and 4 s later fillResultGrid,
 * evaluateGrid and showResult read the 15 visible cells, score the paylines through computeWin and
 * pay them, or start a bonus activity on three or more symbol-1 cells. The balance lives in coins
 * and is mirrored to default SharedPreferences under "aukAat". canSpin gates input across all of
 * these asynchronous steps.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravelin.slot.billing.BillingHelper;
import com.dravelin.slot.billing.CoinValues;
import com.dravelin.slot.themes.AfricaTheme;
import com.dravelin.slot.themes.AladdinTheme;
import com.dravelin.slot.themes.AliceTheme;
import com.dravelin.slot.themes.AliceTheme2;
import com.dravelin.slot.themes.CleopatraTheme;
import com.dravelin.slot.themes.ClassicCardTheme;
import com.dravelin.slot.themes.DragonTheme;
import com.dravelin.slot.themes.EgyptTheme;
import com.dravelin.slot.themes.EgyptTheme2;
import com.dravelin.slot.themes.EyeOfHorusTheme;
import com.dravelin.slot.themes.FreshFortuneTheme;
import com.dravelin.slot.themes.FruitTheme;
import com.dravelin.slot.themes.GreekTheme;
import com.dravelin.slot.themes.IndiaTheme;
import com.dravelin.slot.themes.JungleTheme;
import com.dravelin.slot.themes.JungleTheme2;
import com.dravelin.slot.themes.LucyTheme;
import com.dravelin.slot.themes.PirateTheme;
import com.dravelin.slot.themes.SlotTheme;
import com.dravelin.slot.themes.SunTheme;
import com.dravelin.slot.themes.YetiTheme;
import com.dravelin.slot.widget.WheelChangeListener;
import com.dravelin.slot.widget.WheelScrollListener;
import com.dravelin.slot.widget.WheelView;
import com.dravelin.slot.widget.adapters.WheelAdapter;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Activity that is also its own click listener and interstitial listener; all game state sits in
 * its fields and is touched only on the main thread, through the field handler or short-lived
 * Handler instances.
 */
public class SlotMachineAct extends Activity implements View.OnClickListener, MoPubInterstitial.InterstitialAdListener {
    /**
     * Indexed by themeIndex, so valid theme indices are 0 to 19; onPause uses the entry as the
     * preference key for that theme's running spin total.
     */
    public static String[] themeNames = {
        "Alice", "Egypt", "Africa", "Pirate", "Fruit", "Lucy", "India", "Jungle",
        "AliceNew", "Gaul", "Sun", "Aladdin", "PirateNew", "Dragon", "Yeti",
        "Cleopatra", "ForestWitch", "GreekLegends", "HotSafari", "SpinOReely"
    };
    /**
     * Total bet per spin, chosen by betIndex 0 to 6; plus and minus wrap around the ends, btn_full
     * jumps to index 6, and showResult's big-win and mega-win thresholds are 10 and 20 times the
     * current entry.
     */
    private static int[] betLevels = {50, 100, 250, 500, 750, 1250, 2500};
    /**
     * Static, so every instance shares these five overlay views; onCreate overwrites them with
     * gif1 to gif5, one per reel column, which showWinLines moves over winning cells.
     */
    public static ImageView[] reelViews = new ImageView[5];
    /**
     * Chosen in onCreate by themeIndex; supplies symbol images, sounds and skin images, each gated
     * by one of its boolean flags.
     */
    public SlotTheme theme;
    /**
     * Holds whichever digit image animateCoinCount wrote last; it is reassigned for every digit.
     */
    public ImageView digitView;
    /**
     * Rewarded-video button: hidden when tapped and shown again when the next video loads.
     */
    ImageView vidButton;

    /**
     * One player per sound. spinSound and bigWinSound are created once in onCreate, lineSound is
     * recreated for every highlighted line, and backgroundMusic can be recreated in onResume.
     */
    private MediaPlayer spinSound;
    private MediaPlayer bigWinSound;
    private MediaPlayer lineSound;
    private MediaPlayer backgroundMusic;
    private MediaPlayer scatterSound;

    /**
     * GIF drawn over winning cells when the theme has no wide-reel animated symbols: ff_frost_mini
     * for theme 4, tryframe for every other theme.
     */
    private int placeholderRes;
    private int spinResId;
    private int bigWinResId;
    private int scatterResId;
    /**
     * Stays 0 unless the theme has background music; onResume only recreates the music player when
     * this is nonzero.
     */
    private int backgroundResId;

    /**
     * Reloaded from the "Sound" preference in every onResume; every sound start checks it first.
     */
    boolean soundOn;
    /**
     * Symbol indices in order along each reel. The values index symbolIds and bitmapCache, and
     * loadReelStrips gives all five strips the same length, so one item count serves every wheel.
     */
    int[] reelStrip1;
    int[] reelStrip2;
    int[] reelStrip3;
    int[] reelStrip4;
    int[] reelStrip5;
    private int betIndex;
    /**
     * Count of grid cells holding symbol 1 after the last spin, over all 15 cells whether or not
     * any line crosses them; three or more send showResult to startBonusGame.
     */
    private int scatterCount;
    /**
     * Spins left that settleSpin lets through without taking the bet.
     */
    private int freeSpins;
    /**
     * Display density, set in onCreate; until then dp() returns 0.
     */
    private float density;
    /**
     * Side in pixels of one square symbol cell; showWinLines also uses it as the row height when
     * it places the highlight overlays.
     */
    public int reelSize;
    /**
     * Spins since the last onPause; onPause adds it to the per-theme and "Lvl" totals and then
     * resets it.
     */
    private int spinCounter;
    /**
     * Gate for spinning and bet changes. A spin clears it, and it comes back at the end of
     * showResult, in onActivityResult, when an interstitial is shown or dismissed, or when the
     * balance is too low.
     */
    private boolean canSpin;
    /**
     * Used only by onKeyDown to drive the music stream volume.
     */
    private AudioManager audioManager;
    /**
     * Collects wins during a free-spin feature so they can be counted up once when it ends. It
     * only feeds animateCoinCount: coins are credited spin by spin in showResult.
     */
    private long pendingWin;
    /**
     * Player balance; almost every change is written straight back under "aukAat".
     */
    private long coins;
    private MoPubView bannerView;
    private MoPubInterstitial interstitial;
    private MoPubRewardedVideoListener rewardListener;
    /**
     * Theme icon drawables. A position here is the symbol number used in strips, the grid and
     * bitmapCache; the paytable shows index 0 in pt_res_wild and index 1 in pt_res_bonus.
     */
    private int[] symbolIds;
    /**
     * Drawables loaded into the win overlays: the theme's getSymbolIds for wide-reel themes,
     * otherwise the same array as symbolIds.
     */
    private int[] activeSymbolIds;
    /**
     * One soft reference per symbol index, built by the first SymbolAdapter and shared by all
     * five; the garbage collector may clear an entry, and getItem then decodes it again.
     */
    public List<SoftReference<Bitmap>> bitmapCache;
    /**
     * Main-thread handler for delayed UI work. onPause sets it to null and onResume makes a new
     * one, so much of the posted work checks it for null before touching views or Glide.
     */
    public Handler handler;
    /**
     * Sound resource per symbol index, played as each winning line is highlighted; only set when
     * the theme's isJackpotEnabled is true, and otherwise the last lineSound is reused or there is
     * none.
     */
    int[] lineSoundIds;
    /**
     * One SpinResult per payline index 0 to 50, reused every spin: computeWin fills it for active
     * lines and showWinLines reads it back.
     */
    SpinResult[] lineStates;
    /**
     * Feature counter such as "Free:7" or "2X:3", shown above "Good Luck!" when a spin starts and
     * above "Win:" when it ends.
     */
    private String resultText;
    /**
     * 2 during the double-up feature, otherwise 1; every line win and every credit in showResult
     * is multiplied by it.
     */
    private int multiplier;
    /**
     * Doubled spins left; showResult counts it down once per evaluated spin.
     */
    private int doubleSpins;
    private boolean doubleActive;
    private boolean freeSpinActive;
    /**
     * Set by settleSpin on the spin that ends a free-spin feature; showResult then counts up
     * pendingWin and clears both.
     */
    public boolean bonusPending;
    /**
     * Spins since the last interstitial; at 30 the next btn_mix tap shows an ad instead of
     * spinning.
     */
    public int spinsInCycle;
    private BillingHelper billingHelper;
    /**
     * Digit images in value order, so a digit 0 to 9 indexes them directly.
     */
    int[] digitResIds;
    /**
     * The 15 visible cells in row-major order: top row 0-4, middle row 5-9, bottom row 10-14.
     */
    private int[] resultGrid;
    public int itemCount;
    /**
     * One flag per payline index 0 to 50; the lines screen replaces the whole array.
     */
    public boolean[] linesActive;
    /**
     * -1 until onCreate reads the "theme" extra; it picks the theme class and indexes themeNames
     * and themeBackgrounds.
     */
    public int themeIndex;
    /**
     * Background per themeIndex, 20 entries like themeNames; some themes share an image.
     * startBonusGame also passes the entry to minigame as "theme".
     */
    public int[] themeBackgrounds;
    /**
     * Divisor that turns the total bet into a line bet. onCreate counts it up to 51 and clamps it
     * to 50, and the lines result and btn_full keep that clamp.
     */
    private int lineCount;
    /**
     * True from the start of a wheel scroll until any wheel reports it has finished, since all
     * five share scrollListener; the delayed highlight runnables do nothing while it is true.
     */
    private boolean spinning;
    WheelScrollListener scrollListener;
    private WheelChangeListener changeListener;

    /**
     * Only sets defaults; views, theme, strips and the handler come later in onCreate.
     */
    public SlotMachineAct() {
        this.soundOn = true;
        this.betIndex = 0;
        this.scatterCount = 0;
        this.freeSpins = 0;
        this.density = 0.0f;
        this.reelSize = 0;
        this.spinCounter = 0;
        this.canSpin = true;
        // 51 empty slots; onCreate fills each with a SpinResult before any spin can read it.
        this.lineStates = new SpinResult[51];
        this.resultText = "";
        this.backgroundResId = 0;
        this.multiplier = 1;
        this.doubleSpins = 0;
        this.doubleActive = false;
        this.freeSpinActive = false;
        this.bonusPending = false;
        this.spinsInCycle = 0;
        this.digitResIds = new int[] { R.drawable.num0, R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4, R.drawable.num5, R.drawable.num6, R.drawable.num7, R.drawable.num8, R.drawable.num9 };
        this.resultGrid = new int[15];
        this.itemCount = 0;
        // All 51 paylines start active.
        this.linesActive = new boolean[] { true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true, true };
        this.themeIndex = -1;
        this.themeBackgrounds = new int[] { R.drawable.alice_bkg, R.drawable.e_bkg, R.drawable.africa_bkg, R.drawable.piratebkg, R.drawable.ff_bkg, R.drawable.junglebooks_bkg, R.drawable.india_bkg, R.drawable.lucy_bkg, R.drawable.alice_bkg, R.drawable.eogbkg, R.drawable.sun_frame, R.drawable.ala_bkg, R.drawable.pn_bkg, R.drawable.dragon_bkg, R.drawable.yyr_bkg, R.drawable.e_bkg, R.drawable.fw_bkg, R.drawable.gl_bkg, R.drawable.hs_bkg, R.drawable.sor_bkg };
        this.lineCount = 0;
        this.spinning = false;
        // Shared by all five wheels; scrolling start fires on each reel's scroll.
        this.scrollListener = new WheelScrollListener() {
            @Override
            public void onScrollingStarted(final WheelView wheel) {
                SlotMachineAct.this.spinning = true;
                // Clears the previous spin's win overlays so they do not stay over moving reels.
                SlotMachineAct.this.clearReels();
                SlotMachineAct.this.getWheel(R.id.slot_1).setVisibility(View.VISIBLE);
                SlotMachineAct.this.getWheel(R.id.slot_2).setVisibility(View.VISIBLE);
                SlotMachineAct.this.getWheel(R.id.slot_3).setVisibility(View.VISIBLE);
                SlotMachineAct.this.getWheel(R.id.slot_4).setVisibility(View.VISIBLE);
                SlotMachineAct.this.getWheel(R.id.slot_5).setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollingFinished(final WheelView wheel) {
                SlotMachineAct.this.spinning = false;
            }
        };
        // Registered on every wheel but ignores item changes.
        this.changeListener = new WheelChangeListener() {
            @Override
            public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
            }
        };
    }

    /**
     * Adds amount to the balance, refreshes the label with the rs string resource, and saves the
     * balance.
     */
    private void addCoins(final int amount) {
        if (amount != 0) {
            this.coins += amount;
            ((TextView) this.findViewById(R.id.total_aukat)).setText(this.getString(R.string.rs, this.coins));
        }
        // Runs even for 0, so addCoins(0) is a plain save of the balance, as the lobby button uses
        // it.
        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putLong("aukAat", this.coins).apply();
    }

    private WheelView getWheel(final int id) {
        return this.findViewById(id);
    }

    /**
     * Binds a SymbolAdapter for reel index reelIndex and starts at a random item below the symbol
     * count. That is always inside the strip, which is two entries longer than the symbol count.
     * The wheel is cyclic so scrolling wraps, and disabled so the player cannot drag it.
     */
    private void setupWheel(final int id, final int reelIndex) {
        final WheelView wheel = this.getWheel(id);
        wheel.setViewAdapter(new SymbolAdapter(this, reelIndex));
        wheel.setCurrentItem((int) (Math.random() * this.symbolIds.length));
        wheel.addChangingListener(this.changeListener);
        wheel.addScrollingListener(this.scrollListener);
        wheel.setCyclic(true);
        wheel.setEnabled(false);
    }

    /**
     * Three or more symbol-1 cells bring showResult here. Themes 0-4, 6, 8, 11 and 12 open
     * minigame_card with the line win as "wincurrent" under request 3. All others open minigame
     * under request 2 with the background and the symbol image to show, index 0 for theme 5 and
     * index 1 otherwise.
     */
    private void startBonusGame(final int themeIndex, final double scoreAmt) {
        Intent intent = null;
        switch (themeIndex) {
            default: {
                intent = new Intent(this, minigame.class);
                intent.putExtra("theme", this.themeBackgrounds[this.themeIndex]);
                intent.putExtra("extra", this.symbolIds[1]);
                break;
            }
            case 5: {
                intent = new Intent(this, minigame.class);
                intent.putExtra("theme", this.themeBackgrounds[this.themeIndex]);
                intent.putExtra("extra", this.symbolIds[0]);
                break;
            }
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 8:
            case 11:
            case 12: {
                intent = new Intent(this, minigame_card.class);
                intent.putExtra("theme", this.themeIndex);
                intent.putExtra("wincurrent", scoreAmt);
                // Returns before the payout below; the card result is credited from "amt" in
                // onActivityResult.
                this.startActivityForResult(intent, 3);
                return;
            }
        }
        // The card game plays for the line win; the pick game doesn't, so it is paid here.
        this.addCoins((int) (this.multiplier * scoreAmt));
        // Request 2 returns a "bonuswin" pick that onActivityResult turns into free or doubled
        // spins.
        this.startActivityForResult(intent, 2);
    }

    /**
     * Scrolls backwards by a random count of items over 3000 ms. For 10 symbols the distance is
     * between -550 and -521 items. The last reel starts at 800 ms, so every reel has stopped by
     * about 3.8 s, before the 4 s evaluation.
     */
    private void spinWheel(final int id) {
        final WheelView wheel = this.getWheel(id);
        wheel.scroll((int) (Math.random() * this.symbolIds.length * 3.0) - 550, 3000);
    }

    // Reads the visible 3x5 window of every reel; cells are numbered row by row (0-4 top, 5-9 middle, 10-14 bottom).
    private void fillResultGrid() {
        // A wheel's current item is the middle row; the rows above and below are its neighbours on
        // the strip.
        final int currentItem = this.getWheel(R.id.slot_1).getCurrentItem();
        final int currentItem2 = this.getWheel(R.id.slot_2).getCurrentItem();
        final int currentItem3 = this.getWheel(R.id.slot_3).getCurrentItem();
        final int currentItem4 = this.getWheel(R.id.slot_4).getCurrentItem();
        final int currentItem5 = this.getWheel(R.id.slot_5).getCurrentItem();
        // Strips are cyclic. At item 0 the top cell wraps to the last entry, and at the last item
        // the bottom cell wraps to entry 0. With a 12-entry strip at item 11 the cells are entries
        // 10, 11 and 0.
        if (currentItem == 0) {
            this.resultGrid[0] = this.reelStrip1[this.reelStrip1.length - 1];
            this.resultGrid[5] = this.reelStrip1[currentItem];
            this.resultGrid[10] = this.reelStrip1[currentItem + 1];
        }
        else if (currentItem == this.reelStrip1.length - 1) {
            this.resultGrid[0] = this.reelStrip1[currentItem - 1];
            this.resultGrid[5] = this.reelStrip1[currentItem];
            this.resultGrid[10] = this.reelStrip1[0];
        }
        else {
            this.resultGrid[0] = this.reelStrip1[currentItem - 1];
            this.resultGrid[5] = this.reelStrip1[currentItem];
            this.resultGrid[10] = this.reelStrip1[currentItem + 1];
        }
        if (currentItem2 == 0) {
            this.resultGrid[1] = this.reelStrip2[this.reelStrip2.length - 1];
            this.resultGrid[6] = this.reelStrip2[currentItem2];
            this.resultGrid[11] = this.reelStrip2[currentItem2 + 1];
        }
        else if (currentItem2 == this.reelStrip2.length - 1) {
            this.resultGrid[1] = this.reelStrip2[currentItem2 - 1];
            this.resultGrid[6] = this.reelStrip2[currentItem2];
            this.resultGrid[11] = this.reelStrip2[0];
        }
        else {
            this.resultGrid[1] = this.reelStrip2[currentItem2 - 1];
            this.resultGrid[6] = this.reelStrip2[currentItem2];
            this.resultGrid[11] = this.reelStrip2[currentItem2 + 1];
        }
        if (currentItem3 == 0) {
            this.resultGrid[2] = this.reelStrip3[this.reelStrip3.length - 1];
            this.resultGrid[7] = this.reelStrip3[currentItem3];
            this.resultGrid[12] = this.reelStrip3[currentItem3 + 1];
        }
        else if (currentItem3 == this.reelStrip3.length - 1) {
            this.resultGrid[2] = this.reelStrip3[currentItem3 - 1];
            this.resultGrid[7] = this.reelStrip3[currentItem3];
            this.resultGrid[12] = this.reelStrip3[0];
        }
        else {
            this.resultGrid[2] = this.reelStrip3[currentItem3 - 1];
            this.resultGrid[7] = this.reelStrip3[currentItem3];
            this.resultGrid[12] = this.reelStrip3[currentItem3 + 1];
        }
        if (currentItem4 == 0) {
            this.resultGrid[3] = this.reelStrip4[this.reelStrip4.length - 1];
            this.resultGrid[8] = this.reelStrip4[currentItem4];
            this.resultGrid[13] = this.reelStrip4[currentItem4 + 1];
        }
        else if (currentItem4 == this.reelStrip4.length - 1) {
            this.resultGrid[3] = this.reelStrip4[currentItem4 - 1];
            this.resultGrid[8] = this.reelStrip4[currentItem4];
            this.resultGrid[13] = this.reelStrip4[0];
        }
        else {
            this.resultGrid[3] = this.reelStrip4[currentItem4 - 1];
            this.resultGrid[8] = this.reelStrip4[currentItem4];
            this.resultGrid[13] = this.reelStrip4[currentItem4 + 1];
        }
        if (currentItem5 == 0) {
            this.resultGrid[4] = this.reelStrip5[this.reelStrip5.length - 1];
            this.resultGrid[9] = this.reelStrip5[currentItem5];
            this.resultGrid[14] = this.reelStrip5[currentItem5 + 1];
        }
        else if (currentItem5 == this.reelStrip5.length - 1) {
            this.resultGrid[4] = this.reelStrip5[currentItem5 - 1];
            this.resultGrid[9] = this.reelStrip5[currentItem5];
            this.resultGrid[14] = this.reelStrip5[0];
        }
        else {
            this.resultGrid[4] = this.reelStrip5[currentItem5 - 1];
            this.resultGrid[9] = this.reelStrip5[currentItem5];
            this.resultGrid[14] = this.reelStrip5[currentItem5 + 1];
        }
    }

    // Highlights each winning line in turn, 1.5 s apart, then clears the highlights.
    private void showWinLines() {
        // The loop always reaches index 50, so the final clearReels is always scheduled as long as
        // the handler exists.
        boolean lastLineReached = false;
        int winCount = 0;
        for (int i = 0; i < 51; ++i) {
            if (i == 50) {
                lastLineReached = true;
            }
            // Only lines that are active and whose SpinResult reports isBonus() are highlighted.
            // Each gets its own 1.5 s slot: for two such lines, at 1.5 s and 3 s, with the clear
            // at 4.5 s.
            if (this.linesActive[i] && this.lineStates[i].isBonus()) {
                ++winCount;
                // Match length m highlights m + 1 cells (steps 0..m). computeWin indexes its
                // four-entry payout tables with m - 1, so m runs from 1 for two in a line to 4 for
                // five.
                final byte matchLength = this.lineStates[i].getMatchLength();
                final int lineSymbol = this.lineStates[i].getSymbol();
                if (this.handler != null) {
                    // Final copies so the delayed runnable sees this line's values, not later loop
                    // values.
                    final int lineIndex = i;
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Skipped if a new spin has started since the runnable was posted.
                            if (!SlotMachineAct.this.spinning) {
                                // The previous line sound is released before a new one is made, so
                                // at most one is held.
                                if (SlotMachineAct.this.lineSoundIds != null) {
                                    if (SlotMachineAct.this.lineSound != null) {
                                        SlotMachineAct.this.lineSound.release();
                                    }
                                    SlotMachineAct.this.lineSound = MediaPlayer.create(SlotMachineAct.this, SlotMachineAct.this.lineSoundIds[lineSymbol]);
                                }
                                if (SlotMachineAct.this.soundOn && SlotMachineAct.this.lineSound != null) {
                                    SlotMachineAct.this.lineSound.start();
                                }
                                // All five overlays are blanked first, so only the current line's
                                // cells stay marked.
                                for (int k = 0; k < SlotMachineAct.reelViews.length; ++k) {
                                    if (SlotMachineAct.this.handler != null) {
                                        SlotMachineAct.reelViews[k].setImageResource(android.R.color.transparent);
                                    }
                                }
                                for (int step = 0; step <= matchLength; ++step) {
                                    if (SlotMachineAct.this.handler != null) {
                                        // PAYLINES maps a line index and step to a grid cell 0-14.
                                        // A cell's column is cell % 5, which picks the overlay and
                                        // the wheel whose x it copies, and its row is cell / 5,
                                        // which sets y to row times reelSize. Cell 7 puts
                                        // reelViews[2] at y = reelSize - dp(20).
                                        final int cell = PaylineEvaluator.PAYLINES[lineIndex][step];
                                        // Starts at 4 because the column-4 cases (4, 9, 14) do not
                                        // set it; a cell outside 0-14 uses overlay 0 without
                                        // moving it.
                                        int reel = 4;
                                        switch (cell) {
                                            case 0: {
                                                SlotMachineAct.reelViews[0].setX(SlotMachineAct.this.findViewById(R.id.slot_1).getX() - SlotMachineAct.this.dp(10));
                                                SlotMachineAct.reelViews[0].setY(-SlotMachineAct.this.dp(20));
                                                reel = 0;
                                                break;
                                            }
                                            case 1: {
                                                SlotMachineAct.reelViews[1].setX(SlotMachineAct.this.findViewById(R.id.slot_2).getX() - SlotMachineAct.this.dp(10));
                                                SlotMachineAct.reelViews[1].setY(-SlotMachineAct.this.dp(20));
                                                reel = 1;
                                                break;
                                            }
                                            case 2: {
                                                SlotMachineAct.reelViews[2].setX(SlotMachineAct.this.findViewById(R.id.slot_3).getX() - SlotMachineAct.this.dp(10));
                                                SlotMachineAct.reelViews[2].setY(-SlotMachineAct.this.dp(20));
                                                reel = 2;
                                                break;
                                            }
                                            case 3: {
                                                SlotMachineAct.reelViews[3].setX(SlotMachineAct.this.findViewById(R.id.slot_4).getX() - SlotMachineAct.this.dp(10));
                                                SlotMachineAct.reelViews[3].setY(-SlotMachineAct.this.dp(20));
                                                reel = 3;
                                                break;
                                            }
                                            case 4: {
                                                SlotMachineAct.reelViews[4].setY(-SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[4].setX(SlotMachineAct.this.findViewById(R.id.slot_5).getX() - SlotMachineAct.this.dp(10));
                                                break;
                                            }
                                            case 5: {
                                                SlotMachineAct.reelViews[0].setX(SlotMachineAct.this.findViewById(R.id.slot_1).getX() - SlotMachineAct.this.dp(10));
                                                SlotMachineAct.reelViews[0].setY(SlotMachineAct.this.reelSize - SlotMachineAct.this.dp(20));
                                                reel = 0;
                                                break;
                                            }
                                            case 6: {
                                                SlotMachineAct.reelViews[1].setX(SlotMachineAct.this.findViewById(R.id.slot_2).getX() - SlotMachineAct.this.dp(10));
                                                SlotMachineAct.reelViews[1].setY(SlotMachineAct.this.reelSize - SlotMachineAct.this.dp(20));
                                                reel = 1;
                                                break;
                                            }
                                            case 7: {
                                                SlotMachineAct.reelViews[2].setY(SlotMachineAct.this.reelSize - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[2].setX(SlotMachineAct.this.findViewById(R.id.slot_3).getX() - SlotMachineAct.this.dp(10));
                                                reel = 2;
                                                break;
                                            }
                                            case 8: {
                                                SlotMachineAct.reelViews[3].setY(SlotMachineAct.this.reelSize - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[3].setX(SlotMachineAct.this.findViewById(R.id.slot_4).getX() - SlotMachineAct.this.dp(10));
                                                reel = 3;
                                                break;
                                            }
                                            case 9: {
                                                SlotMachineAct.reelViews[4].setY(SlotMachineAct.this.reelSize - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[4].setX(SlotMachineAct.this.findViewById(R.id.slot_5).getX() - SlotMachineAct.this.dp(10));
                                                break;
                                            }
                                            case 10: {
                                                SlotMachineAct.reelViews[0].setY(SlotMachineAct.this.reelSize * 2 - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[0].setX(SlotMachineAct.this.findViewById(R.id.slot_1).getX() - SlotMachineAct.this.dp(10));
                                                reel = 0;
                                                break;
                                            }
                                            case 11: {
                                                SlotMachineAct.reelViews[1].setY(SlotMachineAct.this.reelSize * 2 - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[1].setX(SlotMachineAct.this.findViewById(R.id.slot_2).getX() - SlotMachineAct.this.dp(10));
                                                reel = 1;
                                                break;
                                            }
                                            case 12: {
                                                SlotMachineAct.reelViews[2].setY(SlotMachineAct.this.reelSize * 2 - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[2].setX(SlotMachineAct.this.findViewById(R.id.slot_3).getX() - SlotMachineAct.this.dp(10));
                                                reel = 2;
                                                break;
                                            }
                                            case 13: {
                                                SlotMachineAct.reelViews[3].setY(SlotMachineAct.this.reelSize * 2 - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[3].setX(SlotMachineAct.this.findViewById(R.id.slot_4).getX() - SlotMachineAct.this.dp(10));
                                                reel = 3;
                                                break;
                                            }
                                            case 14: {
                                                SlotMachineAct.reelViews[4].setY(SlotMachineAct.this.reelSize * 2 - SlotMachineAct.this.dp(20));
                                                SlotMachineAct.reelViews[4].setX(SlotMachineAct.this.findViewById(R.id.slot_5).getX() - SlotMachineAct.this.dp(10));
                                                break;
                                            }
                                            default: {
                                                reel = 0;
                                                break;
                                            }
                                        }
                                        // Each overlay is sized to 1.5 cells and shifted up and
                                        // left by the fixed dp offsets above, so it spills over
                                        // its cell. Example: a 160 px cell gives a 240 px overlay.
                                        final int highlightSize = (int) (SlotMachineAct.this.reelSize * 1.5);
                                        final ViewGroup.LayoutParams layoutParams = SlotMachineAct.reelViews[reel].getLayoutParams();
                                        SlotMachineAct.reelViews[reel].getLayoutParams().width = highlightSize;
                                        layoutParams.height = highlightSize;
                                        SlotMachineAct.reelViews[reel].requestLayout();
                                        if (SlotMachineAct.this.theme.isWideReels()) {
                                            // resultGrid still holds this spin's cells, because a
                                            // new spin cancels these runnables through
                                            // removeCallbacksAndMessages before the grid is
                                            // refilled.
                                            Glide.with(SlotMachineAct.this).asGif().load(SlotMachineAct.this.activeSymbolIds[SlotMachineAct.this.resultGrid[cell]]).into(SlotMachineAct.reelViews[reel]);
                                        }
                                        else {
                                            Glide.with(SlotMachineAct.this).asGif().load(SlotMachineAct.this.placeholderRes).into(SlotMachineAct.reelViews[reel]);
                                        }
                                    }
                                }
                            }
                        }
                    }, winCount * 1500);
                }
            }
        }
        // The clear comes one slot after the last highlighted line.
        if (lastLineReached && this.handler != null) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!SlotMachineAct.this.spinning) {
                        SlotMachineAct.this.clearReels();
                    }
                }
            }, (winCount + 1) * 1500);
        }
    }

    public void clearReels() {
        for (byte reel = 0; reel < 5; ++reel) {
            SlotMachineAct.reelViews[reel].setImageResource(android.R.color.transparent);
        }
    }

    /**
     * Reuses the existing player when there is one. Otherwise, with sound on, it creates one from
     * backgroundResId. With sound off it returns before looping is set.
     */
    public void playBackgroundMusic() {
        if (this.soundOn && this.backgroundMusic != null) {
            this.backgroundMusic.start();
        }
        else {
            if (!this.soundOn) {
                return;
            }
            (this.backgroundMusic = MediaPlayer.create(this, this.backgroundResId)).start();
        }
        this.backgroundMusic.setLooping(true);
    }

    /**
     * Updates the doubled-spin counter right away, then after 500 ms scores the grid, pays or
     * diverts to the bonus game, and re-enables spinning.
     */
    public void showResult(final int[] resultGrid) {
        final TextView resultView = this.findViewById(R.id.result);
        // Each evaluated spin during double-up uses one doubled spin. With 5 granted, spins 1-5
        // count 5 down to 0 and are each paid at multiplier 2; spin 6 sees 0 and drops back to 1
        // before its delayed win is computed.
        if (this.doubleActive && this.doubleSpins > 0) {
            --this.doubleSpins;
            if (this.resultText == "") {
                this.resultText = "2X:" + String.valueOf(this.doubleSpins);
            }
            else {
                this.resultText = this.resultText + " 2X:" + String.valueOf(this.doubleSpins);
            }
        }
        else if (this.doubleSpins == 0) {
            // Bet buttons come back only when no free spins remain either; the feature hid them.
            if (this.freeSpins == 0) {
                this.resultText = "";
                this.findViewById(R.id.btn_minus).setVisibility(View.VISIBLE);
                this.findViewById(R.id.btn_plus).setVisibility(View.VISIBLE);
                this.findViewById(R.id.btn_full).setVisibility(View.VISIBLE);
            }
            this.doubleActive = false;
            this.multiplier = 1;
        }
        // Posted on a new Handler, not the field, so removeCallbacksAndMessages on the field does
        // not cancel it, and nulling the field in onPause does not stop it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Also refills lineStates, which showWinLines reads further down.
                final double win = SlotMachineAct.this.computeWin(resultGrid);
                final ImageView winBanner = SlotMachineAct.this.findViewById(R.id.bgwin);
                final ImageView coinAnimation = SlotMachineAct.this.findViewById(R.id.bigwinanim);
                final Animation bounce = AnimationUtils.loadAnimation(SlotMachineAct.this, R.anim.bounce);
                bounce.setInterpolator(new DampedCosineInterpolator(0.2, 10.0));
                // Outside a feature, a nonzero win counts up. At bet 500, a multiplied win of
                // 10000 or more shows megawin and one from 5000 to 9999 shows bigwin, with the
                // big-win sound and the coin GIF.
                if (!SlotMachineAct.this.freeSpinActive) {
                    if (!SlotMachineAct.this.bonusPending && win != 0.0) {
                        SlotMachineAct.this.animateCoinCount((int) win * SlotMachineAct.this.multiplier);
                        if (SlotMachineAct.this.multiplier * win >= 20 * SlotMachineAct.betLevels[SlotMachineAct.this.betIndex]) {
                            winBanner.setImageResource(R.drawable.megawin);
                            winBanner.setVisibility(View.VISIBLE);
                            coinAnimation.setVisibility(View.VISIBLE);
                            winBanner.startAnimation(bounce);
                            if (SlotMachineAct.this.soundOn) {
                                SlotMachineAct.this.bigWinSound.start();
                            }
                            if (SlotMachineAct.this.handler != null) {
                                Glide.with(SlotMachineAct.this).asGif().load(R.drawable.coinanim).into(coinAnimation);
                            }
                        }
                        else {
                            if (SlotMachineAct.this.multiplier * win >= 10 * SlotMachineAct.betLevels[SlotMachineAct.this.betIndex]) {
                                winBanner.setImageResource(R.drawable.bigwin);
                                winBanner.setVisibility(View.VISIBLE);
                                coinAnimation.setVisibility(View.VISIBLE);
                                winBanner.startAnimation(bounce);
                                if (SlotMachineAct.this.soundOn) {
                                    SlotMachineAct.this.bigWinSound.start();
                                }
                                if (SlotMachineAct.this.handler != null) {
                                    Glide.with(SlotMachineAct.this).asGif().load(R.drawable.coinanim).into(coinAnimation);
                                }
                            }
                        }
                    }
                }
                // During free spins, and on the spin that ends them, the multiplied win is added
                // to pendingWin. When bonusPending is set, the total is counted up once, with the
                // banner if it reaches 10 times the bet, and then reset.
                if (SlotMachineAct.this.freeSpinActive || SlotMachineAct.this.bonusPending) {
                    SlotMachineAct.this.pendingWin += (long) (SlotMachineAct.this.multiplier * win);
                    if (SlotMachineAct.this.bonusPending) {
                        SlotMachineAct.this.bonusPending = false;
                        if (SlotMachineAct.this.pendingWin != 0L && !SlotMachineAct.this.freeSpinActive) {
                            SlotMachineAct.this.animateCoinCount((int) SlotMachineAct.this.pendingWin);
                            if (SlotMachineAct.this.pendingWin >= SlotMachineAct.betLevels[SlotMachineAct.this.betIndex] * 10) {
                                winBanner.setVisibility(View.VISIBLE);
                                coinAnimation.setVisibility(View.VISIBLE);
                                winBanner.startAnimation(bounce);
                                if (SlotMachineAct.this.soundOn) {
                                    SlotMachineAct.this.bigWinSound.start();
                                }
                                Glide.with(SlotMachineAct.this).asGif().load(R.drawable.coinanim).into(coinAnimation);
                            }
                            SlotMachineAct.this.pendingWin = 0L;
                        }
                    }
                }
                // Three or more symbol-1 cells return here, before the credit, the line highlights
                // and the canSpin reset; onActivityResult re-enables spinning when the bonus
                // activity returns.
                if (SlotMachineAct.this.scatterCount >= 3) {
                    SlotMachineAct.this.startBonusGame(SlotMachineAct.this.themeIndex, win);
                    return;
                }
                // Every normal spin credits its multiplied win here, whether or not it was counted
                // up above.
                SlotMachineAct.this.coins += (long) (SlotMachineAct.this.multiplier * win);
                PreferenceManager.getDefaultSharedPreferences(SlotMachineAct.this.getApplicationContext()).edit().putLong("aukAat", SlotMachineAct.this.coins).apply();
                ((TextView) SlotMachineAct.this.findViewById(R.id.total_aukat)).setText(String.valueOf(SlotMachineAct.this.coins));
                // Starts the line highlights only after the win is credited; they run on their own
                // timers.
                SlotMachineAct.this.showWinLines();
                String winText;
                if (SlotMachineAct.this.resultText.equals("")) {
                    winText = "Win:";
                }
                else {
                    winText = SlotMachineAct.this.resultText + "\n" + "Win:";
                }
                resultView.setText(winText + String.valueOf(win * SlotMachineAct.this.multiplier));
                // Ends the spin that btn_mix locked.
                SlotMachineAct.this.canSpin = true;
            }
        }, 500L);
    }

    /**
     * Called as soon as the reels start, before the result is known, so freeSpins, bonusPending
     * and the deducted bet are in place when showResult runs 4 s later.
     */
    public void settleSpin(final int bet) {
        if (this.freeSpins > 0) {
            --this.freeSpins;
            this.resultText = "Free" + ":" + String.valueOf(this.freeSpins);
            // With 8 free spins, the spins count 7 down to 0. The spin that reaches 0 is still
            // free, ends the feature and sets bonusPending so its showResult counts up pendingWin.
            if (this.freeSpins == 0 && !this.doubleActive && this.freeSpinActive) {
                this.bonusPending = true;
                this.freeSpinActive = false;
                this.resultText = "";
                this.findViewById(R.id.btn_minus).setVisibility(View.VISIBLE);
                this.findViewById(R.id.btn_plus).setVisibility(View.VISIBLE);
                this.findViewById(R.id.btn_full).setVisibility(View.VISIBLE);
            }
        }
        else if (this.freeSpins == 0) {
            // Also ends a feature whose free spins were already 0, such as after double-up; that
            // spin is paid for below.
            if (!this.doubleActive && this.freeSpinActive) {
                this.bonusPending = true;
                this.freeSpinActive = false;
                this.resultText = "";
                this.findViewById(R.id.btn_minus).setVisibility(View.VISIBLE);
                this.findViewById(R.id.btn_plus).setVisibility(View.VISIBLE);
                this.findViewById(R.id.btn_full).setVisibility(View.VISIBLE);
            }
            // onClick only calls this when the bet is below the balance, so the balance stays
            // positive.
            this.coins -= bet;
            PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putLong("aukAat", this.coins).apply();
            ((TextView) this.findViewById(R.id.total_aukat)).setText(String.valueOf(this.coins));
        }
        else {
            // Only reached when freeSpins is negative; it resets the feature.
            this.freeSpins = 0;
            this.freeSpinActive = false;
        }
    }

    /**
     * Saves the balance before MainActivity starts and this activity finishes.
     */
    public void goToLobby() {
        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putLong("aukAat", this.coins).apply();
        this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        this.finish();
    }

    /**
     * Counts symbol-1 cells across the whole grid, logging each cell, and passes the grid to
     * showResult.
     */
    public void evaluateGrid() {
        this.scatterCount = 0;
        for (int i = 0; i < 15; ++i) {
            Log.d("Value :", String.valueOf(i) + " " + String.valueOf(this.resultGrid[i]));
            if (this.resultGrid[i] == 1) {
                ++this.scatterCount;
            }
        }
        this.showResult(this.resultGrid);
    }

    // Symbol order on each reel, chosen by how many symbols the theme has.
    public void loadReelStrips() {
        // Each strip opens with three 0s and then holds every other symbol once, so a strip has
        // two more entries than there are symbols and symbol 0 takes three stops per reel. Any
        // symbol count other than 10 to 16 uses the ten-symbol strips.
        final int length = this.symbolIds.length;
        if (length == 10) {
            this.reelStrip1 = new int[] { 0, 0, 0, 5, 2, 4, 6, 1, 7, 9, 3, 8 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
            this.reelStrip3 = new int[] { 0, 0, 0, 8, 7, 3, 9, 5, 2, 4, 1, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 6, 7, 4, 2, 5, 8, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 4, 6, 8, 5, 3, 1, 9, 7 };
        }
        else if (length == 11) {
            this.reelStrip1 = new int[] { 0, 0, 0, 5, 2, 4, 6, 10, 1, 7, 9, 3, 8 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
            this.reelStrip3 = new int[] { 0, 0, 0, 8, 7, 10, 3, 9, 5, 2, 4, 1, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 6, 7, 4, 2, 5, 8, 10, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 10, 4, 6, 8, 5, 3, 1, 9, 7 };
        }
        else if (length == 12) {
            this.reelStrip1 = new int[] { 0, 0, 0, 5, 11, 2, 4, 6, 10, 1, 7, 9, 3, 8 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11 };
            this.reelStrip3 = new int[] { 0, 0, 0, 8, 7, 10, 3, 9, 11, 5, 2, 4, 1, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 6, 7, 4, 2, 11, 5, 8, 10, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 10, 4, 6, 8, 5, 3, 1, 9, 7, 11 };
        }
        else if (length == 13) {
            this.reelStrip1 = new int[] { 0, 0, 0, 5, 11, 2, 4, 12, 6, 10, 1, 7, 9, 3, 8 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
            this.reelStrip3 = new int[] { 0, 0, 0, 12, 8, 7, 10, 3, 9, 11, 5, 2, 4, 1, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 6, 7, 4, 2, 11, 5, 8, 12, 10, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 10, 4, 6, 12, 8, 5, 3, 1, 9, 7, 11 };
        }
        else if (length == 14) {
            this.reelStrip1 = new int[] { 0, 0, 0, 5, 11, 2, 4, 6, 12, 10, 1, 7, 9, 3, 8, 13 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13 };
            this.reelStrip3 = new int[] { 0, 0, 0, 8, 7, 10, 13, 3, 9, 11, 5, 2, 4, 1, 12, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 6, 13, 7, 4, 2, 11, 5, 8, 10, 12, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 10, 4, 12, 6, 8, 5, 3, 1, 9, 13, 7, 11 };
        }
        else if (length == 15) {
            this.reelStrip1 = new int[] { 0, 0, 0, 14, 5, 11, 2, 4, 6, 12, 10, 1, 7, 9, 3, 8, 13 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14 };
            this.reelStrip3 = new int[] { 0, 0, 0, 8, 14, 7, 10, 13, 3, 9, 11, 5, 2, 4, 1, 12, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 6, 13, 7, 4, 2, 14, 11, 5, 8, 10, 12, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 10, 4, 12, 6, 8, 5, 3, 14, 1, 9, 13, 7, 11 };
        }
        else if (length == 16) {
            this.reelStrip1 = new int[] { 0, 0, 0, 14, 5, 11, 2, 4, 15, 6, 12, 10, 1, 7, 9, 3, 8, 13 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 15, 7, 8, 9, 10, 11, 12, 13, 14 };
            this.reelStrip3 = new int[] { 0, 0, 0, 8, 14, 7, 10, 13, 3, 9, 15, 11, 5, 2, 4, 1, 12, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 15, 6, 13, 7, 4, 2, 14, 11, 5, 8, 10, 12, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 10, 15, 4, 12, 6, 8, 5, 3, 14, 1, 9, 13, 7, 11 };
        }
        else {
            this.reelStrip1 = new int[] { 0, 0, 0, 5, 2, 4, 6, 1, 7, 9, 3, 8 };
            this.reelStrip2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
            this.reelStrip3 = new int[] { 0, 0, 0, 8, 7, 3, 9, 5, 2, 4, 1, 6 };
            this.reelStrip4 = new int[] { 0, 0, 0, 6, 7, 4, 2, 5, 8, 3, 1, 9 };
            this.reelStrip5 = new int[] { 0, 0, 0, 2, 4, 6, 8, 5, 3, 1, 9, 7 };
        }
    }

    /**
     * Multiplies by density and truncates: at density 2.75, dp(10) gives 27.
     */
    public int dp(final int value) {
        return (int) (value * this.density);
    }

    /**
     * Fills a paytable popup with the theme's symbol images: the first ten always, the 11th and
     * 12th only when the theme has them. It is focusable with a transparent background so touches
     * outside close it, and slides in with rtolstyle.
     */
    public void openPaytable() {
        final View slotLayout = this.findViewById(R.id.lay_slot);
        final PopupWindow popupWindow = new PopupWindow(((LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.paytable, null), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_wild)).setImageResource(this.symbolIds[0]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_bonus)).setImageResource(this.symbolIds[1]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_top)).setImageResource(this.symbolIds[2]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_2top)).setImageResource(this.symbolIds[3]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_2top2)).setImageResource(this.symbolIds[4]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_21)).setImageResource(this.symbolIds[5]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_22)).setImageResource(this.symbolIds[6]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_51)).setImageResource(this.symbolIds[7]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_52)).setImageResource(this.symbolIds[8]);
        ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_53)).setImageResource(this.symbolIds[9]);
        if (this.symbolIds.length > 10) {
            ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_54)).setImageResource(this.symbolIds[10]);
            if (this.symbolIds.length > 11) {
                ((ImageView) popupWindow.getContentView().findViewById(R.id.pt_res_55)).setImageResource(this.symbolIds[11]);
            }
        }
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.rtolstyle);
        // Anchored to the top end of the slot layout.
        popupWindow.showAtLocation(slotLayout, Gravity.END | Gravity.TOP, 0, 0);
    }

    /**
     * Resets the 30-spin cycle. If the ad is not ready, the tap only re-enables spinning;
     * otherwise onInterstitialShown and onInterstitialDismissed do that.
     */
    void showInterstitial() {
        this.spinsInCycle = 0;
        if (this.interstitial.isReady()) {
            this.interstitial.show();
        }
        else {
            this.canSpin = true;
        }
    }

    // Counts the win up in seven steps on the digit images.
    public void animateCoinCount(final int amount) {
        // Frames 1-6 show whole multiples of amount / 7 and frame 7 the exact amount, 200 ms
        // apart. For 1000 the frames read 142, 284, 426, 568, 710, 852, 1000.
        final int step = amount / 7;
        for (int i = 1; i <= 7; ++i) {
            int shown;
            if (i == 7) {
                shown = amount;
            }
            else {
                shown = step * i;
            }
            if (this.handler != null) {
                final int value = shown;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Only the digit images up to the value's size are written; higher places
                        // keep their last image until the next spin blanks them, and values of
                        // 100000 or more show only their lowest five digits.
                        final int ones = value % 10;
                        final int tens = value / 10 % 10;
                        final int hundreds = value / 100 % 10;
                        final int thousands = value / 1000 % 10;
                        final int tenThousands = value / 10000 % 10;
                        if (value < 10) {
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.one);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[ones]);
                        }
                        else if (value < 100) {
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.one);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[ones]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.ten);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[tens]);
                        }
                        else if (value < 1000) {
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.one);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[ones]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.ten);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[tens]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.hun);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[hundreds]);
                        }
                        else if (value < 10000) {
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.one);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[ones]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.ten);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[tens]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.hun);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[hundreds]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.th);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[thousands]);
                        }
                        else {
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.one);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[ones]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.ten);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[tens]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.hun);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[hundreds]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.th);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[thousands]);
                            SlotMachineAct.this.digitView = SlotMachineAct.this.findViewById(R.id.tth);
                            SlotMachineAct.this.digitView.setImageResource(SlotMachineAct.this.digitResIds[tenThousands]);
                        }
                    }
                }, i * 200);
            }
        }
    }

    /**
     * Line bet is the total bet divided by lineCount. At bet 500 and 50 lines it is 10, so symbol
     * 4 with match length 3 pays highPayouts[2] = 30 times 10 = 300. Only symbols 0-2 pay at match
     * length 1; inactive lines keep an older SpinResult but are skipped here and in showWinLines.
     */
    public double computeWin(final int[] grid) {
        // Multiples of the line bet for two to five in a line: symbols 0-2 pay topPayouts, 3-5 highPayouts,
        // 6-9 midPayouts and the rest lowPayouts.
        final int[] topPayouts = {2, 10, 50, 150};
        final int[] highPayouts = {0, 5, 30, 100};
        final int[] midPayouts = {0, 5, 20, 75};
        final int[] lowPayouts = {0, 5, 10, 50};
        final double lineBet = (double) SlotMachineAct.betLevels[this.betIndex] / this.lineCount;
        final PaylineEvaluator paylineEvaluator = new PaylineEvaluator();
        double total = 0.0;
        for (int i = 0; i < 51; ++i) {
            if (this.linesActive[i]) {
                // Fills lineStates[i] in place with the symbol and match length for payline i on
                // this grid.
                paylineEvaluator.evaluatePayline(i, grid, this.lineStates[i]);
                Log.d("Line" + String.valueOf(i), " " + String.valueOf(this.lineStates[i].getSymbol()) + " " + String.valueOf(this.lineStates[i].getMatchLength()));
                if (this.lineStates[i].getMatchLength() != 0) {
                    int payout = 0;
                    switch (this.lineStates[i].getSymbol()) {
                        default: {
                            payout = lowPayouts[this.lineStates[i].getMatchLength() - 1];
                            break;
                        }
                        case 0:
                        case 1:
                        case 2: {
                            payout = topPayouts[this.lineStates[i].getMatchLength() - 1];
                            break;
                        }
                        case 3:
                        case 4:
                        case 5: {
                            payout = highPayouts[this.lineStates[i].getMatchLength() - 1];
                            break;
                        }
                        case 6:
                        case 7:
                        case 8:
                        case 9: {
                            payout = midPayouts[this.lineStates[i].getMatchLength() - 1];
                            break;
                        }
                    }
                    total += payout * lineBet;
                }
            }
        }
        return total;
    }

    /**
     * canSpin is set first so every return path re-enables spinning. Request 2 is the pick bonus,
     * request 0 the lines screen and request 3 the card game; a result other than RESULT_OK
     * changes nothing else.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        this.canSpin = true;
        switch (requestCode) {
            case 2: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Pick 0 gives 5 doubled spins at multiplier 2; picks 1 to 4 give 8, 10, 12 or 15
                // free spins; every pick starts the feature.
                final int bonusPick = intent.getIntExtra("bonuswin", 0);
                // Bet buttons are hidden so the bet stays fixed for the feature; showResult and
                // settleSpin show them again.
                this.findViewById(R.id.btn_minus).setVisibility(View.INVISIBLE);
                this.findViewById(R.id.btn_plus).setVisibility(View.INVISIBLE);
                this.findViewById(R.id.btn_full).setVisibility(View.INVISIBLE);
                this.findViewById(R.id.btn_mix).setClickable(true);
                if (bonusPick == 0) {
                    this.doubleActive = true;
                    this.doubleSpins += 5;
                    this.multiplier = 2;
                }
                else if (bonusPick == 1) {
                    this.freeSpins += 8;
                }
                else if (bonusPick == 2) {
                    this.freeSpins += 10;
                }
                else if (bonusPick == 3) {
                    this.freeSpins += 12;
                }
                else if (bonusPick == 4) {
                    this.freeSpins += 15;
                }
                this.freeSpinActive = true;
                break;
            }
            case 0: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                this.linesActive = intent.getBooleanArrayExtra("LinesActive");
                // The lines screen may report all 51 lines; the line bet still divides by 50, as
                // it does after onCreate.
                if ((this.lineCount = intent.getIntExtra("NOLa", 50)) == 51) {
                    this.lineCount = 50;
                }
                return;
            }
            case 3: {
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The card game returns its payout as "amt". It is credited directly and always
                // shown with the megawin banner.
                final double cardWin = intent.getDoubleExtra("amt", 0.0);
                if (cardWin != 0.0) {
                    this.coins += (long) cardWin;
                    PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putLong("aukAat", this.coins).apply();
                    ((TextView) this.findViewById(R.id.total_aukat)).setText(String.valueOf(this.coins));
                    final ImageView winBanner = this.findViewById(R.id.bgwin);
                    final ImageView coinAnimation = this.findViewById(R.id.bigwinanim);
                    final Animation bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
                    bounce.setInterpolator(new DampedCosineInterpolator(0.2, 10.0));
                    this.animateCoinCount((int) cardWin);
                    winBanner.setImageResource(R.drawable.megawin);
                    winBanner.setVisibility(View.VISIBLE);
                    coinAnimation.setVisibility(View.VISIBLE);
                    winBanner.startAnimation(bounce);
                    if (this.soundOn) {
                        this.bigWinSound.start();
                    }
                    if (this.handler != null) {
                        Glide.with(this).asGif().load(R.drawable.coinanim).into(coinAnimation);
                    }
                    final Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (SlotMachineAct.this.handler != null) {
                                // Runs 3 s later, after the 1.4 s count-up; it cancels any other
                                // handler work still pending and blanks the digits and banner.
                                SlotMachineAct.this.handler.removeCallbacksAndMessages(null);
                            }
                            ((ImageView) SlotMachineAct.this.findViewById(R.id.one)).setImageResource(android.R.color.transparent);
                            ((ImageView) SlotMachineAct.this.findViewById(R.id.ten)).setImageResource(android.R.color.transparent);
                            ((ImageView) SlotMachineAct.this.findViewById(R.id.hun)).setImageResource(android.R.color.transparent);
                            ((ImageView) SlotMachineAct.this.findViewById(R.id.th)).setImageResource(android.R.color.transparent);
                            ((ImageView) SlotMachineAct.this.findViewById(R.id.tth)).setImageResource(android.R.color.transparent);
                            ((ImageView) SlotMachineAct.this.findViewById(R.id.bgwin)).setVisibility(View.INVISIBLE);
                            final ImageView coinAnimation = SlotMachineAct.this.findViewById(R.id.bigwinanim);
                            coinAnimation.setImageResource(android.R.color.transparent);
                            coinAnimation.setVisibility(View.INVISIBLE);
                        }
                    };
                    new Handler().postDelayed(runnable, 3000L);
                }
                break;
            }
            default: {
                return;
            }
        }
        this.canSpin = true;
    }

    @Override
    public void onBackPressed() {
        // Stops all five wheels at once before leaving for the lobby.
        this.getWheel(R.id.slot_1).stopScrolling(true);
        this.getWheel(R.id.slot_2).stopScrolling(true);
        this.getWheel(R.id.slot_3).stopScrolling(true);
        this.getWheel(R.id.slot_4).stopScrolling(true);
        this.getWheel(R.id.slot_5).stopScrolling(true);
        this.goToLobby();
    }

    @Override
    public void onClick(final View view) {
        // Built for every click because the buy, piggy and low-balance spin paths all open the
        // shop.
        final TextView betView = this.findViewById(R.id.total_bet);
        final Intent shopIntent = new Intent(this, shop.class);
        switch (view.getId()) {
            case R.id.info: {
                this.openPaytable();
                return;
            }
            // Max bet: index 6, all 51 lines on and lineCount 50, the same clamp used elsewhere;
            // ignored while a spin is running.
            case R.id.btn_full: {
                if (this.canSpin) {
                    this.betIndex = 6;
                    this.lineCount = 50;
                    betView.setText(String.valueOf(SlotMachineAct.betLevels[6]));
                    for (int i = 0; i < 51; ++i) {
                        if (!this.linesActive[i]) {
                            this.linesActive[i] = true;
                        }
                    }
                }
                return;
            }
            case R.id.buy:
            case R.id.piggy: {
                this.startActivity(shopIntent);
                return;
            }
            case R.id.vidbuti: {
                // Hidden until the next onRewardedVideoLoadSuccess shows it again.
                view.setVisibility(View.INVISIBLE);
                MoPubRewardedVideos.showRewardedVideo(this.getString(R.string.rewardId));
                return;
            }
            case R.id.lobby: {
                // A zero amount only saves the balance.
                this.addCoins(0);
                this.goToLobby();
                return;
            }
            case R.id.btn_plus: {
                if (this.canSpin) {
                    // Wraps around: plus at 2500 goes to 50, and minus at 50 goes to 2500.
                    if (this.betIndex == 6) {
                        this.betIndex = 0;
                    }
                    else {
                        ++this.betIndex;
                    }
                    betView.setText(String.valueOf(SlotMachineAct.betLevels[this.betIndex]));
                }
                return;
            }
            case R.id.btn_minus: {
                if (this.canSpin) {
                    if (this.betIndex == 0) {
                        this.betIndex = 6;
                    }
                    else {
                        --this.betIndex;
                    }
                    betView.setText(String.valueOf(SlotMachineAct.betLevels[this.betIndex]));
                }
                return;
            }
            case R.id.lines_select: {
                if (this.canSpin) {
                    final Intent linesIntent = new Intent(this, select_lines.class);
                    // The current flags go out and a whole new array comes back under request 0.
                    linesIntent.putExtra("LinesActive", this.linesActive);
                    this.startActivityForResult(linesIntent, 0);
                }
                return;
            }
            case R.id.btn_mix: {
                // Every 30th spin shows an interstitial instead.
                if (this.spinsInCycle == 30 && this.canSpin) {
                    this.canSpin = false;
                    this.showInterstitial();
                    return;
                }
                if (!this.canSpin) {
                    return;
                }
                // Counts spins for onPause's totals.
                Log.d("New VSpin", String.valueOf(++this.spinCounter));
                if (this.soundOn && this.spinSound != null) {
                    if (this.spinSound.isPlaying()) {
                        this.spinSound.pause();
                        this.spinSound.seekTo(0);
                    }
                    else {
                        this.spinSound.start();
                    }
                }
                // After 30 spins the count reaches 30, and the next tap shows the interstitial
                // instead of spinning.
                ++this.spinsInCycle;
                if (this.handler != null) {
                    // Cancels the previous spin's pending highlights, count-up frames and clears
                    // before the digits and banner are blanked.
                    this.handler.removeCallbacksAndMessages(null);
                }
                ((ImageView) this.findViewById(R.id.one)).setImageResource(android.R.color.transparent);
                ((ImageView) this.findViewById(R.id.ten)).setImageResource(android.R.color.transparent);
                ((ImageView) this.findViewById(R.id.hun)).setImageResource(android.R.color.transparent);
                ((ImageView) this.findViewById(R.id.th)).setImageResource(android.R.color.transparent);
                ((ImageView) this.findViewById(R.id.tth)).setImageResource(android.R.color.transparent);
                ((ImageView) this.findViewById(R.id.bgwin)).setVisibility(View.INVISIBLE);
                final ImageView coinAnimation = this.findViewById(R.id.bigwinanim);
                coinAnimation.setImageResource(android.R.color.transparent);
                coinAnimation.setVisibility(View.INVISIBLE);
                // Rewinds a still-playing big-win sound so the next win starts it from the top.
                if (this.bigWinSound.isPlaying()) {
                    this.bigWinSound.pause();
                    this.bigWinSound.seekTo(0);
                }
                // Locked before the balance check; the low-balance branch unlocks it again.
                this.canSpin = false;
                // The bet must be strictly below the balance, free spins included: with 500 coins
                // a 500 bet opens the shop instead.
                if (SlotMachineAct.betLevels[this.betIndex] < this.coins) {
                    final TextView resultView = this.findViewById(R.id.result);
                    // Theme 14 uses dark grey result text.
                    if (this.themeIndex == 14) {
                        resultView.setTextColor(Color.DKGRAY);
                    }
                    String status;
                    if (this.resultText != "") {
                        status = this.resultText + "\n" + "Good Luck!";
                    }
                    else {
                        status = "Good Luck!";
                    }
                    resultView.setText(status);
                    // Cleared so settleSpin and showResult rebuild the feature counter for this
                    // spin.
                    this.resultText = "";
                    // Reels start at 0, 200, 400, 600 and 800 ms, so they stop one after another.
                    if (this.handler != null) {
                        this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineAct.this.spinWheel(R.id.slot_1);
                            }
                        });
                    }
                    if (this.handler != null) {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineAct.this.spinWheel(R.id.slot_2);
                            }
                        }, 200L);
                    }
                    if (this.handler != null) {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineAct.this.spinWheel(R.id.slot_3);
                            }
                        }, 400L);
                    }
                    if (this.handler != null) {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineAct.this.spinWheel(R.id.slot_4);
                            }
                        }, 600L);
                    }
                    if (this.handler != null) {
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineAct.this.spinWheel(R.id.slot_5);
                            }
                        }, 800L);
                    }
                    // Takes the bet or uses a free spin now, while the reels are still moving.
                    this.settleSpin(SlotMachineAct.betLevels[this.betIndex]);
                    // 4000 ms leaves time for the last reel, which starts at 800 ms and runs 3000
                    // ms, to stop before the grid is read.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SlotMachineAct.this.fillResultGrid();
                            SlotMachineAct.this.evaluateGrid();
                        }
                    }, 4000L);
                }
                else {
                    this.canSpin = true;
                    this.startActivity(shopIntent);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Order matters: the theme sets symbolIds, loadReelStrips needs those, setupWheel needs the
     * strips and reelSize, and the lineStates objects must exist before computeWin runs.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when the extras have no "theme" key.
            this.themeIndex = extras.getInt("theme");
        }
        switch (this.themeIndex) {
            case 19: {
                this.theme = new JungleTheme2();
                break;
            }
            case 18: {
                this.theme = new ClassicCardTheme();
                break;
            }
            case 17: {
                this.theme = new GreekTheme();
                break;
            }
            case 16: {
                this.theme = new FruitTheme();
                break;
            }
            case 15: {
                this.theme = new CleopatraTheme();
                break;
            }
            case 14: {
                this.theme = new YetiTheme();
                break;
            }
            case 13: {
                this.theme = new DragonTheme();
                break;
            }
            case 12: {
                this.theme = new EgyptTheme2();
                break;
            }
            case 11: {
                this.theme = new AladdinTheme();
                break;
            }
            case 10: {
                this.theme = new SunTheme();
                break;
            }
            case 9: {
                this.theme = new EyeOfHorusTheme();
                break;
            }
            case 8: {
                this.theme = new AliceTheme2();
                break;
            }
            case 7: {
                this.theme = new LucyTheme();
                break;
            }
            case 6: {
                this.theme = new IndiaTheme();
                break;
            }
            case 5: {
                this.theme = new JungleTheme();
                break;
            }
            case 4: {
                this.theme = new FreshFortuneTheme();
                break;
            }
            case 3: {
                this.theme = new PirateTheme();
                break;
            }
            case 2: {
                this.theme = new AfricaTheme();
                break;
            }
            case 1: {
                this.theme = new EgyptTheme();
                break;
            }
            case 0: {
                this.theme = new AliceTheme();
                break;
            }
        }
        // From here on the symbol count of this theme sets the strip length, the bitmap cache size
        // and the random start range.
        this.symbolIds = this.theme.getIconIds();
        this.loadReelStrips();
        this.setContentView(R.layout.slot_20j_e);
        this.density = this.getResources().getDisplayMetrics().density;
        this.reelSize = this.getResources().getDisplayMetrics().widthPixels;
        // Example 1080x1920 at density 2.75: dp(100) is 275, the width gives (1080 - 275) / 5 =
        // 161 and the height (1920 - 275) / 3 = 548, so the cell is 161 px. In landscape 1920x1080
        // it is 268 px, limited by the height.
        final int maxSymbolSize = (this.getResources().getDisplayMetrics().heightPixels - this.dp(100)) / 3;
        // A symbol is a fifth of the usable width, but no more than a third of the usable height.
        if ((this.reelSize = (this.reelSize - this.dp(100)) / 5) > maxSymbolSize) {
            this.reelSize = maxSymbolSize;
        }
        int placeholderRes;
        if (this.themeIndex == 4) {
            placeholderRes = R.drawable.ff_frost_mini;
        }
        else {
            placeholderRes = R.drawable.tryframe;
        }
        this.placeholderRes = placeholderRes;
        // Its listener credits coins after consumption; onResume queries purchases or builds the
        // helper again.
        this.billingHelper = new BillingHelper(this, new BillingListenerImpl());
        // Recreated in onResume after onPause sets it to null.
        this.handler = new Handler();
        this.audioManager = (AudioManager) this.getSystemService(AUDIO_SERVICE);
        // Replaces the static overlay views with this layout's views.
        SlotMachineAct.reelViews[0] = this.findViewById(R.id.gif1);
        SlotMachineAct.reelViews[1] = this.findViewById(R.id.gif2);
        SlotMachineAct.reelViews[2] = this.findViewById(R.id.gif3);
        SlotMachineAct.reelViews[3] = this.findViewById(R.id.gif4);
        SlotMachineAct.reelViews[4] = this.findViewById(R.id.gif5);
        this.bigWinResId = R.raw.afbigwin;
        // Created for every theme; showResult and the card result play it.
        this.bigWinSound = MediaPlayer.create(this, R.raw.afbigwin);
        final ImageButton spinButton = this.findViewById(R.id.btn_mix);
        final ImageButton maxBetButton = this.findViewById(R.id.btn_full);
        this.pendingWin = 0L;
        this.vidButton = this.findViewById(R.id.vidbuti);
        this.vidButton.setOnClickListener(this);
        // Falls back to the current field, 0, when nothing is saved.
        this.coins = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getLong("aukAat", this.coins);
        // MoPub gets this activity's lifecycle through the matching calls in onResume, onPause and
        // onDestroy.
        MoPub.onCreate(this);
        (this.bannerView = this.findViewById(R.id.insideAdView)).setAdUnitId(this.getString(R.string.sideAd));
        this.bannerView.setAutorefreshEnabled(true);
        this.bannerView.loadAd();
        this.bannerView.setBannerAdListener(new MoPubView.BannerAdListener() {
            @Override
            public void onBannerClicked(final MoPubView moPubView) {
            }

            @Override
            public void onBannerCollapsed(final MoPubView moPubView) {
            }

            @Override
            public void onBannerExpanded(final MoPubView moPubView) {
            }

            @Override
            public void onBannerFailed(final MoPubView moPubView, final MoPubErrorCode moPubErrorCode) {
                Log.d("Inside Ad", "Error:" + moPubErrorCode);
            }

            @Override
            public void onBannerLoaded(final MoPubView moPubView) {
                Log.d("Inside Ad", "Loaded");
            }
        });
        // Loaded now so it can be ready at the 30th spin; onInterstitialDismissed loads the next
        // one.
        this.interstitial = new MoPubInterstitial(this, this.getString(R.string.fullscrAd));
        this.interstitial.setInterstitialAdListener(this);
        this.interstitial.load();
        MoPubRewardedVideos.loadRewardedVideo(this.getString(R.string.rewardId));
        MoPubRewardedVideos.setRewardedVideoListener(this.rewardListener = new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoClicked(final String s) {
            }

            @Override
            public void onRewardedVideoClosed(final String s) {
            }

            @Override
            public void onRewardedVideoCompleted(final Set<String> set, final MoPubReward moPubReward) {
                // Credits the reward amount only when MoPub marks it successful, then loads the
                // next video; onRewardedVideoLoadSuccess shows the button again.
                if (moPubReward.isSuccessful()) {
                    SlotMachineAct.this.addCoins(moPubReward.getAmount());
                }
                MoPubRewardedVideos.loadRewardedVideo(SlotMachineAct.this.getString(R.string.rewardId));
            }

            @Override
            public void onRewardedVideoLoadFailure(final String s, final MoPubErrorCode moPubErrorCode) {
            }

            @Override
            public void onRewardedVideoLoadSuccess(final String s) {
                SlotMachineAct.this.vidButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewardedVideoPlaybackError(final String s, final MoPubErrorCode moPubErrorCode) {
            }

            @Override
            public void onRewardedVideoStarted(final String s) {
            }
        });
        ((TextView) this.findViewById(R.id.total_aukat)).setText(String.valueOf(this.coins));
        ((TextView) this.findViewById(R.id.total_bet)).setText(String.valueOf(SlotMachineAct.betLevels[this.betIndex]));
        ((ConstraintLayout) this.findViewById(R.id.lay_slot)).setBackgroundResource(this.themeBackgrounds[this.themeIndex]);
        // Each theme flag below only decides whether one theme resource is applied. This one
        // supplies the per-symbol line sounds.
        if (this.theme.isJackpotEnabled()) {
            this.lineSoundIds = this.theme.getExtraIds();
        }
        int spinRes;
        // Themes without their own spin sound use R.raw.spin.
        if (this.theme.isRespinEnabled()) {
            spinRes = this.theme.getSpinSound();
        }
        else {
            spinRes = R.raw.spin;
        }
        this.spinResId = spinRes;
        this.spinSound = MediaPlayer.create(this, spinRes);
        if (this.theme.isExpandingWild()) {
            this.scatterSound = MediaPlayer.create(this, this.scatterResId = this.theme.getIntroMusic());
        }
        if (this.theme.isPaylineVisible()) {
            ((ConstraintLayout) this.findViewById(R.id.lay_slot)).setBackgroundResource(this.theme.getBackgroundImage());
        }
        // Wide-reel themes highlight wins with their own symbol GIFs; the rest use the placeholder
        // frame.
        if (this.theme.isWideReels()) {
            this.activeSymbolIds = this.theme.getSymbolIds();
        }
        else {
            this.activeSymbolIds = this.symbolIds;
        }
        // Frame pieces around the reels. reelLengths[0] and [1] are the dp widths of frm11/frm31
        // and frm13/frm33, and [2] and [3] the dp heights of frm11/frm13 and frm31/frm33.
        if (this.theme.isStickyWild()) {
            final int[] reelLengths = this.theme.getReelLengths();
            if (this.theme.isCascadeEnabled()) {
                ((LinearLayout) this.findViewById(R.id.frmL)).setBackgroundResource(this.theme.getFrameImage());
            }
            if (this.theme.isScatterEnabled()) {
                ((ImageView) this.findViewById(R.id.frm12)).setImageResource(this.theme.getCell12Image());
            }
            if (this.theme.isGambleEnabled()) {
                ((ImageView) this.findViewById(R.id.frm21)).setImageResource(this.theme.getCell21Image());
            }
            if (this.theme.isBonusEnabled()) {
                final ImageView cell11 = this.findViewById(R.id.frm11);
                cell11.getLayoutParams().width = this.dp(reelLengths[0]);
                cell11.getLayoutParams().height = this.dp(reelLengths[2]);
                cell11.setImageResource(this.theme.getCell11Image());
            }
            if (this.theme.isFreeSpinsEnabled()) {
                final ImageView cell13 = this.findViewById(R.id.frm13);
                cell13.getLayoutParams().width = this.dp(reelLengths[1]);
                cell13.getLayoutParams().height = this.dp(reelLengths[2]);
                cell13.setImageResource(this.theme.getCell13Image());
            }
            if (this.theme.isAutoSpinEnabled()) {
                ((ImageView) this.findViewById(R.id.frm23)).setImageResource(this.theme.getCell23Image());
            }
            if (this.theme.isTurboEnabled()) {
                final ImageView cell31 = this.findViewById(R.id.frm31);
                cell31.getLayoutParams().height = this.dp(reelLengths[3]);
                cell31.getLayoutParams().width = this.dp(reelLengths[0]);
                cell31.setImageResource(this.theme.getCell31Image());
            }
            if (this.theme.isSoundEnabled()) {
                ((ImageView) this.findViewById(R.id.frm32)).setImageResource(this.theme.getCell32Image());
            }
            if (this.theme.isLinesSelectable()) {
                final ImageView cell33 = this.findViewById(R.id.frm33);
                cell33.getLayoutParams().height = this.dp(reelLengths[3]);
                cell33.getLayoutParams().width = this.dp(reelLengths[1]);
                cell33.setImageResource(this.theme.getCell33Image());
            }
        }
        // Skins the top bar, the lobby, buy and result backgrounds, the bottom bar and the bet,
        // spin and max-bet buttons, each behind its own flag.
        if (this.theme.isCoinsVisible()) {
            if (this.theme.isMysteryEnabled()) {
                ((ImageView) this.findViewById(R.id.topmenu_bkg)).setImageResource(this.theme.getTopBarImage());
            }
            if (this.theme.isDoubleUpEnabled()) {
                final TextView lobbyButton = this.findViewById(R.id.lobby);
                if (this.themeIndex == 14) {
                    lobbyButton.setTextColor(Color.DKGRAY);
                }
                lobbyButton.setBackgroundResource(this.theme.getBlankButtonImage());
                final TextView buyButton = this.findViewById(R.id.buy);
                if (this.themeIndex == 14) {
                    buyButton.setTextColor(Color.DKGRAY);
                }
                buyButton.setBackgroundResource(this.theme.getBlankButtonImage());
                final TextView resultView = this.findViewById(R.id.result);
                if (this.themeIndex == 14) {
                    resultView.setTextColor(Color.DKGRAY);
                }
                resultView.setBackgroundResource(this.theme.getBlankButtonImage());
            }
            if (this.theme.isMultiplierEnabled()) {
                ((ImageView) this.findViewById(R.id.bottom_bar_bkg)).setImageResource(this.theme.getBottomBarImage());
            }
            if (this.theme.isBetAdjustable()) {
                ((ImageButton) this.findViewById(R.id.btn_plus)).setBackgroundResource(this.theme.getPlusButtonImage());
                ((ImageButton) this.findViewById(R.id.btn_minus)).setBackgroundResource(this.theme.getMinusButtonImage());
            }
            if (this.theme.isHoldEnabled()) {
                spinButton.setBackgroundResource(this.theme.getSpinButtonImage());
            }
            if (this.theme.isMaxBetEnabled()) {
                maxBetButton.setBackgroundResource(this.theme.getMaxBetButtonImage());
            }
        }
        if (this.theme.isWinAnimated()) {
            ((ImageView) this.findViewById(R.id.lines_select)).setImageResource(this.theme.getLinesButtonImage());
        }
        // The info button only gets a click listener when this flag is set, so otherwise it never
        // opens the paytable.
        if (this.theme.isBetLevelsVisible()) {
            final ImageView infoButton = this.findViewById(R.id.info);
            infoButton.setOnClickListener(this);
            infoButton.setImageResource(this.theme.getInfoButtonImage());
        }
        this.itemCount = this.reelStrip1.length;
        Log.d("Items Count", String.valueOf(this.itemCount));
        // Creates the 51 SpinResult objects and counts lineCount from 0 to 51; the clamp below
        // leaves 50 as the line-bet divisor.
        for (int i = 0; i < 51; ++i) {
            ++this.lineCount;
            this.lineStates[i] = new SpinResult();
        }
        if (this.lineCount == 51) {
            this.lineCount = 50;
        }
        // The first adapter built here decodes the shared bitmap cache at the reelSize just
        // computed.
        this.setupWheel(R.id.slot_1, 0);
        this.setupWheel(R.id.slot_2, 1);
        this.setupWheel(R.id.slot_3, 2);
        this.setupWheel(R.id.slot_4, 3);
        this.setupWheel(R.id.slot_5, 4);
        // Linear interpolation keeps the reels at a steady speed for the whole scroll.
        this.getWheel(R.id.slot_1).setInterpolator(new LinearInterpolator());
        this.getWheel(R.id.slot_2).setInterpolator(new LinearInterpolator());
        this.getWheel(R.id.slot_3).setInterpolator(new LinearInterpolator());
        this.getWheel(R.id.slot_4).setInterpolator(new LinearInterpolator());
        this.getWheel(R.id.slot_5).setInterpolator(new LinearInterpolator());
        spinButton.setOnClickListener(this);
        maxBetButton.setVisibility(View.VISIBLE);
        maxBetButton.setOnClickListener(this);
        // Records backgroundResId so onResume can recreate the player, then starts it if sound is
        // on.
        if (this.theme.isBackgroundMusicEnabled()) {
            this.backgroundResId = this.theme.getBackgroundMusic();
            this.backgroundMusic = MediaPlayer.create(this, this.backgroundResId);
            this.playBackgroundMusic();
        }
    }

    /**
     * Drops the symbol array and bitmap cache and destroys both ads before releasing the sound
     * players.
     */
    @Override
    public void onDestroy() {
        this.symbolIds = null;
        this.bitmapCache = null;
        this.interstitial.destroy();
        this.bannerView.destroy();
        // The big-win sound stays: a spin left midway still shows its result after this.
        for (final MediaPlayer player : new MediaPlayer[] { this.backgroundMusic, this.spinSound, this.scatterSound, this.lineSound }) {
            if (player != null) {
                player.release();
            }
        }
        MoPub.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onInterstitialClicked(final MoPubInterstitial moPubInterstitial) {
    }

    /**
     * Loads the next ad and unlocks the tap that btn_mix consumed to show this one.
     */
    @Override
    public void onInterstitialDismissed(final MoPubInterstitial moPubInterstitial) {
        this.interstitial.load();
        this.canSpin = true;
    }

    @Override
    public void onInterstitialFailed(final MoPubInterstitial moPubInterstitial, final MoPubErrorCode moPubErrorCode) {
    }

    @Override
    public void onInterstitialLoaded(final MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialShown(final MoPubInterstitial moPubInterstitial) {
        // Spinning is also unlocked as soon as the ad is shown.
        this.canSpin = true;
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent keyEvent) {
        // Volume keys drive the music stream with the system slider; back acts only on the first
        // press, not on repeats; other keys return false without calling super.
        switch (keyCode) {
            default: {
                return false;
            }
            case KeyEvent.KEYCODE_VOLUME_UP: {
                this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_BACK: {
                if (keyEvent.getRepeatCount() == 0) {
                    this.onBackPressed();
                }
                return true;
            }
        }
    }

    @Override
    public void onPause() {
        // The music is paused only when it was playing, that is with sound on and a theme that has
        // music.
        if (this.soundOn && this.theme.isBackgroundMusicEnabled()) {
            this.backgroundMusic.pause();
        }
        Glide.with(this).pauseRequests();
        // Handler-guarded callbacks stop touching views and Glide until onResume makes a new
        // handler.
        this.handler = null;
        // Adds this session's spins to the theme's saved total. With 40 saved and 12 new spins the
        // key reads 52; a missing key is just set to 12.
        if (!PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).contains(SlotMachineAct.themeNames[this.themeIndex])) {
            PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putInt(SlotMachineAct.themeNames[this.themeIndex], this.spinCounter).apply();
        }
        else {
            PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putInt(SlotMachineAct.themeNames[this.themeIndex], PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getInt(SlotMachineAct.themeNames[this.themeIndex], 0) + this.spinCounter).apply();
        }
        // "Lvl" collects the spin count over all themes in the same way.
        final int savedLevel = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getInt("Lvl", 0);
        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putInt("Lvl", savedLevel + this.spinCounter).apply();
        Log.d("numspin", String.valueOf(this.spinCounter));
        Log.d("Lvl", String.valueOf(savedLevel + this.spinCounter));
        this.spinCounter = 0;
        // Saves the balance every time the activity leaves the foreground.
        PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putLong("aukAat", this.coins).apply();
        MoPub.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // Sound defaults to on and is saved on first run; after that the saved preference wins.
        MoPub.onResume(this);
        if (!PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).contains("Sound")) {
            PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).edit().putBoolean("Sound", this.soundOn).apply();
        }
        else {
            this.soundOn = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getBoolean("Sound", this.soundOn);
        }
        // Rereads the balance, which the shop or the lobby may have changed while this activity
        // was paused.
        this.coins = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext()).getLong("aukAat", this.coins);
        ((TextView) this.findViewById(R.id.total_aukat)).setText(String.valueOf(this.coins));
        this.handler = new Handler();
        // Recreates the music player only when the theme has music; otherwise it resumes the
        // existing one.
        if (this.backgroundMusic == null) {
            if (this.backgroundResId != 0) {
                this.backgroundMusic = MediaPlayer.create(this, this.backgroundResId);
                this.playBackgroundMusic();
            }
        }
        else {
            this.playBackgroundMusic();
        }
        // An existing helper is asked to query purchases again so pending ones get consumed.
        if (this.billingHelper != null) {
            this.billingHelper.queryPurchases();
        }
        else {
            this.billingHelper = new BillingHelper(this, new BillingListenerImpl());
        }
        this.bannerView.setAutorefreshEnabled(true);
        this.bannerView.loadAd();
        super.onResume();
    }

    /**
     * Purchase flow: onPurchasesUpdated saves each purchase token under its first product id and
     * asks for consumption. onConsumeFinished credits coins only when consumption returns OK, so a
     * purchase pays once it is consumed.
     */
    private class BillingListenerImpl implements BillingHelper.BillingListener
    {
        /**
         * Turns the token into an index into CoinValues.amounts through SavedIndexResolver and
         * credits that many coins.
         */
        private void addCoinsForProduct(final String purchaseToken) {
            Log.d("AddCoin", purchaseToken);
            final byte index = SavedIndexResolver.resolveSavedIndex(purchaseToken, SlotMachineAct.this.getApplicationContext());
            SlotMachineAct.this.addCoins(CoinValues.amounts[index]);
        }

        @Override
        public void onPurchasesUpdated(final List<Purchase> purchases) {
            for (final Purchase purchase : purchases) {
                // The product id and token pair is saved before consumption starts, so
                // addCoinsForProduct can resolve the token once onConsumeFinished reports it.
                PreferenceManager.getDefaultSharedPreferences(SlotMachineAct.this.getApplicationContext()).edit().putString(purchase.getSkus().get(0), purchase.getPurchaseToken()).apply();
                SlotMachineAct.this.billingHelper.consumePurchase(purchase.getPurchaseToken());
            }
        }

        @Override
        public void onBillingDisconnected() {
            // A lost connection starts a new purchase query through the helper.
            SlotMachineAct.this.billingHelper.queryPurchases();
        }

        @Override
        public void onConsumeFinished(final String purchaseToken, final com.android.billingclient.api.BillingResult result) {
            Log.d("GotReward", "Consumption finished. Purchase token: " + purchaseToken + ", result: " + result);
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("GotReward", "Consumption successful. Provisioning.");
                this.addCoinsForProduct(purchaseToken);
            }
            Log.d("GotReward", "End consumption flow.");
        }
    }

    /**
     * Wheel adapter for one reel. Every item is a square reelSize image, item i shows the cached
     * bitmap for that reel's strip entry i, and all reels report reelStrip1's length because every
     * strip has the same length.
     */
    private class SymbolAdapter extends WheelAdapter {
        final int itemHeight;
        final ViewGroup.LayoutParams layoutParams;
        private Context context;
        private int reelIndex;
        final int itemWidth;

        public SymbolAdapter(final Context context, final int reelIndex) {
            this.reelIndex = 0;
            this.itemWidth = SlotMachineAct.this.reelSize;
            this.itemHeight = this.itemWidth;
            this.layoutParams = new ViewGroup.LayoutParams(this.itemHeight, this.itemHeight);
            this.context = context;
            this.reelIndex = reelIndex;
            // Only the first adapter builds the cache, one entry per symbol in symbolIds order;
            // the other four reuse it.
            if (SlotMachineAct.this.bitmapCache == null) {
                SlotMachineAct.this.bitmapCache = new ArrayList<SoftReference<Bitmap>>(SlotMachineAct.this.symbolIds.length);
                for (final int symbolId : SlotMachineAct.this.symbolIds) {
                    SlotMachineAct.this.bitmapCache.add(new SoftReference<Bitmap>(this.decodeBitmap(symbolId)));
                }
            }
        }

        /**
         * Decodes the full-size drawable, scales it to one cell and recycles the full-size bitmap
         * to free its memory at once.
         */
        private Bitmap decodeBitmap(final int resId) {
            final Bitmap fullSize = BitmapFactory.decodeResource(this.context.getResources(), resId);
            final Bitmap scaledBitmap = Bitmap.createScaledBitmap(fullSize, this.itemWidth, this.itemHeight, true);
            fullSize.recycle();
            return scaledBitmap;
        }

        @Override
        public int getItemsCount() {
            int length;
            if (SlotMachineAct.this.reelStrip1 != null) {
                length = SlotMachineAct.this.reelStrip1.length;
            }
            else {
                length = 0;
            }
            return length;
        }

        @Override
        public View getItem(final int index, final View view, final ViewGroup viewGroup) {
            ImageView imageView;
            // Reuses the view the wheel passes back when it has one.
            if (view != null) {
                imageView = (ImageView) view;
            }
            else {
                imageView = new ImageView(this.context);
            }
            imageView.setLayoutParams(this.layoutParams);
            Bitmap bitmap;
            if (this.reelIndex == 0) {
                bitmap = SlotMachineAct.this.bitmapCache.get(SlotMachineAct.this.reelStrip1[index]).get();
            }
            else if (this.reelIndex == 1) {
                bitmap = SlotMachineAct.this.bitmapCache.get(SlotMachineAct.this.reelStrip2[index]).get();
            }
            else if (this.reelIndex == 2) {
                bitmap = SlotMachineAct.this.bitmapCache.get(SlotMachineAct.this.reelStrip3[index]).get();
            }
            else if (this.reelIndex == 3) {
                bitmap = SlotMachineAct.this.bitmapCache.get(SlotMachineAct.this.reelStrip4[index]).get();
            }
            else {
                bitmap = SlotMachineAct.this.bitmapCache.get(SlotMachineAct.this.reelStrip5[index]).get();
            }
            // The soft reference may have been cleared; decode the symbol again.
            if (bitmap == null) {
                if (this.reelIndex == 0) {
                    bitmap = this.decodeBitmap(SlotMachineAct.this.symbolIds[SlotMachineAct.this.reelStrip1[index]]);
                    // The new bitmap replaces the cache entry for that symbol index, so every reel
                    // that shows the symbol uses it.
                    SlotMachineAct.this.bitmapCache.set(SlotMachineAct.this.reelStrip1[index], new SoftReference<Bitmap>(bitmap));
                }
                else if (this.reelIndex == 1) {
                    bitmap = this.decodeBitmap(SlotMachineAct.this.symbolIds[SlotMachineAct.this.reelStrip2[index]]);
                    SlotMachineAct.this.bitmapCache.set(SlotMachineAct.this.reelStrip2[index], new SoftReference<Bitmap>(bitmap));
                }
                else if (this.reelIndex == 2) {
                    bitmap = this.decodeBitmap(SlotMachineAct.this.symbolIds[SlotMachineAct.this.reelStrip3[index]]);
                    SlotMachineAct.this.bitmapCache.set(SlotMachineAct.this.reelStrip3[index], new SoftReference<Bitmap>(bitmap));
                }
                else if (this.reelIndex == 3) {
                    bitmap = this.decodeBitmap(SlotMachineAct.this.symbolIds[SlotMachineAct.this.reelStrip4[index]]);
                    SlotMachineAct.this.bitmapCache.set(SlotMachineAct.this.reelStrip4[index], new SoftReference<Bitmap>(bitmap));
                }
                else {
                    bitmap = this.decodeBitmap(SlotMachineAct.this.symbolIds[SlotMachineAct.this.reelStrip5[index]]);
                    SlotMachineAct.this.bitmapCache.set(SlotMachineAct.this.reelStrip5[index], new SoftReference<Bitmap>(bitmap));
                }
            }
            imageView.setImageBitmap(bitmap);
            return imageView;
        }
    }
}
