/*
 * Runs a five-reel, three-row slot machine screen whose look, symbols and sounds come from a theme
 * chosen by index in onCreate. A spin press charges the bet through settleSpin and scrolls the
 * reels in a stagger. Four seconds later startBonus counts scatter symbols and either opens the
 * bonus screen, whose result in onActivityResult grants free spins or a doubled mode, or calls
 * evaluateSpin. evaluateSpin credits the win after half a second, animates it, highlights the
 * winning lines and re-enables spinning. The reel listeners fill the shared visibleSymbols grid,
 * canSpin gates every bet and spin button, and the balance is written to the "aukAat" preference
 * after almost every change. Delayed display work checks handler, which is null between onPause
 * and onResume.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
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
import com.dravelin.slot.themes.ClassicCardTheme;
import com.dravelin.slot.themes.CleopatraTheme;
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
 * Acts as the click listener for every button on the slot layout and as the interstitial listener;
 * the ad callbacks only matter on dismissal, which unblocks spinning after the ad that every
 * thirtieth counted spin triggers.
 */
public class SlotMachineActivity extends Activity implements View.OnClickListener, MoPubInterstitial.InterstitialAdListener {

    /**
     * Receives billing events from BillingHelper: each updated purchase has its token saved and is
     * sent for consumption, and coins are granted only after the consumption callback reports
     * success.
     */
    private class BillingListener implements BillingHelper.BillingListener {
        /**
         * Turns a consumed purchase token into coins; the resolver's result is used directly as an
         * index into CoinValues.amounts, so it must fall inside that array.
         */
        private void provisionCoins(String purchaseToken) {
            Log.d("AddCoin", purchaseToken);
            // The lookup goes through the application context, the same context onPurchasesUpdated
            // uses to write the SKU-to-token entries to default preferences.
            byte index = SavedIndexResolver.resolveSavedIndex(purchaseToken, SlotMachineActivity.this.getApplicationContext());
            SlotMachineActivity.this.addCoins(CoinValues.amounts[index]);
        }

        @Override
        public void onPurchasesUpdated(List<Purchase> list) {
            for (Purchase purchase : list) {
                // Stores the token in default preferences under the purchase's first SKU before
                // asking to consume it; only getSkus().get(0) is used, so a purchase holding
                // several SKUs leaves a single entry.
                PreferenceManager.getDefaultSharedPreferences(SlotMachineActivity.this.getApplicationContext()).edit().putString(purchase.getSkus().get(0), purchase.getPurchaseToken()).apply();
                SlotMachineActivity.this.billing.consumePurchase(purchase.getPurchaseToken());
            }
        }

        @Override
        public void onBillingReady() {
            // Queries purchases as soon as the billing connection is ready; onResume repeats the
            // query on later returns to the screen.
            SlotMachineActivity.this.billing.queryPurchases();
        }

