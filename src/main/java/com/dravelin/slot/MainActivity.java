/*
 * Runs the slot game's main menu: a horizontal list of twenty themes whose unlock state comes from
 * a stored spin count under "Lvl", a coin balance kept in default shared preferences under
 * "aukAat", and popups for settings, the daily bonus, exit and locked themes. onCreate reads
 * stored progress and wires the list, ads, music, billing and the animated chest. onResume reloads
 * the balance and sound setting each time the screen returns. Coins are added only through
 * addCoins, which the daily bonus, rewarded videos and the purchase handler call. Tapping a theme
 * plays a bounce animation, and its end either launches SlotMachineAct or reports how many spins
 * remain.
 */
package com.dravelin.slot;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravelin.slot.billing.BillingHelper;
import com.dravelin.slot.billing.CoinValues;
import com.dravelin.slot.updatemgr.updatemgr;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;
import com.mopub.mobileads.MoPubView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Menu screen and shared click handler for its buttons. Per-theme arrays here are all indexed by
 * the same theme index, from 0 to slotCount - 1.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * relaySound plays at the start of every onClick when sound is on. bgMusic loops in the
     * background and is paused in onPause.
     */
    MediaPlayer relaySound, bgMusic;
    /**
     * buildFacebookUrl falls back to this page address and also wraps it in the newest app-link
     * form.
     */
    public static String facebookUrl = "https://www.facebook.com/ExampleStudioPage";
    /**
     * Used only by the middle version branch of buildFacebookUrl.
     */
    public static String facebookPageId = "YOUR_FACEBOOK_PAGE_ID";
    /**
     * Persisted under "Sound". It gates the click sound and every start of background music.
     */
    public boolean soundEnabled = true;
    /**
     * Persisted under "Vibration". In this file it is only read, toggled and stored.
     */
    public boolean vibrationEnabled = true;
    private MoPubView adView;
    /**
     * Holds the handler that runs the chest frame loop, so onDestroy can remove its pending
     * callbacks.
     */
    private Handler chestHandler;
    /**
     * The scroll listener sets the three positions. fromPosition is the theme whose background is
     * shown, and toPosition is the first visible item once scrolling stops. screenWidth is read in
     * onCreate and only logged.
     */
    int currentPosition, fromPosition, toPosition, screenWidth;
    ImageButton videoButton;
    /**
     * Each name is the preference key for that theme's points, and its index is the theme index
     * carried in a list item's tag.
     */
    private static String[] levelNames = {"Alice", "Egypt", "Africa", "Pirate", "Fruit", "Lucy",
    "India", "Jungle", "AliceNew", "Gaul", "Sun", "Aladdin", "PirateNew", "Dragon", "Yeti",
    "Cleopatra", "ForestWitch", "GreekLegends",  "HotSafari",  "SpinOReely"};
    private TextView balanceText;
    private BillingHelper billingManager;
    private AudioManager audioManager;
    /**
     * Bounds every per-theme loop and the tag check in didTapIntent. It has to match the lengths
     * of levelNames, themeImages and both flag arrays.
     */
    private int slotCount = 20;
    /**
     * Indexed by scroll position to pick the old and new backgrounds for the cross-fade.
     */
    public int[] themeImages = {
     R.drawable.alice_bkg, R.drawable.e_bkg, R.drawable.africa_bkg, R.drawable.piratebkg, R.drawable.ff_bkg,
            R.drawable.junglebooks_bkg, R.drawable.india_bkg, R.drawable.lucy_bkg, R.drawable.alice_new_p_back,
            R.drawable.eogbkg, R.drawable.sun_frame, R.drawable.ala_bkg, R.drawable.pn_bkg, R.drawable.dragon_bkg,
            R.drawable.yyr_bkg,  R.drawable.e_bkg, R.drawable.fw_bkg, R.drawable.gl_bkg,R.drawable.hs_bkg,  R.drawable.sor_bkg
    };
    /**
     * After a scroll changes theme, exactly one entry is true: the theme whose background is on
     * screen.
     */
    boolean[] selectedFlags = {false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false};
    /**
     * Only theme 0 starts unlocked. Other entries become true only in memory, in didTapIntent,
     * once the stored spin count is high enough.
     */
    boolean[] unlockedFlags = {true, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false};
    updatemgr updateManager;
    /**
     * In-memory copy of the balance stored under "aukAat", loaded in onResume.
     */
    private long coins = 0;
    /**
     * Stored spin count. Theme i needs at least 100 * i to unlock.
     */
    private int level=0;

    /**
     * Adds to the in-memory balance, writes the new total to preferences with apply, then
     * refreshes the label. For example, a balance of 10000 plus 8000 stores and shows 18000.
     */
    private void addCoins(int coinsAdded) {
        coins += coinsAdded;
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong("aukAat", coins).apply();
        balanceText.setText(getString(R.string.rs, coins));
    }
    /**
     * Offers one bonus per calendar day. The flag key is today's date formatted with the pattern
     * ddMMMyyyy in the separate "my_sp" preference file, so each new day starts uncollected.
     */
    public void showDailyBonus() {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMMyyyy");
        Calendar c = Calendar.getInstance();
        final SharedPreferences bonusPrefs = getSharedPreferences("my_sp", MODE_PRIVATE);
        final String today = sdf.format(c.getTime());
        final SharedPreferences.Editor myEditor = bonusPrefs.edit();
        final View v = findViewById(R.id.mainac);
        LayoutInflater layoutInflater =
                (LayoutInflater) getBaseContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.collectbon, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView bonusText = popupView.findViewById(R.id.bonuscollecttext);
        TextView collectText = popupView.findViewById(R.id.surebonus);
        // Chooses the message once, when the popup opens.
        if (bonusPrefs.getBoolean(today, false)) {
            bonusText.setText(getString(R.string.bonustomo));
        } else {
            bonusText.setText(getString(R.string.collbonus));
        }
        TextView cancel = popupView.findViewById(R.id.cancbonus);
        cancel.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        collectText.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                // Checks the day flag again at tap time, because it may have been set after this
                // popup was shown.
                if (bonusPrefs.getBoolean(today, false)) {
                    Toast.makeText(MainActivity.this, "Your daily bonus is already added for today", Toast.LENGTH_LONG).show();
                } else {
                    // Grants 8000 coins, then marks today collected. A second tap the same day
                    // only shows the toast.
                    addCoins(8000);
                    myEditor.putBoolean(today, true);
                    myEditor.apply();
                    balanceText.setText(getString(R.string.rs, coins));
                }
            }
        });

        // With the transparent background drawable set below, these two settings let a tap outside
        // the popup, or Back, dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.rtolstyle);
        // Every popup in this class is anchored on the root view R.id.mainac.
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }

    /**
     * Asks before leaving. Only the confirm button exits, through exitApp, and the other button or
     * an outside tap just closes the popup.
     */
    public void confirmExit() {
        final View v = findViewById(R.id.mainac);
        LayoutInflater layoutInflater =
                (LayoutInflater) getBaseContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.areyousure, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageButton yesExit = popupView.findViewById(R.id.sure);
        ImageButton noExit = popupView.findViewById(R.id.canc);
        noExit.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        yesExit.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
                exitApp();
            }
        });
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.rtolstyle);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

    }

    /**
     * Starts looped music only when sound is enabled. onResume has its own isPlaying check for
     * later resumes.
     */
    public void startBackgroundMusic() {
        if (soundEnabled) {
            bgMusic.start();
            bgMusic.setLooping(true);
        }
    }

    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity.
     */
    public void exitApp() {
        finishAffinity();
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The resolveActivity
     * check means nothing happens when no such app exists, instead of throwing
     * ActivityNotFoundException.
     */
    public void sendSupportEmail() {
        final String email = "support@studio.example";
        final String subject = "TeenPattiCrown Support";
        Intent supportEmail = new Intent(Intent.ACTION_SENDTO);
        supportEmail.setData(Uri.parse("mailto:"));
        supportEmail.putExtra(Intent.EXTRA_EMAIL, new String[] {email});
        supportEmail.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (supportEmail.resolveActivity(getPackageManager()) != null) {
            startActivity(supportEmail);
        }

    }

    /**
     * Opens whatever URI buildFacebookUrl picks. Unlike sendSupportEmail, it does not check for a
     * handler first.
     */
    public void openFacebook() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(buildFacebookUrl(MainActivity.this)));
        startActivity(intent);
    }

    /**
     * Picks a link form from the installed app's version code. Codes at or above the higher
     * threshold get the wrapped web-page form, codes from 2000 up get the page-id form, and
     * anything lower or no app at all gets the plain web URL. For example, a code of 2500 takes
     * the page-id branch.
     */
    public String buildFacebookUrl(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=" + facebookUrl;
            } else if (versionCode >= 2000) {
                return "fb://page/" + facebookPageId;
            } else {
                return facebookUrl;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // no fb app
            return facebookUrl;
        }
    }

    /**
     * Shows a message, such as the spins still needed, and closes it when the text itself is
     * tapped.
     */
    public void showLockedMessage(String message) {
        final View v = findViewById(R.id.mainac);
        LayoutInflater layoutInflater
                = (LayoutInflater) getBaseContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.lvllocked, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        final TextView rest = popupView.findViewById(R.id.lvlopen);
        rest.setText(message);
        rest.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.rtolstyle);
        popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
    }
    /**
     * The URL comes from the string resource polic. No handler check is made before starting.
     */
    public void openPrivacyPolicy() {
        Intent intent = new Intent((Intent.ACTION_VIEW),
                Uri.parse(getString(R.string.polic)));
        startActivity(intent);
    }
    /**
     * Settings panel anchored at the top end of the screen. Each switch writes its new value to
     * preferences as soon as it is tapped.
     */
    public void showSettingsPopup() {
        final View v = findViewById(R.id.mainac);
        LayoutInflater layoutInflater =
                (LayoutInflater) getBaseContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.setting, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Button press = popupView.findViewById(R.id.dismiss);
        ImageButton backButt = popupView.findViewById(R.id.backButt);
        backButt.setOnClickListener(new ImageButton.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        press.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final ImageView sound = popupView.findViewById(R.id.switch1);
        final ImageView vibration = popupView.findViewById(R.id.switch2);
        final TextView supp = popupView.findViewById(R.id.supp);
        final TextView poli = popupView.findViewById(R.id.poli);
        // Only the on state is set here. A disabled switch keeps whatever image the layout gives
        // it.
        if (soundEnabled) {
            sound.setImageResource(R.drawable.on);
        }
        if (vibrationEnabled) {
            vibration.setImageResource(R.drawable.on);
        }

        supp.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View view) {
                sendSupportEmail();
            }
        });
        poli.setOnClickListener(new TextView.OnClickListener() {
            public void onClick(View view) {
                openPrivacyPolicy();
            }
        });
        sound.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                // Flips the field and the icon together, then persists the result under "Sound".
                if (soundEnabled) {
                    soundEnabled = false;
                    sound.setImageResource(R.drawable.off);
                } else {
                    sound.setImageResource(R.drawable.on);
                    soundEnabled = true;
                }
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("Sound", soundEnabled).apply();
            }
        });
        vibration.setOnClickListener(new ImageView.OnClickListener() {
            public void onClick(View v) {
                // Same toggle pattern for vibration, stored under "Vibration".
                if (vibrationEnabled) {
                    vibrationEnabled = false;
                    vibration.setImageResource(R.drawable.off);
                } else {
                    vibration.setImageResource(R.drawable.on);
                    vibrationEnabled = true;
                }
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("Vibration", vibrationEnabled).apply();
            }
        });

        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.rtolstyle);
        popupWindow.showAtLocation(v, Gravity.END | Gravity.TOP, 0, 0);

    }
    /**
     * Plays the bounce animation with a DampedCosineInterpolator built from decay 0.2 and
     * frequency 5. Nothing else happens on tap.
     */
    public void didTapButton(View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        double decay = 0.2;
        double frequency = 5.0;
        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(decay, frequency);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);
    }

    /**
     * Same bounce with frequency 20, but the launch decision waits for the animation to end. The
     * view's tag must hold an Integer theme index, because it is unboxed to int.
     */
    public void didTapIntent(final View view) {
        final Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce);
        double decay = 0.2;
        double frequency = 20;
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationRepeat(Animation arg0) {
            }
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                int tag = (int) view.getTag();

                // An unlocked theme starts SlotMachineAct with its index as "theme" and 0 as
                // "extra", then finishes the menu.
                if (tag < slotCount && unlockedFlags[tag]) {
                    Intent intent = new Intent(MainActivity.this.getApplicationContext(), SlotMachineAct.class);
                    intent.putExtra("theme", tag);
                    intent.putExtra("extra", 0);
                    MainActivity.this.startActivity(intent);
                    finish();
                } else {
                    if (!unlockedFlags[tag]) {
                        // Reads "Lvl" from preferences rather than trusting the field. For tag 3
                        // and a stored count of 250, left is 300 - 250 = 50, so the popup says 50
                        // more spins are needed.
                        level = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("Lvl", level);
                        int left = 100 * tag - level;
                        if (left <= 0) {
                            // For tag 2 and a count of 250, left is -50. The theme unlocks in
                            // memory, its points key is seeded if absent, and the recursive call
                            // now takes the launch branch.
                            unlockedFlags[tag] = true;
                            if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains(levelNames[tag])) {
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(levelNames[tag], 0).apply();
                            }
                            onAnimationEnd(arg0);
                        } else {
                            showLockedMessage(left + " More Spins to Unlock!");
                        }
                    }
                }
            }

        });

        DampedCosineInterpolator interpolator = new DampedCosineInterpolator(decay, frequency);
        myAnim.setInterpolator(interpolator);
        view.startAnimation(myAnim);
    }