        @Override
        public void onConsumeFinished(String purchaseToken, com.android.billingclient.api.BillingResult result) {
            Log.d("GotReward", "Consumption finished. Purchase token: " + purchaseToken + ", result: " + result);
            // A consumption that reports anything other than OK only logs, so no coins are added
            // for it.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("GotReward", "Consumption successful. Provisioning.");
                provisionCoins(purchaseToken);
            }
            Log.d("GotReward", "End consumption flow.");
        }
    }

    /**
     * Supplies one square ImageView per strip position for one reel; all five adapters share the
     * activity's bitmapCache, which the first adapter to be constructed fills.
     */
    private class ReelAdapter extends WheelAdapter {
        final ViewGroup.LayoutParams layoutParams;
        /**
         * Inner-class field initializers run before the constructor body, so cellSize must already
         * be computed when an adapter is created; onCreate sizes cells before calling setupReel.
         */
        final int width = SlotMachineActivity.this.cellSize;
        final int height = this.width;
        private Context context;
        private int reel = 0;

        public ReelAdapter(Context context, int reel) {
            // Both dimensions use height, which equals width, keeping every symbol cell square.
            this.layoutParams = new ViewGroup.LayoutParams(this.height, this.height);
            this.context = context;
            this.reel = reel;
            // The cache is built once and is indexed by symbol number, the same values stored in
            // the reel strips, so a strip entry points straight at its bitmap.
            if (SlotMachineActivity.this.bitmapCache == null) {
                SlotMachineActivity.this.bitmapCache = new ArrayList(SlotMachineActivity.this.symbols.length);
                for (int symbolRes : SlotMachineActivity.this.symbols) {
                    SlotMachineActivity.this.bitmapCache.add(new SoftReference(loadBitmap(symbolRes)));
                }
            }
        }

        /**
         * Decodes the full-size resource, scales it to the cell square with filtering and recycles
         * the original, so only the scaled copy stays in memory.
         */
        private Bitmap loadBitmap(int resId) {
            Bitmap decodeResource = BitmapFactory.decodeResource(this.context.getResources(), resId);
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeResource, this.width, this.height, true);
            decodeResource.recycle();
            return createScaledBitmap;
        }

        @Override
        public int getItemsCount() {
            if (SlotMachineActivity.this.reelStrip1 != null) {
                return SlotMachineActivity.this.reelStrip1.length;
            }
            return 0;
        }

        @Override
        public View getItem(int position, View view, ViewGroup viewGroup) {
            // Reuses the recycled view when the wheel passes one back, and builds a new ImageView
            // only when it does not.
            ImageView imageView = view != null ? (ImageView) view : new ImageView(this.context);
            imageView.setLayoutParams(this.layoutParams);
            List<SoftReference<Bitmap>> list;
            int symbol;
            // Picks the strip matching this adapter's reel number; any number other than 0 to 3
            // falls through to the fifth strip.
            if (this.reel == 0) {
                list = SlotMachineActivity.this.bitmapCache;
                symbol = SlotMachineActivity.this.reelStrip1[position];
            } else if (this.reel == 1) {
                list = SlotMachineActivity.this.bitmapCache;
                symbol = SlotMachineActivity.this.reelStrip2[position];
            } else if (this.reel == 2) {
                list = SlotMachineActivity.this.bitmapCache;
                symbol = SlotMachineActivity.this.reelStrip3[position];
            } else if (this.reel == 3) {
                list = SlotMachineActivity.this.bitmapCache;
                symbol = SlotMachineActivity.this.reelStrip4[position];
            } else {
                list = SlotMachineActivity.this.bitmapCache;
                symbol = SlotMachineActivity.this.reelStrip5[position];
            }
            // The strip entry is a symbol number, so it indexes the shared cache; a cleared soft
            // reference yields null here.
            Bitmap bitmap = list.get(symbol).get();
            // The soft reference was cleared, so decode the symbol again
            if (bitmap == null) {
                // The rebuilt bitmap is written back into the shared cache slot, so the other
                // reels showing that symbol also get it without decoding again.
                if (this.reel == 0) {
                    bitmap = loadBitmap(SlotMachineActivity.this.symbols[SlotMachineActivity.this.reelStrip1[position]]);
                    SlotMachineActivity.this.bitmapCache.set(SlotMachineActivity.this.reelStrip1[position], new SoftReference(bitmap));
                } else if (this.reel == 1) {
                    bitmap = loadBitmap(SlotMachineActivity.this.symbols[SlotMachineActivity.this.reelStrip2[position]]);
                    SlotMachineActivity.this.bitmapCache.set(SlotMachineActivity.this.reelStrip2[position], new SoftReference(bitmap));
                } else if (this.reel == 2) {
                    bitmap = loadBitmap(SlotMachineActivity.this.symbols[SlotMachineActivity.this.reelStrip3[position]]);
                    SlotMachineActivity.this.bitmapCache.set(SlotMachineActivity.this.reelStrip3[position], new SoftReference(bitmap));
                } else if (this.reel == 3) {
                    bitmap = loadBitmap(SlotMachineActivity.this.symbols[SlotMachineActivity.this.reelStrip4[position]]);
                    SlotMachineActivity.this.bitmapCache.set(SlotMachineActivity.this.reelStrip4[position], new SoftReference(bitmap));
                } else {
                    bitmap = loadBitmap(SlotMachineActivity.this.symbols[SlotMachineActivity.this.reelStrip5[position]]);
                    SlotMachineActivity.this.bitmapCache.set(SlotMachineActivity.this.reelStrip5[position], new SoftReference(bitmap));
                }
            }
            imageView.setImageBitmap(bitmap);
            return imageView;
        }
    }

    /**
     * Indexed by themeIndex and used only as preference keys for per-theme spin totals in onPause;
     * its 20 entries line up with backgrounds and with the 0 to 19 theme branches in onCreate.
     */
    private static String[] themeNames = {"Alice", "Egypt", "Africa", "Pirate", "Fruit", "Lucy", "India", "Jungle", "AliceNew", "Gaul", "Sun", "Aladdin", "PirateNew", "Dragon", "Yeti", "Cleopatra", "ForestWitch", "GreekLegends", "HotSafari", "SpinOReely"};
    /**
     * Bet sizes stepped by the plus and minus buttons with wraparound; the full button jumps to
     * the last entry, 2500.
     */
    private static int[] betValues = {50, 100, 250, 500, 750, 1250, 2500};
    /**
     * One highlight overlay per reel column, filled in onCreate; it is static, so the array is
     * shared by every instance of this activity.
     */
    public static ImageView[] winOverlays = new ImageView[5];
    private int[] symbols;
    ImageView videoButton;
    /**
     * Coin balance, loaded from and saved to the "aukAat" preference.
     */
    private long balance;
    /**
     * Sum of wins collected while free spins or the bonus tally are pending, shown once and reset
     * to zero when bonusReady is handled.
     */
    private long freeSpinWinnings;
    /**
     * Set in onCreate and onResume and cleared in onPause; posted display work tests it for null
     * so it does little once the screen is paused.
     */
    public Handler handler;
    private int frameResId;
    private BillingHelper billing;
    private MoPubRewardedVideoListener rewardListener;
    private MoPubView adView;
    private MoPubInterstitial interstitial;
    /**
     * One soft reference per symbol, indexed by symbol number and rebuilt lazily by ReelAdapter
     * when the garbage collector clears an entry.
     */
    public List<SoftReference<Bitmap>> bitmapCache;
    /**
     * Reel strips hold symbol numbers that index symbols and bitmapCache; loadReelStrips chooses
     * them from the theme's symbol count.
     */
    int[] reelStrip1;
    int[] reelStrip2;
    int[] reelStrip3;
    int[] reelStrip4;
    int[] reelStrip5;
    /**
     * Per-symbol win sounds indexed by the first symbol of a winning line; null unless the theme
     * flag checked in onCreate supplies them.
     */
    int[] winSounds;
    private AudioManager audioManager;
    public SlotTheme theme;
    public ImageView digitView;
    private int ambientRes;
    private int bigWinRes;
    private int featureRes;
    /**
     * Background music
     */
    private MediaPlayer bonusPlayer;
    /**
     * Winning line sound
     */
    private MediaPlayer spinPlayer;
    /**
     * Bigwin Sound effect
     */
    private MediaPlayer bigWinPlayer;
    private MediaPlayer featurePlayer;

    /**
     * Becomes true when the last free spin is settled; evaluateSpin then shows the accumulated
     * free-spin total and clears it.
     */
    public boolean bonusReady = false;
    /**
     * Counts spins since the last interstitial; a press when it equals 30 shows the ad instead of
     * spinning.
     */
    public int spinCount = 0;
    int[] digitDrawables;
    private int bonusRes;
    boolean soundOn;
    /**
     * Index into betValues for the current bet.
     */
    private int betIndex;
    private int scatterCount;
    private int freeSpins;
    private float density;
    public int cellSize;
    /**
     * Gates every bet and spin action; cleared when a spin starts or an ad is requested, and set
     * again when the win is evaluated, an ad ends or the bonus returns.
     */
    private boolean canSpin;
    /**
     * Free-spin or double-mode status prefixed to the "Good Luck!" and "Win:" texts and reset when
     * a spin starts.
     */
    private String statusText;
    /**
     * Win multiplier: 2 while doubled spins remain, otherwise 1.
     */
    private int multiplier;
    private int doubleSpins;
    /**
     * True while the doubled mode granted by the bonus is running; it holds back the bonusReady
     * hand-off in settleSpin.
     */
    private boolean doubleActiveFlag;
    /**
     * True after the bonus grants a feature, until settleSpin sees free spins run out and raises
     * bonusReady.
     */
    private boolean freeSpinsReady;
    public List<Integer> winningLines;
    /**
     * Visible grid of 15 symbol numbers in row-major order with five columns, so cell index equals
     * row times 5 plus column.
     */
    private int[] visibleSymbols;
    public int itemCount;
    /**
     * One flag per line, 51 entries, all on by default; it is sent to and replaced by the line
     * selection screen and passed to WinCalculator.
     */
    public boolean[] lineFlags;
    public int themeIndex;
    public int[] backgrounds;
    /**
     * Divisor of the bet: each line is staked bet divided by lineCount.
     */
    private int lineCount;
    /**
     * Spins started since the last onPause; onPause adds it to the stored totals and resets it.
     */
    private int spinsThisSession;
    /**
     * True while a reel scroll is running; blocks the change listener and the delayed win-line
     * highlights.
     */
    private boolean scrolling;
    WheelScrollListener reelScrollListener;
    private WheelChangeListener reelChangeListener;

    /**
     * Sets up initial game state and builds the two reel listeners shared by all five reels.
     */
    public SlotMachineActivity() {
        this.digitDrawables = new int[]{R.drawable.num0, R.drawable.num1, R.drawable.num2, R.drawable.num3, R.drawable.num4, R.drawable.num5, R.drawable.num6, R.drawable.num7, R.drawable.num8, R.drawable.num9};
        this.bonusRes = 0;
        this.soundOn = true;
        this.betIndex = 0;
        this.scatterCount = 0;
        this.freeSpins = 0;
        this.density = 0.0f;
        this.cellSize = 0;
        this.canSpin = true;
        this.statusText = "";
        this.multiplier = 1;
        this.doubleSpins = 0;
        this.doubleActiveFlag = false;
        this.freeSpinsReady = false;
        this.winningLines = new ArrayList();
        this.visibleSymbols = new int[15];
        this.itemCount = 0;

        this.lineFlags = new boolean[]{
                true, true, true, true, true, true, true, true, true,
                true, true, true, true, true, true, true, true, true,
                true, true, true, true, true, true, true, true, true,
                true, true, true, true, true, true, true, true, true,
                true, true, true, true, true, true, true, true, true,
                true, true, true, true, true, true
        };
        this.themeIndex = 0;
        // Background per theme index, parallel to themeNames; it is also sent to the bonus screen.
        this.backgrounds = new int[]{R.drawable.alice_bkg, R.drawable.e_bkg, R.drawable.africa_bkg, R.drawable.piratebkg, R.drawable.ff_bkg, R.drawable.junglebooks_bkg, R.drawable.india_bkg, R.drawable.lucy_bkg, R.drawable.alice_bkg, R.drawable.eogbkg, R.drawable.sun_frame, R.drawable.ala_bkg, R.drawable.pn_bkg, R.drawable.dragon_bkg, R.drawable.yyr_bkg, R.drawable.e_bkg, R.drawable.fw_bkg, R.drawable.gl_bkg, R.drawable.hs_bkg, R.drawable.sor_bkg};
        this.lineCount = 0;
        this.spinsThisSession = 0;
        this.scrolling = false;
        // Any reel starting to scroll clears the win overlays; each reel that finishes recomputes
        // the grid, so the last reel to stop leaves the final result in visibleSymbols.
        this.reelScrollListener = new WheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheelView) {
                SlotMachineActivity.this.scrolling = true;
                SlotMachineActivity.this.clearWinImages();
                SlotMachineActivity.this.findReel(R.id.slot_1).setVisibility(View.VISIBLE);
                SlotMachineActivity.this.findReel(R.id.slot_2).setVisibility(View.VISIBLE);
                SlotMachineActivity.this.findReel(R.id.slot_3).setVisibility(View.VISIBLE);
                SlotMachineActivity.this.findReel(R.id.slot_4).setVisibility(View.VISIBLE);
                SlotMachineActivity.this.findReel(R.id.slot_5).setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollingFinished(WheelView wheelView) {
                // The flag is cleared by whichever reel finishes first, even if others are still
                // turning.
                SlotMachineActivity.this.scrolling = false;
                SlotMachineActivity.this.computeVisibleSymbols();
            }
        };
        // Recomputes the grid on item changes that happen outside a scroll, so scroll steps do not
        // each trigger a full grid read.
        this.reelChangeListener = new WheelChangeListener() {
            @Override
            public void onChanged(WheelView wheelView, int oldValue, int newValue) {
                if (!SlotMachineActivity.this.scrolling) {
                    SlotMachineActivity.this.computeVisibleSymbols();
                }
            }
        };
    }

    /**
     * Looks a reel up by view id, relying on the generic findViewById return type for the cast.
     */
    private WheelView findReel(int id) {
        return findViewById(id);
    }

    /**
     * Attaches the shared adapter and listeners to one reel; the disabled state stops the player
     * from dragging it, and cyclic mode lets it wrap past the strip's end.
     */
    private void setupReel(int id, int reel) {
        WheelView wheelView = findReel(id);
        wheelView.setViewAdapter(new ReelAdapter(this, reel));
        // The starting item is 0 to 9, always inside a strip, since the shortest strip has 12
        // entries; it is set before the change listener is added, so it does not fire it.
        wheelView.setCurrentItem((int) (Math.random() * 10.0d));
        wheelView.addChangingListener(this.reelChangeListener);
        wheelView.addScrollingListener(this.reelScrollListener);
        wheelView.setCyclic(true);
        wheelView.setEnabled(false);
    }

    private void spinReel(int id) {
        // The first argument to scroll ranges from -550 to -521 and the second is 5000, so each
        // spin's stopping position varies by up to 30 items.
        findReel(id).scroll(((int) (Math.random() * 30.0d)) - 550, 5000);
    }

    /**
     * Reads the three visible rows of every reel into visibleSymbols (row-major, 5 columns).
     */
    private void computeVisibleSymbols() {
        // Each reel's current item is taken as the middle row; the rows above and below wrap
        // around the strip. For a 12-entry strip at item 0 the top row is entry 11, the middle
        // entry 0 and the bottom entry 1.
        int currentItem = findReel(R.id.slot_1).getCurrentItem();
        int currentItem2 = findReel(R.id.slot_2).getCurrentItem();
        int currentItem3 = findReel(R.id.slot_3).getCurrentItem();
        int currentItem4 = findReel(R.id.slot_4).getCurrentItem();
        int currentItem5 = findReel(R.id.slot_5).getCurrentItem();
        if (currentItem == 0) {
            // Column 0 fills cells 0, 5 and 10, one per row; the other reels repeat this with
            // offsets 1 to 4.
            this.visibleSymbols[0] = this.reelStrip1[this.reelStrip1.length - 1];
            this.visibleSymbols[5] = this.reelStrip1[currentItem];
            this.visibleSymbols[10] = this.reelStrip1[currentItem + 1];
        } else if (currentItem == this.reelStrip1.length - 1) {
            this.visibleSymbols[0] = this.reelStrip1[currentItem - 1];
            this.visibleSymbols[5] = this.reelStrip1[currentItem];
            this.visibleSymbols[10] = this.reelStrip1[0];
        } else {
            this.visibleSymbols[0] = this.reelStrip1[currentItem - 1];
            this.visibleSymbols[5] = this.reelStrip1[currentItem];
            this.visibleSymbols[10] = this.reelStrip1[currentItem + 1];
        }
        if (currentItem2 == 0) {
            this.visibleSymbols[1] = this.reelStrip2[this.reelStrip2.length - 1];
            this.visibleSymbols[6] = this.reelStrip2[currentItem2];
            this.visibleSymbols[11] = this.reelStrip2[currentItem2 + 1];
        } else if (currentItem2 == this.reelStrip2.length - 1) {
            this.visibleSymbols[1] = this.reelStrip2[currentItem2 - 1];
            this.visibleSymbols[6] = this.reelStrip2[currentItem2];
            this.visibleSymbols[11] = this.reelStrip2[0];
        } else {
            this.visibleSymbols[1] = this.reelStrip2[currentItem2 - 1];
            this.visibleSymbols[6] = this.reelStrip2[currentItem2];
            this.visibleSymbols[11] = this.reelStrip2[currentItem2 + 1];
        }
        if (currentItem3 == 0) {
            this.visibleSymbols[2] = this.reelStrip3[this.reelStrip3.length - 1];
            this.visibleSymbols[7] = this.reelStrip3[currentItem3];
            this.visibleSymbols[12] = this.reelStrip3[currentItem3 + 1];
        } else if (currentItem3 == this.reelStrip3.length - 1) {
            this.visibleSymbols[2] = this.reelStrip3[currentItem3 - 1];
            this.visibleSymbols[7] = this.reelStrip3[currentItem3];
            this.visibleSymbols[12] = this.reelStrip3[0];
        } else {
            this.visibleSymbols[2] = this.reelStrip3[currentItem3 - 1];
            this.visibleSymbols[7] = this.reelStrip3[currentItem3];
            this.visibleSymbols[12] = this.reelStrip3[currentItem3 + 1];
        }
        if (currentItem4 == 0) {
            this.visibleSymbols[3] = this.reelStrip4[this.reelStrip4.length - 1];
            this.visibleSymbols[8] = this.reelStrip4[currentItem4];
            this.visibleSymbols[13] = this.reelStrip4[currentItem4 + 1];
        } else if (currentItem4 == this.reelStrip4.length - 1) {
            this.visibleSymbols[3] = this.reelStrip4[currentItem4 - 1];
            this.visibleSymbols[8] = this.reelStrip4[currentItem4];
            this.visibleSymbols[13] = this.reelStrip4[0];
        } else {
            this.visibleSymbols[3] = this.reelStrip4[currentItem4 - 1];
            this.visibleSymbols[8] = this.reelStrip4[currentItem4];
            this.visibleSymbols[13] = this.reelStrip4[currentItem4 + 1];
        }
        if (currentItem5 == 0) {
            this.visibleSymbols[4] = this.reelStrip5[this.reelStrip5.length - 1];
            this.visibleSymbols[9] = this.reelStrip5[currentItem5];
            this.visibleSymbols[14] = this.reelStrip5[currentItem5 + 1];
        } else if (currentItem5 == this.reelStrip5.length - 1) {
            this.visibleSymbols[4] = this.reelStrip5[currentItem5 - 1];
            this.visibleSymbols[9] = this.reelStrip5[currentItem5];
            this.visibleSymbols[14] = this.reelStrip5[0];
        } else {
            this.visibleSymbols[4] = this.reelStrip5[currentItem5 - 1];
            this.visibleSymbols[9] = this.reelStrip5[currentItem5];
            this.visibleSymbols[14] = this.reelStrip5[currentItem5 + 1];
        }
    }

    /**
     * Highlights each winning line in turn, 1.5 seconds apart.
     */
    private void showWinLines(final WinCalculator winCalculator) {
        // For n winning lines, line i is highlighted at i times 1500 ms and all overlays are
        // cleared at n times 1500 ms; with three lines that is 0, 1500 and 3000 ms, then a clear
        // at 4500 ms.
        for (int i = 0; i < this.winningLines.size(); i++) {
            final int line = this.winningLines.get(i).intValue();
            final int matchLength = winCalculator.matchLengths[line];
            // The sound for a line comes from the symbol in the first cell of its payline.
            final int lineSymbol = this.visibleSymbols[winCalculator.paylines[line][0]];
            if (this.handler != null) {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!SlotMachineActivity.this.scrolling) {
                            // The player is replaced on each highlight with that symbol's win
                            // sound and the previous one is released, so after the first win the
                            // theme's spin sound held in spinPlayer is gone.
                            if (SlotMachineActivity.this.winSounds != null) {
                                if (SlotMachineActivity.this.spinPlayer != null) {
                                    SlotMachineActivity.this.spinPlayer.release();
                                }
                                SlotMachineActivity.this.spinPlayer = MediaPlayer.create(SlotMachineActivity.this, SlotMachineActivity.this.winSounds[lineSymbol]);
                            }
                            if (SlotMachineActivity.this.soundOn && SlotMachineActivity.this.spinPlayer != null) {
                                SlotMachineActivity.this.spinPlayer.start();
                            }
                            // Every overlay is blanked first, so only the cells of the current
                            // line stay framed.
                            for (int j = 0; j < SlotMachineActivity.winOverlays.length; j++) {
                                if (SlotMachineActivity.this.handler != null) {
                                    SlotMachineActivity.winOverlays[j].setImageResource(android.R.color.transparent);
                                }
                            }
                            // Frames cells 0 through matchLength of the payline inclusive, so
                            // matchLength+1 cells are drawn.
                            for (int k = 0; k <= matchLength; k++) {
                                if (SlotMachineActivity.this.handler != null && SlotMachineActivity.this.winningLines.size() > 0) {
                                    int overlay = 4;
                                    // A payline entry is a grid cell: its column picks the overlay
                                    // and its row sets y as row times cellSize minus dp(20), with
                                    // x at the reel's x minus dp(10). Cell 7, for example, is
                                    // column 2, row 1. Cells 4, 9 and 14 keep the initial overlay
                                    // 4, and values outside 0 to 14 fall back to overlay 0 without
                                    // moving it.
                                    switch (winCalculator.paylines[line][k]) {
                                        case 0:
                                            overlay = 0;
                                            SlotMachineActivity.winOverlays[overlay].setX(SlotMachineActivity.this.findViewById(R.id.slot_1).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            SlotMachineActivity.winOverlays[overlay].setY((float) (-SlotMachineActivity.this.dp(20)));
                                            break;
                                        case 1:
                                            overlay = 1;
                                            SlotMachineActivity.winOverlays[overlay].setX(SlotMachineActivity.this.findViewById(R.id.slot_2).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            SlotMachineActivity.winOverlays[overlay].setY((float) (-SlotMachineActivity.this.dp(20)));
                                            break;
                                        case 2:
                                            overlay = 2;
                                            SlotMachineActivity.winOverlays[overlay].setX(SlotMachineActivity.this.findViewById(R.id.slot_3).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            SlotMachineActivity.winOverlays[overlay].setY((float) (-SlotMachineActivity.this.dp(20)));
                                            break;
                                        case 3:
                                            overlay = 3;
                                            SlotMachineActivity.winOverlays[overlay].setX(SlotMachineActivity.this.findViewById(R.id.slot_4).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            SlotMachineActivity.winOverlays[overlay].setY((float) (-SlotMachineActivity.this.dp(20)));
                                            break;
                                        case 4:
                                            SlotMachineActivity.winOverlays[4].setY((float) (-SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[4].setX(SlotMachineActivity.this.findViewById(R.id.slot_5).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 5:
                                            overlay = 0;
                                            SlotMachineActivity.winOverlays[0].setX(SlotMachineActivity.this.findViewById(R.id.slot_1).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            SlotMachineActivity.winOverlays[0].setY((float) (SlotMachineActivity.this.cellSize - SlotMachineActivity.this.dp(20)));
                                            break;
                                        case 6:
                                            overlay = 1;
                                            SlotMachineActivity.winOverlays[1].setX(SlotMachineActivity.this.findViewById(R.id.slot_2).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            SlotMachineActivity.winOverlays[1].setY((float) (SlotMachineActivity.this.cellSize - SlotMachineActivity.this.dp(20)));
                                            break;
                                        case 7:
                                            overlay = 2;
                                            SlotMachineActivity.winOverlays[2].setY((float) (SlotMachineActivity.this.cellSize - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[2].setX(SlotMachineActivity.this.findViewById(R.id.slot_3).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 8:
                                            overlay = 3;
                                            SlotMachineActivity.winOverlays[3].setY((float) (SlotMachineActivity.this.cellSize - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[3].setX(SlotMachineActivity.this.findViewById(R.id.slot_4).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 9:
                                            SlotMachineActivity.winOverlays[4].setY((float) (SlotMachineActivity.this.cellSize - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[4].setX(SlotMachineActivity.this.findViewById(R.id.slot_5).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 10:
                                            overlay = 0;
                                            SlotMachineActivity.winOverlays[0].setY((float) (SlotMachineActivity.this.cellSize * 2 - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[0].setX(SlotMachineActivity.this.findViewById(R.id.slot_1).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 11:
                                            overlay = 1;
                                            SlotMachineActivity.winOverlays[1].setY((float) (SlotMachineActivity.this.cellSize * 2 - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[1].setX(SlotMachineActivity.this.findViewById(R.id.slot_2).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 12:
                                            overlay = 2;
                                            SlotMachineActivity.winOverlays[2].setY((float) (SlotMachineActivity.this.cellSize * 2 - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[2].setX(SlotMachineActivity.this.findViewById(R.id.slot_3).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 13:
                                            overlay = 3;
                                            SlotMachineActivity.winOverlays[3].setY((float) (SlotMachineActivity.this.cellSize * 2 - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[3].setX(SlotMachineActivity.this.findViewById(R.id.slot_4).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        case 14:
                                            SlotMachineActivity.winOverlays[4].setY((float) (SlotMachineActivity.this.cellSize * 2 - SlotMachineActivity.this.dp(20)));
                                            SlotMachineActivity.winOverlays[4].setX(SlotMachineActivity.this.findViewById(R.id.slot_5).getX() - ((float) SlotMachineActivity.this.dp(10)));
                                            break;
                                        default:
                                            overlay = 0;
                                            break;
                                    }
                                    // Each overlay is 1.5 cells square, so with the -dp(10) and
                                    // -dp(20) offsets it spills over the cell edges; for a 156 px
                                    // cell that is 234 px.
                                    int size = (int) (SlotMachineActivity.this.cellSize * 1.5d);
                                    ViewGroup.LayoutParams layoutParams = SlotMachineActivity.winOverlays[overlay].getLayoutParams();
                                    SlotMachineActivity.winOverlays[overlay].getLayoutParams().width = size;
                                    layoutParams.height = size;
                                    SlotMachineActivity.winOverlays[overlay].requestLayout();
                                    // Glide plays the theme's frame GIF into the overlay: the
                                    // frost frame for theme 4, the default frame otherwise.
                                    Glide.with(SlotMachineActivity.this).asGif().load(Integer.valueOf(SlotMachineActivity.this.frameResId)).into(SlotMachineActivity.winOverlays[overlay]);
                                }
                            }
                        }
                    }
                }, ((long) i) * 1500);
            }
            // Only the last iteration posts the clearing task, one 1500 ms step after the final
            // highlight.
            if (i + 1 == this.winningLines.size() && this.handler != null) {
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!SlotMachineActivity.this.scrolling) {
                            SlotMachineActivity.this.clearWinImages();
                        }
                    }
                }, ((long) i + 1) * 1500);
            }
        }
    }

    /**
     * Adds coins and refreshes the formatted balance text, but always saves the balance, so
     * addCoins(0) works as a plain save.
     */
    private void addCoins(int amount) {
        if (amount != 0) {
            this.balance += amount;
            ((TextView) findViewById(R.id.total_aukat)).setText(getString(R.string.rs, new Object[]{Long.valueOf(this.balance)}));
        }
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong("aukAat", this.balance).apply();
    }

    /**
     * Settles the stake when a spin starts. With free spins left it uses one and charges nothing;
     * at zero it charges the bet and saves. When the last free spin is used, or none remain, while
     * freeSpinsReady is set and doubled mode is off, it raises bonusReady and shows the bet
     * buttons again. A negative count is reset to zero.
     */
    public void settleSpin(int bet) {
        if (this.freeSpins > 0) {
            this.freeSpins--;
            // For example, a free-spin count of 3 becomes 2 and the status reads "Free:2" on the
            // next press.
            this.statusText = "Free:" + String.valueOf(this.freeSpins);
            if (this.freeSpins == 0 && !this.doubleActiveFlag && this.freeSpinsReady) {
                this.bonusReady = true;
                this.freeSpinsReady = false;
                this.statusText = "";
                ((ImageButton) findViewById(R.id.btn_minus)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.btn_plus)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.btn_full)).setVisibility(View.VISIBLE);
            }
        } else if (this.freeSpins == 0) {
            if (!this.doubleActiveFlag && this.freeSpinsReady) {
                this.bonusReady = true;
                this.freeSpinsReady = false;
                this.statusText = "";
                ((ImageButton) findViewById(R.id.btn_minus)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.btn_plus)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.btn_full)).setVisibility(View.VISIBLE);
            }
            // The bet comes off before the reels stop; any win is added later in evaluateSpin.
            this.balance -= bet;
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong("aukAat", this.balance).apply();
            ((TextView) findViewById(R.id.total_aukat)).setText(String.valueOf(this.balance));
        } else {
            this.freeSpins = 0;
            this.freeSpinsReady = false;
        }
    }

    /**
     * Saves the balance before leaving, since finish() ends this screen right after the lobby
     * activity is started.
     */
    public void goToLobby() {
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong("aukAat", this.balance).apply();
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        finish();
    }

    /**
     * Counts cells showing symbol 1, the symbol in the paytable's bonus slot. Three or more open
     * the bonus screen with request code 2 and skip evaluateSpin for this spin; spinning resumes
     * when that screen returns RESULT_OK.
     */
    public void startBonus() {
        this.scatterCount = 0;
        for (int i = 0; i < 15; i++) {
            if (this.visibleSymbols[i] == 1) {
                this.scatterCount++;
            }
        }
        if (this.scatterCount >= 3) {
            Intent intent = new Intent(this, minigame.class);
            intent.putExtra("theme", this.backgrounds[this.themeIndex]);
            // The bonus screen receives the theme's background and the drawable for symbol 1.
            intent.putExtra("extra", this.symbols[1]);
            startActivityForResult(intent, 2);
            return;
        }
        evaluateSpin(this.visibleSymbols);
    }

    /**
     * Chooses equal-length strips for 10, 11, 12, 13 or 15 symbols, each one entry longer than the
     * symbol count plus one. Symbol 0, shown in the paytable's wild slot, appears three times per
     * strip and every other symbol once. Any other count gets the ten-symbol strips, which use
     * only symbols 0 to 9.
     */
    public void loadReelStrips() {
        int length = this.symbols.length;
        if (length == 10) {
            this.reelStrip1 = new int[]{0, 0, 0, 5, 2, 4, 6, 1, 7, 9, 3, 8};
            this.reelStrip2 = new int[]{0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            this.reelStrip3 = new int[]{0, 0, 0, 8, 7, 3, 9, 5, 2, 4, 1, 6};
            this.reelStrip4 = new int[]{0, 0, 0, 6, 7, 4, 2, 5, 8, 3, 1, 9};
            this.reelStrip5 = new int[]{0, 0, 0, 2, 4, 6, 8, 5, 3, 1, 9, 7};
        } else if (length == 11) {
            this.reelStrip1 = new int[]{0, 0, 0, 5, 2, 4, 6, 10, 1, 7, 9, 3, 8};
            this.reelStrip2 = new int[]{0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
            this.reelStrip3 = new int[]{0, 0, 0, 8, 7, 10, 3, 9, 5, 2, 4, 1, 6};
            this.reelStrip4 = new int[]{0, 0, 0, 6, 7, 4, 2, 5, 8, 10, 3, 1, 9};
            this.reelStrip5 = new int[]{0, 0, 0, 2, 10, 4, 6, 8, 5, 3, 1, 9, 7};
        } else if (length == 12) {
            this.reelStrip1 = new int[]{0, 0, 0, 5, 11, 2, 4, 6, 10, 1, 7, 9, 3, 8};
            this.reelStrip2 = new int[]{0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            this.reelStrip3 = new int[]{0, 0, 0, 8, 7, 10, 3, 9, 11, 5, 2, 4, 1, 6};
            this.reelStrip4 = new int[]{0, 0, 0, 6, 7, 4, 2, 11, 5, 8, 10, 3, 1, 9};
            this.reelStrip5 = new int[]{0, 0, 0, 2, 10, 4, 6, 8, 5, 3, 1, 9, 7, 11};
        } else if (length == 13) {
            this.reelStrip1 = new int[]{0, 0, 0, 5, 11, 2, 4, 12, 6, 10, 1, 7, 9, 3, 8};
            this.reelStrip2 = new int[]{0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
            this.reelStrip3 = new int[]{0, 0, 0, 12, 8, 7, 10, 3, 9, 11, 5, 2, 4, 1, 6};
            this.reelStrip4 = new int[]{0, 0, 0, 6, 7, 4, 2, 11, 5, 8, 12, 10, 3, 1, 9};
            this.reelStrip5 = new int[]{0, 0, 0, 2, 10, 4, 6, 12, 8, 5, 3, 1, 9, 7, 11};
        } else if (length == 15) {
            this.reelStrip1 = new int[]{0, 0, 0, 14, 5, 11, 2, 4, 6, 12, 10, 1, 7, 9, 3, 8, 13};
            this.reelStrip2 = new int[]{0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
            this.reelStrip3 = new int[]{0, 0, 0, 8, 14, 7, 10, 13, 3, 9, 11, 5, 2, 4, 1, 12, 6};
            this.reelStrip4 = new int[]{0, 0, 0, 6, 13, 7, 4, 2, 14, 11, 5, 8, 10, 12, 3, 1, 9};
            this.reelStrip5 = new int[]{0, 0, 0, 2, 10, 4, 12, 6, 8, 5, 3, 14, 1, 9, 13, 7, 11};
        } else {
            this.reelStrip1 = new int[]{0, 0, 0, 5, 2, 4, 6, 1, 7, 9, 3, 8};
            this.reelStrip2 = new int[]{0, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            this.reelStrip3 = new int[]{0, 0, 0, 8, 7, 3, 9, 5, 2, 4, 1, 6};
            this.reelStrip4 = new int[]{0, 0, 0, 6, 7, 4, 2, 5, 8, 3, 1, 9};
            this.reelStrip5 = new int[]{0, 0, 0, 2, 4, 6, 8, 5, 3, 1, 9, 7};
        }
    }

    /**
     * Converts dp to pixels with the screen density, truncating; at density 2.75, dp(10) gives 27.
     */
    public int dp(int value) {
        return (int) (value * this.density);
    }

    /**
     * Shows the paytable in a popup anchored to the top end of the slot layout. Slots for symbols
     * 0 to 9 are always filled and symbols 10 and 11 only when the theme has them; no slot shows
     * symbols past 11.
     */
    public void showPaytable() {
        View slotLayout = findViewById(R.id.lay_slot);
        View inflate = ((LayoutInflater) getBaseContext().getSystemService(
                LAYOUT_INFLATER_SERVICE)).inflate(R.layout.paytable, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ((ImageView) inflate.findViewById(R.id.pt_res_wild)).setImageResource(this.symbols[0]);
        ((ImageView) inflate.findViewById(R.id.pt_res_bonus)).setImageResource(this.symbols[1]);
        ((ImageView) inflate.findViewById(R.id.pt_res_top)).setImageResource(this.symbols[2]);
        ((ImageView) inflate.findViewById(R.id.pt_res_2top)).setImageResource(this.symbols[3]);
        ((ImageView) inflate.findViewById(R.id.pt_res_2top2)).setImageResource(this.symbols[4]);
        ((ImageView) inflate.findViewById(R.id.pt_res_21)).setImageResource(this.symbols[5]);
        ((ImageView) inflate.findViewById(R.id.pt_res_22)).setImageResource(this.symbols[6]);
        ((ImageView) inflate.findViewById(R.id.pt_res_51)).setImageResource(this.symbols[7]);
        ((ImageView) inflate.findViewById(R.id.pt_res_52)).setImageResource(this.symbols[8]);
        ((ImageView) inflate.findViewById(R.id.pt_res_53)).setImageResource(this.symbols[9]);
        if (this.symbols.length > 10) {
            ((ImageView) inflate.findViewById(R.id.pt_res_54)).setImageResource(this.symbols[10]);
            if (this.symbols.length > 11) {
                ((ImageView) inflate.findViewById(R.id.pt_res_55)).setImageResource(this.symbols[11]);
            }
        }
        // A focusable popup that can be touched outside, with a set background, closes when the
        // player taps outside it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.rtolstyle);
        popupWindow.showAtLocation(slotLayout, Gravity.TOP | Gravity.END, 0, 0);
    }

    /**
     * Blanks all five overlays; it is used when reels start and after the last win line.
     */
    public void clearWinImages() {
        for (int i = 0; i < winOverlays.length; i++) {
            winOverlays[i].setImageResource(android.R.color.transparent);
        }
    }

    /**
     * If the ad is not loaded, the counter is reset and spinning re-enabled at once; if it shows,
     * onInterstitialDismissed does the same. Either way the press that triggered it does not spin.
     */
    void showInterstitial() {
        if (this.interstitial.isReady()) {
            this.interstitial.show();
        } else {
            this.spinCount = 0;
            this.canSpin = true;
        }
    }

    /**
     * Counts the win display up to the given amount in seven steps.
     */
    public void animateCoinCount(int amount) {
        // Shows the win growing in seven steps 200 ms apart, with the last step set to the exact
        // amount. For 100 the step is 14, so it shows 14, 28 up to 84 and then 100 at 1400 ms.
        int step = amount / 7;
        for (int i = 1; i <= 7; i++) {
            int count = i * step;
            if (i == 7) {
                count = amount;
            }
            if (this.handler != null) {
                final int value = count;
                this.handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Splits the integer into five decimal digits; values of 100000 or more
                        // show only their last five digits.
                        int ones = (int) Math.floor(value % 10);
                        int tens = (int) Math.floor(value / 10 % 10);
                        int hundreds = (int) Math.floor(value / 100 % 10);
                        int thousands = (int) Math.floor(value / 1000 % 10);
                        int tenThousands = (int) Math.floor(value / 10000 % 10);
                        // Only digit views up to the highest digit are updated; higher ones keep
                        // whatever they held, and the spin button blanks all five at each spin.
                        if (value < 10) {
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.one);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[ones]);
                        } else if (value < 100) {
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.one);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[ones]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.ten);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[tens]);
                        } else if (value < 1000) {
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.one);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[ones]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.ten);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[tens]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.hun);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[hundreds]);
                        } else if (value < 10000) {
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.one);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[ones]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.ten);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[tens]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.hun);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[hundreds]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.th);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[thousands]);
                        } else {
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.one);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[ones]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.ten);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[tens]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.hun);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[hundreds]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.th);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[thousands]);
                            SlotMachineActivity.this.digitView = SlotMachineActivity.this.findViewById(R.id.tth);
                            SlotMachineActivity.this.digitView.setImageResource(SlotMachineActivity.this.digitDrawables[tenThousands]);
                        }
                    }
                }, ((long) i) * 200);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                // The selection screen's flags replace lineFlags outright, and its line count
                // defaults to 50 when missing.
                this.lineFlags = intent.getBooleanArrayExtra("LinesActive");
                this.lineCount = intent.getIntExtra("NOLa", 50);
                // A count of 51 is capped to 50, the same cap onCreate applies.
                if (this.lineCount == 51) {
                    this.lineCount = 50;
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            int intExtra = intent.getIntExtra("bonuswin", 0);
            ((ImageButton) findViewById(R.id.btn_minus)).setVisibility(View.INVISIBLE);
            ((ImageButton) findViewById(R.id.btn_plus)).setVisibility(View.INVISIBLE);
            ((ImageButton) findViewById(R.id.btn_full)).setVisibility(View.INVISIBLE);
            ((ImageButton) findViewById(R.id.btn_mix)).setClickable(true);
            // Bonus result 0 grants five doubled spins; results 1 to 4 grant 8, 10, 12 or 15 free
            // spins, and any other value grants nothing but still sets freeSpinsReady. The bet
            // buttons stay hidden until settleSpin or evaluateSpin shows them again.
            if (intExtra == 0) {
                this.doubleActiveFlag = true;
                /**
                 * 2x Mode
                 */
                this.doubleSpins += 5;
                this.multiplier = 2;
            } else if (intExtra == 1) {
                this.freeSpins += 8;
            } else if (intExtra == 2) {
                this.freeSpins += 10;
            } else if (intExtra == 3) {
                this.freeSpins += 12;
            } else if (intExtra == 4) {
                this.freeSpins += 15;
            }
            this.freeSpinsReady = true;
            // Re-enables spinning, which has stayed blocked since the spin that opened the bonus.
            this.canSpin = true;
        }
    }

    @Override
    public void onBackPressed() {
        findReel(R.id.slot_1).stopScrolling(true);
        findReel(R.id.slot_2).stopScrolling(true);
        findReel(R.id.slot_3).stopScrolling(true);
        findReel(R.id.slot_4).stopScrolling(true);
        findReel(R.id.slot_5).stopScrolling(true);
        goToLobby();
    }

    @Override
    public void onClick(View view) {
        int i = 0;
        TextView textView = findViewById(R.id.total_bet);
        Intent intent = new Intent(this, shop.class);
        switch (view.getId()) {
            // Sets the top bet and turns all 51 line flags back on; lineCount is left as it was.
            case R.id.btn_full:
                if (this.canSpin) {
                    this.betIndex = betValues.length - 1;
                    textView.setText(String.valueOf(betValues[this.betIndex]));
                    /**
                     * Number Of Lines
                     */
                    while (i < 51) {
                        if (!this.lineFlags[i]) {
                            this.lineFlags[i] = true;
                        }
                        i++;
                    }
                    return;
                }
                return;
            case R.id.btn_minus:
                if (this.canSpin) {
                    // Minus wraps from the smallest bet to the largest; plus wraps the other way.
                    if (this.betIndex == 0) {
                        this.betIndex = betValues.length - 1;
                    } else {
                        this.betIndex--;
                    }
                    textView.setText(String.valueOf(betValues[this.betIndex]));
                    return;
                }
                return;
            case R.id.btn_mix:
                // spinCount rises on each spin, so after 30 spins the next press requests the
                // interstitial instead of spinning.
                if (this.spinCount == 30 && this.canSpin) {
                    this.canSpin = false;
                    showInterstitial();
                } else if (this.canSpin) {
                    Log.d("New VSpin", String.valueOf(++this.spinsThisSession));
                    if (this.soundOn && this.spinPlayer != null) {
                        this.spinPlayer.pause();
                    }
                    this.spinCount++;
                    if (this.handler != null) {
                        // Cancels pending win-line highlights and coin-count steps from the last
                        // spin; evaluateSpin's own delayed task is posted on a separate Handler
                        // and is not removed here.
                        this.handler.removeCallbacksAndMessages(null);
                    }
                    ((ImageView) findViewById(R.id.one)).setImageResource(android.R.color.transparent);
                    ((ImageView) findViewById(R.id.ten)).setImageResource(android.R.color.transparent);
                    ((ImageView) findViewById(R.id.hun)).setImageResource(android.R.color.transparent);
                    ((ImageView) findViewById(R.id.th)).setImageResource(android.R.color.transparent);
                    ((ImageView) findViewById(R.id.tth)).setImageResource(android.R.color.transparent);
                    ((ImageView) findViewById(R.id.bgwin)).setVisibility(View.INVISIBLE);
                    ImageView imageView = findViewById(R.id.bigwinanim);
                    imageView.setImageResource(android.R.color.transparent);
                    imageView.setVisibility(View.INVISIBLE);
                    // Stops and rewinds the big-win sound so the next big win plays from its
                    // start.
                    if (this.bigWinPlayer.isPlaying()) {
                        this.bigWinPlayer.pause();
                        this.bigWinPlayer.seekTo(0);
                    }
                    this.canSpin = false;
                    // The balance must be strictly greater than the bet, even during free spins: a
                    // balance of 500 with a bet of 500 opens the shop instead.
                    if (betValues[this.betIndex] < this.balance) {
                        TextView textView2 = findViewById(R.id.result);
                        if (this.themeIndex == 14) {
                            textView2.setTextColor(Color.DKGRAY);
                        }
                        if (this.statusText != "") {
                            textView2.setText(this.statusText + "\nGood Luck!");
                        } else {
                            textView2.setText("Good Luck!");
                        }
                        this.statusText = "";
                        // Reels start 200 ms apart, from 0 to 800 ms, giving the stagger.
                        this.handler.post(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineActivity.this.spinReel(R.id.slot_1);
                            }
                        });
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineActivity.this.spinReel(R.id.slot_2);
                            }
                        }, 200);
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineActivity.this.spinReel(R.id.slot_3);
                            }
                        }, 400);
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineActivity.this.spinReel(R.id.slot_4);
                            }
                        }, 600);
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineActivity.this.spinReel(R.id.slot_5);
                            }
                        }, 800);
                        // Charges or uses a free spin right away, before the result is known.
                        settleSpin(SlotMachineActivity.betValues[this.betIndex]);

                        // Reads the grid and decides between the bonus and a normal evaluation
                        // 4000 ms after the press.
                        this.handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SlotMachineActivity.this.startBonus();
                            }
                        }, 4000);
                        return;
                    }
                    // Not enough coins: spinning is re-enabled and the shop opens.
                    this.canSpin = true;
                    startActivity(intent);
                    return;
                }
                return;
            case R.id.btn_plus:
                if (this.canSpin) {
                    if (this.betIndex == betValues.length - 1) {
                        this.betIndex = 0;
                    } else {
                        this.betIndex++;
                    }
                    textView.setText(String.valueOf(betValues[this.betIndex]));
                    return;
                }
                return;
            case R.id.buy:
            case R.id.piggy:
                startActivity(intent);
                return;
            case R.id.info:
                showPaytable();
                return;
            case R.id.lines_select:
                if (this.canSpin) {
                    Intent intent2 = new Intent(this, select_lines.class);
                    intent2.putExtra("LinesActive", this.lineFlags);
                    startActivityForResult(intent2, 0);
                    return;
                }
                return;
            case R.id.lobby:
                // Saves the balance before the lobby switch.
                addCoins(0);
                goToLobby();
                return;
            case R.id.vidbuti:
                // Only hides the video button; onRewardedVideoLoadSuccess shows it again.
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.themeIndex = extras.getInt("theme");
        } else {
            Intent intent = getIntent();
            this.themeIndex = Integer.parseInt(intent.getData().getQueryParameter("key"));
        }
        int i = this.themeIndex;
        if (i == 0) {
            this.theme = new AliceTheme();
        } else if (i == 1) {
            this.theme = new EgyptTheme();
        } else if (i == 2) {
            this.theme = new AfricaTheme();
        } else if (i == 3) {
            this.theme = new PirateTheme();
        } else if (i == 4) {
            this.theme = new FreshFortuneTheme();
        } else if (i == 5) {
            this.theme = new JungleTheme();
        } else if (i == 6) {
            this.theme = new IndiaTheme();
        } else if (i == 7) {
            this.theme = new LucyTheme();
        } else if (i == 8) {
            this.theme = new AliceTheme2();
        } else if (i == 9) {
            this.theme = new EyeOfHorusTheme();
        } else if (i == 10) {
            this.theme = new SunTheme();
        } else if (i == 11) {
            this.theme = new AladdinTheme();
        } else if (i == 12) {
            this.theme = new EgyptTheme2();
        } else if (i == 13) {
            this.theme = new DragonTheme();
        } else if (i == 14) {
            this.theme = new YetiTheme();
        } else if (i == 15) {
            this.theme = new CleopatraTheme();
        } else if (i == 16) {
            this.theme = new FruitTheme();
        } else if (i == 17) {
            this.theme = new GreekTheme();
        } else if (i == 18) {
            this.theme = new ClassicCardTheme();
        } else if (i == 19) {
            this.theme = new JungleTheme2();
        }
        // The theme's icons become symbol numbers 0 and up, and their count selects the reel
        // strips.
        this.symbols = this.theme.getIconIds();
        loadReelStrips();
        setContentView(R.layout.slot_20j_e);
        this.density = getResources().getDisplayMetrics().density;
        // Cell size: a fifth of the usable width, at most a third of the usable height
        this.cellSize = getResources().getDisplayMetrics().widthPixels;
        // For example, at 1080 by 1920 pixels and density 3, dp(100) is 300, the width gives
        // (1080-300)/5 = 156 and the cap is (1920-300)/3 = 540, so cells are 156 px.
        int maxCellSize = (getResources().getDisplayMetrics().heightPixels - dp(100)) / 3;
        this.cellSize -= dp(100);
        this.cellSize /= 5;
        if (this.cellSize > maxCellSize) {
            this.cellSize = maxCellSize;
        }
        // Theme 4 uses a different win frame GIF for the overlays.
        if (this.themeIndex == 4) {
            this.frameResId = R.drawable.ff_frost_mini;
        } else {
            this.frameResId = R.drawable.tryframe;
        }
        this.billing = new BillingHelper(this, new BillingListener());
        this.handler = new Handler();
        this.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Fills the static overlay array with this layout's five overlay views.
        winOverlays[0] = (ImageView) findViewById(R.id.gif1);
        winOverlays[1] = (ImageView) findViewById(R.id.gif2);
        winOverlays[2] = (ImageView) findViewById(R.id.gif3);
        winOverlays[3] = (ImageView) findViewById(R.id.gif4);
        winOverlays[4] = (ImageView) findViewById(R.id.gif5);
        this.bigWinRes = R.raw.afbigwin;
        this.bigWinPlayer = MediaPlayer.create(this, R.raw.afbigwin);
        ImageButton imageButton = (ImageButton) findViewById(R.id.btn_mix);
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.btn_full);
        this.freeSpinWinnings = 0;
        this.videoButton = (ImageView) findViewById(R.id.vidbuti);
        this.videoButton.setOnClickListener(this);
        // Loads the saved balance, keeping the current value of zero when none is stored.
        this.balance = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getLong("aukAat", this.balance);
        MoPub.onCreate(this);
        this.adView = (MoPubView) findViewById(R.id.insideAdView);
        this.adView.setAdUnitId(getString(R.string.sideAd));
        /**
         * FULL SCREEN AD
         * <p>
         * Set the InterstitialAdListener on the object to receive ad status notifications.
         */
        this.interstitial = new MoPubInterstitial(this, getString(R.string.fullscrAd));
        this.interstitial.setInterstitialAdListener(this);
        // Starts loading the interstitial early so it can be ready when spinCount reaches 30.
        this.interstitial.load();
        /**
         * VIDEO REWARDED AD
         */
        MoPubRewardedVideos.loadRewardedVideo(getString(R.string.rewardId));
        // A completed rewarded video adds its reward amount only when the reward reports success,
        // then loads the next video so the button can come back.
        MoPubRewardedVideos.setRewardedVideoListener(this.rewardListener = new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoClicked(String adUnitId) {
            }

            @Override
            public void onRewardedVideoClosed(String adUnitId) {
            }

            @Override
            public void onRewardedVideoCompleted(Set<String> set, MoPubReward moPubReward) {
                if (moPubReward.isSuccessful()) {
                    SlotMachineActivity.this.addCoins(moPubReward.getAmount());
                }
                MoPubRewardedVideos.loadRewardedVideo(SlotMachineActivity.this.getString(R.string.rewardId));
            }

            @Override
            public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode moPubErrorCode) {
            }

            @Override
            public void onRewardedVideoLoadSuccess(String adUnitId) {
                SlotMachineActivity.this.videoButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode moPubErrorCode) {
            }

            @Override
            public void onRewardedVideoStarted(String adUnitId) {
            }
        });
        ((TextView) findViewById(R.id.total_aukat)).setText(String.valueOf(this.balance));
        ((TextView) findViewById(R.id.total_bet)).setText(String.valueOf(betValues[this.betIndex]));
        ((ConstraintLayout) findViewById(R.id.lay_slot)).setBackgroundResource(this.backgrounds[this.themeIndex]);
        // Each theme flag gates which of the theme's resources are used; this one supplies the
        // per-symbol win sounds.
        if (this.theme.isBackgroundMusicEnabled()) {
            this.winSounds = this.theme.getSymbolIds();
        }
        // This player holds the theme's spin sound until showWinLines replaces it with a win
        // sound.
        if (this.theme.isSoundEnabled()) {
            this.ambientRes = this.theme.getSpinSound();
            this.spinPlayer = MediaPlayer.create(this, this.ambientRes);
        }
        if (this.theme.isCoinsVisible()) {
            this.featureRes = this.theme.getIntroMusic();
            this.featurePlayer = MediaPlayer.create(this, this.featureRes);
        }
        if (this.theme.isPaylineVisible()) {
            ((ConstraintLayout) findViewById(R.id.lay_slot)).setBackgroundResource(this.theme.getBackgroundImage());
        }
        // Dresses the reel frame with the theme's corner and edge images. Entries 0 and 1 of
        // reelLengths set the left and right corner widths and entries 2 and 3 the top and bottom
        // corner heights, all in dp.
        if (this.theme.isCascadeEnabled()) {
            int[] reelLengths = this.theme.getReelLengths();
            if (this.theme.isCascadeEnabled()) {
                ((LinearLayout) findViewById(R.id.frmL)).setBackgroundResource(this.theme.getFrameImage());
            }
            if (this.theme.isBonusEnabled()) {
                ((ImageView) findViewById(R.id.frm12)).setImageResource(this.theme.getCell12Image());
            }
            if (this.theme.isBetLevelsVisible()) {
                ((ImageView) findViewById(R.id.frm21)).setImageResource(this.theme.getCell21Image());
            }
            if (this.theme.isScatterEnabled()) {
                ImageView imageView2 = (ImageView) findViewById(R.id.frm11);
                imageView2.getLayoutParams().width = dp(reelLengths[0]);
                imageView2.getLayoutParams().height = dp(reelLengths[2]);
                imageView2.setImageResource(this.theme.getCell11Image());
            }
            if (this.theme.isFreeSpinsEnabled()) {
                ImageView imageView3 = (ImageView) findViewById(R.id.frm13);
                imageView3.getLayoutParams().width = dp(reelLengths[1]);
                imageView3.getLayoutParams().height = dp(reelLengths[2]);
                imageView3.setImageResource(this.theme.getCell13Image());
            }
            if (this.theme.isAutoSpinEnabled()) {
                ((ImageView) findViewById(R.id.frm23)).setImageResource(this.theme.getCell23Image());
            }
            if (this.theme.isTurboEnabled()) {
                ImageView imageView4 = (ImageView) findViewById(R.id.frm31);
                imageView4.getLayoutParams().height = dp(reelLengths[3]);
                imageView4.getLayoutParams().width = dp(reelLengths[0]);
                imageView4.setImageResource(this.theme.getCell31Image());
            }
            if (this.theme.isGambleEnabled()) {
                ((ImageView) findViewById(R.id.frm32)).setImageResource(this.theme.getCell32Image());
            }
            if (this.theme.isDoubleUpEnabled()) {
                ImageView imageView5 = (ImageView) findViewById(R.id.frm33);
                imageView5.getLayoutParams().height = dp(reelLengths[3]);
                imageView5.getLayoutParams().width = dp(reelLengths[1]);
                imageView5.setImageResource(this.theme.getCell33Image());
            }
        }
        if (this.theme.isCoinsVisible()) {
            if (this.theme.isWinAnimated()) {
                ((ImageView) findViewById(R.id.topmenu_bkg)).setImageResource(this.theme.getTopBarImage());
            }
            if (this.theme.isDoubleUpEnabled()) {
                TextView textView = (TextView) findViewById(R.id.lobby);
                // Theme 14 switches text to dark gray on its button images.
                if (this.themeIndex == 14) {
                    textView.setTextColor(Color.DKGRAY);
                }
                textView.setBackgroundResource(this.theme.getBlankButtonImage());
                TextView textView2 = (TextView) findViewById(R.id.buy);
                if (this.themeIndex == 14) {
                    textView2.setTextColor(Color.DKGRAY);
                }
                textView2.setBackgroundResource(this.theme.getBlankButtonImage());
                TextView textView3 = (TextView) findViewById(R.id.result);
                if (this.themeIndex == 14) {
                    textView3.setTextColor(Color.DKGRAY);
                }
                textView3.setBackgroundResource(this.theme.getBlankButtonImage());
            }
            if (this.theme.isMultiplierEnabled()) {
                ((ImageView) findViewById(R.id.bottom_bar_bkg)).setImageResource(this.theme.getBottomBarImage());
            }
            if (this.theme.isBetAdjustable()) {
                ((ImageButton) findViewById(R.id.btn_plus)).setBackgroundResource(this.theme.getPlusButtonImage());
                ((ImageButton) findViewById(R.id.btn_minus)).setBackgroundResource(this.theme.getMinusButtonImage());
            }
            if (this.theme.isHoldEnabled()) {
                imageButton.setBackgroundResource(this.theme.getSpinButtonImage());
            }
            if (this.theme.isMaxBetEnabled()) {
                imageButton2.setBackgroundResource(this.theme.getMaxBetButtonImage());
            }
        }
        if (this.theme.isLinesSelectable()) {
            ((ImageView) findViewById(R.id.lines_select)).setImageResource(this.theme.getLinesButtonImage());
        }
        if (this.theme.isBetLevelsVisible()) {
            ((ImageView) findViewById(R.id.info)).setImageResource(this.theme.getInfoButtonImage());
        }
        // Every strip has the same length, so the first one gives the item count.
        this.itemCount = this.reelStrip1.length;
        Log.d("Items Count", String.valueOf(this.itemCount));
        // The loop adds 51 to lineCount, zero at this point, and the cap then gives 50 lines, so a
        // 250 bet stakes 5 per line.
        for (int i5 = 0; i5 < 51; i5++) {
            this.lineCount++;
        }
        if (this.lineCount == 51) {
            this.lineCount = 50;
        }
        // Reel numbers 0 to 4 choose which strip each adapter reads.
        setupReel(R.id.slot_1, 0);
        setupReel(R.id.slot_2, 1);
        setupReel(R.id.slot_3, 2);
        setupReel(R.id.slot_4, 3);
        setupReel(R.id.slot_5, 4);
        findReel(R.id.slot_1).setInterpolator(new LinearInterpolator());
        findReel(R.id.slot_2).setInterpolator(new LinearInterpolator());
        findReel(R.id.slot_3).setInterpolator(new LinearInterpolator());
        findReel(R.id.slot_4).setInterpolator(new LinearInterpolator());
        findReel(R.id.slot_5).setInterpolator(new LinearInterpolator());
        imageButton.setOnClickListener(this);
        /**
         * Bet level buttons show or hidden
         */
        imageButton2.setVisibility(View.VISIBLE);
        imageButton2.setOnClickListener(this);
        // With this flag the theme's intro music loops as background music; bonusRes is kept so
        // onResume and playMusic can recreate the player.
        if (this.theme.isJackpotEnabled()) {
            this.bonusRes = this.theme.getIntroMusic();
            this.bonusPlayer = MediaPlayer.create(this, this.bonusRes);
            playMusic();
        }
    }

    @Override
    public void onDestroy() {
        this.symbols = null;
        this.bitmapCache = null;
        this.interstitial.destroy();
        // The big-win sound stays: a spin left midway still shows its result after this.
        for (MediaPlayer player : new MediaPlayer[]{this.bonusPlayer, this.spinPlayer, this.featurePlayer}) {
            if (player != null) {
                player.release();
            }
        }
        MoPub.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
        this.interstitial.load();
        this.spinCount = 0;
        this.canSpin = true;
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode moPubErrorCode) {
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                    return true;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    this.audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                    return true;
                default:
                    return false;
            }
        } else {
            if (keyEvent.getRepeatCount() == 0) {
                onBackPressed();
            }
            return true;
        }
    }

    @Override
    public void onPause() {
        // Pauses only when sound is on and the theme has background music, the same conditions
        // under which playMusic started it.
        if (this.soundOn && this.theme.isJackpotEnabled()) {
            this.bonusPlayer.pause();
        }
        Glide.with(this).pauseRequests();
        this.handler = null;
        SharedPreferences.Editor editor;
        // The first visit to a theme stores the session count; later visits add it to the stored
        // total.
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains(themeNames[this.themeIndex])) {
            editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(themeNames[this.themeIndex], this.spinsThisSession);
        } else {
            int savedSpins = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt(themeNames[this.themeIndex], 0);
            editor = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(themeNames[this.themeIndex], this.spinsThisSession + savedSpins);
        }
        editor.apply();
        int level = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("Lvl", 0);
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("Lvl", this.spinsThisSession + level).apply();
        // Reset after both totals are written, so a later pause does not count the same spins
        // again.
        this.spinsThisSession = 0;
        Log.d("numspin", String.valueOf(0));
        Log.d("Lvl", String.valueOf(level + this.spinsThisSession));
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong("aukAat", this.balance).apply();
        MoPub.onPause(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        MoPub.onResume(this);
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains("Sound")) {
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("Sound", this.soundOn).apply();
        } else {
            this.soundOn = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Sound", this.soundOn);
        }
        this.balance = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getLong("aukAat", this.balance);
        ((TextView) findViewById(R.id.total_aukat)).setText(String.valueOf(this.balance));
        this.handler = new Handler();
        // After onDestroy released the player, or when the theme has none, bonusRes decides
        // whether to create it; a bonusRes of 0 means the theme has no music.
        if (this.bonusPlayer == null) {
            if (this.bonusRes != 0) {
                this.bonusPlayer = MediaPlayer.create(this, this.bonusRes);
                playMusic();
            }
        } else {
            playMusic();
        }
        if (this.billing != null) {
            this.billing.queryPurchases();
        } else {
            this.billing = new BillingHelper(this, new BillingListener());
        }
        this.adView.setAutorefreshEnabled(true);
        this.adView.loadAd();
        super.onResume();
    }

    /**
     * Starts the looping background music when sound is on, creating the player from bonusRes if
     * needed; with sound off it returns without starting or looping anything.
     */
    public void playMusic() {
        if (this.soundOn && this.bonusPlayer != null) {
            this.bonusPlayer.start();
        } else if (this.soundOn) {
            this.bonusPlayer = MediaPlayer.create(this, this.bonusRes);
            this.bonusPlayer.start();
        } else {
            return;
        }
        this.bonusPlayer.setLooping(true);
    }

    /**
     * Scores a stopped grid. The bet per line is bet divided by lineCount, for example 500/50 =
     * 10.0. Doubled mode uses up one spin and shows "2X:" with the spins left; when none remain
     * the multiplier goes back to 1 and, with no free spins, the bet buttons return.
     */
    public void evaluateSpin(int[] symbolGrid) {
        final TextView textView = findViewById(R.id.result);
        final WinCalculator winCalculator = new WinCalculator(symbolGrid, this.lineFlags, (double) betValues[this.betIndex] / this.lineCount);
        if (this.doubleActiveFlag && this.doubleSpins > 0) {
            this.doubleSpins--;
            if (this.statusText == "") {
                this.statusText += "2X:";
            } else {
                this.statusText += " 2X:";
            }
            this.statusText += String.valueOf(this.doubleSpins);
        } else if (this.doubleSpins == 0) {
            if (this.freeSpins == 0) {
                this.statusText = "";
                ((ImageButton) findViewById(R.id.btn_minus)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.btn_plus)).setVisibility(View.VISIBLE);
                ((ImageButton) findViewById(R.id.btn_full)).setVisibility(View.VISIBLE);
            }
            this.doubleActiveFlag = false;
            this.multiplier = 1;
        }
        // Posted on a new Handler rather than this.handler, so neither onClick's
        // removeCallbacksAndMessages nor onPause's nulling cancels it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                double winAmount = winCalculator.calculateWin();
                // Credits multiplier times win, truncated to a whole coin: a 37.5 win doubled adds
                // 75.
                SlotMachineActivity.this.balance += (long) (SlotMachineActivity.this.multiplier * winAmount);
                ImageView imageView = SlotMachineActivity.this.findViewById(R.id.bgwin);
                ImageView imageView2 = SlotMachineActivity.this.findViewById(R.id.bigwinanim);
                Animation loadAnimation = AnimationUtils.loadAnimation(SlotMachineActivity.this, R.anim.bounce);
                loadAnimation.setInterpolator(new DampedCosineInterpolator(0.2d, 10.0d));
                // Ordinary wins are shown only outside the free-spin and bonus states. At 20 times
                // the bet or more it shows megawin and at 10 times or more bigwin; with a bet of
                // 100, 2000 and up is mega and 1000 to 1999 is big.
                if (!SlotMachineActivity.this.freeSpinsReady && !SlotMachineActivity.this.bonusReady && winAmount != 0.0d) {
                    SlotMachineActivity.this.animateCoinCount(((int) winAmount) * SlotMachineActivity.this.multiplier);

                    if (SlotMachineActivity.this.multiplier * winAmount >= SlotMachineActivity.betValues[SlotMachineActivity.this.betIndex] * 20) {
                        imageView.setImageResource(R.drawable.megawin);
                        imageView.setVisibility(View.VISIBLE);
                        imageView2.setVisibility(View.VISIBLE);
                        imageView.startAnimation(loadAnimation);
                        if (SlotMachineActivity.this.soundOn) {
                            SlotMachineActivity.this.bigWinPlayer.start();
                        }
                        // The coin GIF loads only while the screen is not paused.
                        if (SlotMachineActivity.this.handler != null) {
                            Glide.with(SlotMachineActivity.this).asGif().load(Integer.valueOf(R.drawable.coinanim)).into(imageView2);
                        }

                    } else if (SlotMachineActivity.this.multiplier * winAmount >= SlotMachineActivity.betValues[SlotMachineActivity.this.betIndex] * 10) {
                        imageView.setImageResource(R.drawable.bigwin);
                        imageView.setVisibility(View.VISIBLE);
                        imageView2.setVisibility(View.VISIBLE);
                        imageView.startAnimation(loadAnimation);
                        if (SlotMachineActivity.this.soundOn) {
                            SlotMachineActivity.this.bigWinPlayer.start();
                        }
                        if (SlotMachineActivity.this.handler != null) {
                            Glide.with(SlotMachineActivity.this).asGif().load(Integer.valueOf(R.drawable.coinanim)).into(imageView2);
                        }

                    }

                }
                // During a feature, wins add to freeSpinWinnings. When bonusReady is set and
                // freeSpinsReady has cleared, a non-zero total is counted up, gets the big-win
                // effects at 10 times the bet or more, and is then reset to zero.
                if (SlotMachineActivity.this.freeSpinsReady || SlotMachineActivity.this.bonusReady) {
                    SlotMachineActivity.this.freeSpinWinnings += (long) (SlotMachineActivity.this.multiplier * winAmount);
                    if (SlotMachineActivity.this.bonusReady) {
                        SlotMachineActivity.this.bonusReady = false;
                        if (SlotMachineActivity.this.freeSpinWinnings != 0 && !SlotMachineActivity.this.freeSpinsReady) {
                            SlotMachineActivity.this.animateCoinCount((int) SlotMachineActivity.this.freeSpinWinnings);
                            if (SlotMachineActivity.this.freeSpinWinnings >= SlotMachineActivity.betValues[SlotMachineActivity.this.betIndex] * 10) {
                                imageView.setVisibility(View.VISIBLE);
                                imageView2.setVisibility(View.VISIBLE);
                                imageView.startAnimation(loadAnimation);
                                if (SlotMachineActivity.this.soundOn) {
                                    SlotMachineActivity.this.bigWinPlayer.start();
                                }
                                Glide.with(SlotMachineActivity.this).asGif().load(Integer.valueOf(R.drawable.coinanim)).into(imageView2);
                            }
                            SlotMachineActivity.this.freeSpinWinnings = 0;
                        }
                    }
                }
                PreferenceManager.getDefaultSharedPreferences(SlotMachineActivity.this.getApplicationContext()).edit().putLong("aukAat", SlotMachineActivity.this.balance).apply();
                ((TextView) SlotMachineActivity.this.findViewById(R.id.total_aukat)).setText(String.valueOf(SlotMachineActivity.this.balance));
                // Keeps the calculator's line list so showWinLines and its delayed tasks read the
                // same lines.
                SlotMachineActivity.this.winningLines = winCalculator.winningLines;
                if (SlotMachineActivity.this.winningLines.size() > 0) {
                    SlotMachineActivity.this.showWinLines(winCalculator);
                }
                String prefix;
                if (SlotMachineActivity.this.statusText.equals("")) {
                    prefix = "Win:";
                } else {
                    prefix = SlotMachineActivity.this.statusText + "\nWin:";
                }
                // Shows the multiplied win as a double, for example "Win:75.0", after any status
                // text.
                textView.setText(prefix + String.valueOf(winAmount * SlotMachineActivity.this.multiplier));
                // Spinning is re-enabled only here, once the result has been applied.
                SlotMachineActivity.this.canSpin = true;
            }
        }, 500);
    }
}