//Chest animation
    final int[] buyImages = new int[]{
            R.drawable.buy11,
            R.drawable.buy22,
            R.drawable.buy33
    };

    /**
     * Back shows the exit confirmation instead of finishing directly.
     */
    @Override
    public void onBackPressed() {
        confirmExit();
    }

    /**
     * Every handled click first plays the relay sound when sound is enabled.
     */
    @Override
    public void onClick(View v) {
        if (soundEnabled) {
            relaySound.start();
        }
        Intent i;
        switch (v.getId()) {
            case R.id.settings_btn:
                showSettingsPopup();
                break;
            case R.id.gift:
                showDailyBonus();
                break;
            // All four of these ids open the shop screen.
            case R.id.buy:
            case R.id.tijori:
            case R.id.twentymillion:
            case R.id.surbut:
                i = new Intent(this, shop.class);
                startActivity(i);
                break;
            case R.id.vidbut:
                // Hides the video button first. It reappears only when onRewardedVideoLoadSuccess
                // fires for a new load, so with no loaded video it stays hidden.
                v.setVisibility(View.INVISIBLE);
                if (MoPubRewardedVideos.hasRewardedVideo(getString(R.string.rewardId))) {
                    MoPubRewardedVideos.showRewardedVideo(getString(R.string.rewardId));
                }
                break;
            case R.id.fbbut:
                openFacebook();
               break;

            case R.id.twitbut:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.twitter.com/examplestudio"));
                startActivity(i);
                break;
        }
    }
    /**
     * Order matters here. Stored progress is read before the list model is built, and
     * setContentView runs before any findViewById. The balance label is filled later, in onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        Log.i("Screenw",String.valueOf(screenWidth));
        // One LevelProgress per theme, handed to LevelAdapter below.
        LevelProgress[] levels = new LevelProgress[slotCount];
        updateManager = updatemgr.getInstance(MainActivity.this);
        updateManager.setMode(0);
        updateManager.checkForUpdate();
        // on first run store the starting level and the first theme's points
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains("Lvl")) {
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("Lvl", level).apply();
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(levelNames[0], 0).apply();
        } else {
            // On later runs the stored count replaces the field's initial 0.
            level = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("Lvl",level);
        }
        //call model to initialise all levels
        for (int i = 0; i < slotCount; i++) {
            levels[i] = new LevelProgress();
        }
        // Theme i is marked unlocked when the count is at least 100 * i. For example, a count of
        // 250 unlocks themes 0, 1 and 2.
        levels[0].setUnlocked(true);
        if (level >= 100) {
            levels[1].setUnlocked(true);
        }
        if (level >= 200) {
            levels[2].setUnlocked(true);
        }
        if (level >= 300) {
            levels[3].setUnlocked(true);
        }
        if (level >= 400) {
            levels[4].setUnlocked(true);
        }
        if (level >= 500) {
            levels[5].setUnlocked(true);
        }
        if (level >= 600) {
            levels[6].setUnlocked(true);
        }
        if (level >= 700) {
            levels[7].setUnlocked(true);
        }
        if (level >= 800) {
            levels[8].setUnlocked(true);
        }
        if (level >= 900) {
            levels[9].setUnlocked(true);
        }
        if (level >= 1000) {
            levels[10].setUnlocked(true);
        }
        if (level >= 1100) {
            levels[11].setUnlocked(true);
        }
        if (level >= 1200) {
            levels[12].setUnlocked(true);
        }
        if (level >= 1300) {
            levels[13].setUnlocked(true);
        }
        if (level >= 1400) {
            levels[14].setUnlocked(true);
        }
        if (level >= 1500) {
            levels[15].setUnlocked(true);
        }
        if (level >= 1600) {
            levels[16].setUnlocked(true);
        }
        if (level >= 1700) {
            levels[17].setUnlocked(true);
        }
        if (level >= 1800) {
            levels[18].setUnlocked(true);
        }
        if (level >= 1900) {
            levels[19].setUnlocked(true);
        }
        // Loads each theme's stored points, and seeds a 0 entry for any theme key that does not
        // exist yet.
        for (int i = 0; i < slotCount; i++) {
            if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains(levelNames[i])) {
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt(levelNames[i], 0).apply();
                levels[i].setPoints(0);
            } else {
                int point = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt(levelNames[i], 0);
                levels[i].setPoints(point);
            }
        }

        // The views looked up from here on exist only after this layout is set.
        setContentView(R.layout.selectormenunew);
        RecyclerView recyclerView = findViewById(R.id.rcview);
        LevelAdapter levelAdapter = new LevelAdapter(levels);
        recyclerView.setHasFixedSize(true);
        // Themes scroll horizontally, one list item per theme.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MainActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(levelAdapter);
        relaySound = MediaPlayer.create(this, R.raw.relay);
        bgMusic = MediaPlayer.create(this, R.raw.bkgmusic);

        //MoPub
        MoPub.onCreate(this);
        adView = findViewById(R.id.adView);
        adView.setAdUnitId(getString(R.string.mainmenuAd));
        // Starts the first rewarded-video load. A successful load makes the video button visible.
        MoPubRewardedVideos.loadRewardedVideo(getString(R.string.rewardId));
        MoPubRewardedVideos.setRewardedVideoListener(new MoPubRewardedVideoListener() {
            @Override
            public void onRewardedVideoLoadSuccess(String adUnitId) {
                findViewById(R.id.vidbut).setVisibility(View.VISIBLE);
            }
            @Override
            public void onRewardedVideoLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
            }
            @Override
            public void onRewardedVideoStarted(String adUnitId) {
            }
            @Override
            public void onRewardedVideoPlaybackError(String adUnitId, MoPubErrorCode errorCode) {
            }
            @Override
            public void onRewardedVideoClicked(String adUnitId) {
            }
            @Override
            public void onRewardedVideoClosed(String adUnitId) {
            }
            @Override
            public void onRewardedVideoCompleted(Set<String> adUnitIds, MoPubReward reward) {
                // Adds the reward amount only when the reward is successful, then starts the next
                // load so the button can show again.
                if (reward.isSuccessful()) {
                    addCoins(reward.getAmount());
                }
                MoPubRewardedVideos.loadRewardedVideo(getString(R.string.rewardId));
            }
        });
        //sound handling
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains("Sound")) {
            // First run: stores the default of true. Later runs read the saved choice instead.
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("Sound", soundEnabled).apply();

        } else {
            soundEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Sound", soundEnabled);
        }
        // Falls back to the field's current value when no "Vibration" key has been saved.
        vibrationEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Vibration", vibrationEnabled);
        // Music can start here already. onResume skips starting it again while it is playing.
        startBackgroundMusic();
        final ImageView templayout2 = findViewById(R.id.templayout2);
        final ImageView templayout = findViewById(R.id.templayout);

        // Used by onKeyDown to change the music stream volume.
        audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        videoButton = findViewById(R.id.vidbut);
        videoButton.setOnClickListener(this);
        balanceText = findViewById(R.id.aukatview);
        // Purchase callbacks from BillingHelper go to PurchaseHandler. onResume either queries
        // purchases through this instance or creates it if missing.
        billingManager = new BillingHelper(this, new PurchaseHandler());
        ImageButton settingsButton = findViewById(R.id.settings_btn);
        settingsButton.setOnClickListener(this);
        ImageButton shopButton = findViewById(R.id.buy);
        shopButton.setOnClickListener(this);
        ImageView giftButton = findViewById(R.id.gift);
        giftButton.setOnClickListener(this);

        final ImageView tijori = findViewById(R.id.tijori);
        tijori.setOnClickListener(this);
        // Chest animation. The runnable shows the three buyImages frames in turn every 50 ms,
        // wrapping i from 2 back to 0, and reposts itself until onDestroy clears the handler.
        final Handler handler = new Handler();
        chestHandler = handler;
        handler.postDelayed(new Runnable() {
            int i = 0;

            @Override
            public void run() {
                tijori.setImageResource(buyImages[i]);
                i++;
                if (i > buyImages.length - 1) {
                    i = 0;
                }
                handler.postDelayed(this, 50);
            }
        }, 50);

        // All flags start false, so the first settled scroll compares against fromPosition's
        // default of 0.
        for (int i = 0; i < slotCount; i++) {
            selectedFlags[i] = false;
        }

        // On settling, the first visible item becomes the target theme. If it differs from the
        // selected one and is in range, the old background is shown fully on templayout, and
        // templayout2 fades in the new one over 1500 ms while templayout fades out and is then
        // hidden.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    currentPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();

                    Log.d("pos", String.valueOf(currentPosition));
                    // fromPosition ends up as the last true flag. toPosition gets the same value
                    // on every pass.
                    for (int i = 0; i < slotCount; i++) {
                        if (selectedFlags[i]) {
                            fromPosition = i;
                        }
                        toPosition = currentPosition;
                    }
                    // findFirstVisibleItemPosition returns -1 when no item is visible, and the
                    // range check skips that case. For example, settling on item 3 after theme 0
                    // fades themeImages[0] out and themeImages[3] in.
                    if (toPosition != fromPosition && toPosition >= 0 && toPosition < slotCount) {
                        for (int i = 0; i < slotCount; i++) {
                            selectedFlags[i] = i == toPosition;
                        }
                        Log.i("position", String.valueOf(currentPosition));
                        Log.i("from", String.valueOf(fromPosition));
                        Log.i("to", String.valueOf(toPosition));
                        templayout.setImageResource(themeImages[fromPosition]);
                        templayout.setScaleType(ImageView.ScaleType.FIT_XY);
                        templayout.setVisibility(View.VISIBLE);
                        templayout.setAlpha(1);
                        templayout2.setAlpha(0);
                        templayout2.setImageResource(themeImages[toPosition]);
                        templayout2.setScaleType(ImageView.ScaleType.FIT_XY);
                        templayout2.animate().alpha(1.0f).setDuration(1500);
                        templayout.animate().alpha(0.0f).setDuration(1500).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                templayout.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Removing the chest callbacks stops the self-reposting runnable from touching views after
     * destruction. Both media players are released after that.
     */
    @Override
    public void onDestroy() {
        adView.destroy();
        chestHandler.removeCallbacksAndMessages(null);
        relaySound.release();
        bgMusic.release();
        MoPub.onDestroy(this);
        super.onDestroy();
    }

    /**
     * Volume keys adjust the music stream and show the system volume UI. They are consumed so they
     * do not reach the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
                return true;
            case KeyEvent.KEYCODE_BACK:
                // Only the first Back event opens the confirmation, so holding the key does not
                // stack popups.
                if (event.getRepeatCount() == 0) {
                    this.onBackPressed();
                }
                return true;
            default:
                return false;
        }
    }
    @Override
    public void onPause() {
        // Looping is turned off and playback is paused. onResume turns looping back on when it
        // restarts the music.
        bgMusic.setLooping(false);
        bgMusic.pause();
        MoPub.onPause(this);
        super.onPause();
    }

    /**
     * Runs on every return to the menu and reloads the spin count, balance and sound setting. The
     * label, billing query and banner load also run here, so the shown balance matches storage.
     */
    @Override
    public void onResume() {
        MoPub.onResume(this);
        level = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getInt("Lvl",level);
        // First run seeds the balance to 10000. The read below then returns that value, because
        // apply updates the in-memory preferences at once.
        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains("aukAat")) {
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putLong("aukAat", 10000).apply();
            coins = 10000;
        }
        coins = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getLong("aukAat", coins);

        if (!PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).contains("Sound")) {
            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putBoolean("Sound", soundEnabled).apply();

        } else {
            soundEnabled = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("Sound", soundEnabled);
        }
        balanceText.setText(getString(R.string.rs, coins));
        // Re-queries purchases on each resume. The else branch only builds a BillingHelper when
        // none exists.
        if (billingManager != null) {
            billingManager.queryPurchases();
        } else {
            billingManager = new BillingHelper(this, new PurchaseHandler());
        }

        // Reloads the banner with auto-refresh on, paired with MoPub.onPause and MoPub.onResume.
        adView.setAutorefreshEnabled(true);
        adView.loadAd();

        // Restarts music only when it is not already playing and sound is on.
        if (!bgMusic.isPlaying() && soundEnabled) {
            bgMusic.setLooping(true);
            bgMusic.start();
        }
        super.onResume();
    }

    /**
     * Two-step purchase flow. A purchase update stores the token and requests consumption, and
     * coins are granted only when consumption reports OK.
     */
    private class PurchaseHandler implements BillingHelper.BillingListener {
        @Override
        public void onPurchasesUpdated(List<Purchase> purchases) {
            // Each purchase's token is stored under its SKU and then consumed.
            // The coin grant waits for onConsumeFinished.
            for (Purchase item : purchases) {
                // Only the first SKU of each purchase is used as the key for its token.
                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString(item.getSkus().get(0), item.getPurchaseToken()).apply();
                billingManager.consumePurchase(item.getPurchaseToken());
            }
        }

        /**
         * SavedIndexResolver turns the token into a byte index, and the coin amount at that
         * position in CoinValues.amounts is added.
         */
        private void grantCoinsForToken(String token) {
            Log.d("AddCoin", token);
            byte index = SavedIndexResolver.resolveSavedIndex(token, getApplicationContext());
            // The resolved index must lie within CoinValues.amounts, or this throws.
            addCoins(CoinValues.amounts[index]);
        }

        /**
         * A lost billing connection triggers a fresh purchase query through the same helper.
         */
        @Override
        public void onBillingDisconnected() {
            billingManager.queryPurchases();
        }

        @Override
        public void onConsumeFinished(String token, BillingResult result) {
            Log.d("GotReward", "Consumption finished. Purchase token: " + token + ", result: " + result);
            // Coins are granted only after consumption reports OK, not when the purchase update
            // arrives. A consume with any other result grants nothing.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("GotReward", "Consumption successful. Provisioning.");
                grantCoinsForToken(token);
            }
            Log.d("GotReward", "End consumption flow.");
        }
    }
}
