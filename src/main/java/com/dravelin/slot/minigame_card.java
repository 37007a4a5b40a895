/*
 * Plays a double-or-nothing red/black card round on a win passed in as wincurrent. onCreate skins
 * the screen from typed arrays indexed by the theme extra, and each tap on the red or black button
 * goes to select_Card. select_Card reveals a random colour, doubles multiplier on a correct call
 * and zeroes it on a wrong one. collectWinnings is reached on a loss, on the fifth correct call or
 * through finishAct. It sets amt to baseWin times multiplier as the result, shows the popup from
 * showWinPopup and finishes after three seconds.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Random;

public class minigame_card extends Activity {

    ImageView cardImage;
    int theme;
    TextView currentWinText;
    TextView canWinText;
    double baseWin;
    double currentPrize;
    ImageView[] cardSlots;
    /**
     * Cards revealed so far; slot picks-1 in cardSlots shows the latest one.
     */
    int picks = 0;
    /**
     * Starts at 1, so collecting before any call returns baseWin; it doubles on each correct call
     * and is 0 after a loss.
     */
    int multiplier = 1;
    int cardBackResId;

    /**
     * Shown over minibackground and returned so collectWinnings can dismiss it before finishing;
     * the text uses R.string.miniwin with the base and multiplied win unless multiplier is 0,
     * which marks a loss.
     */
    public PopupWindow showWinPopup () {
        View view = findViewById(R.id.minibackground);

        LayoutInflater layoutInflater =
                (LayoutInflater) getBaseContext()
                        .getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.collectbon, null);
        PopupWindow popupWindow = new PopupWindow(
                popupView,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        popupView.findViewById(R.id.bonuslyt).setVisibility(View.INVISIBLE);
        TextView collecttext = popupView.findViewById(R.id.bonuscollecttext);

        String text = multiplier != 0 ?
                getString(R.string.miniwin, baseWin, multiplier * baseWin)
                : "Sorry Better Luck Next Time!!!\n" +
                "You can always choose to exit at any winning";
        collecttext.setText(text);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setAnimationStyle(R.style.rtolstyle);

        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        return popupWindow;
    }

    public void collectWinnings () {
        Intent i = new Intent();
        // The result is set before the delayed finish; after a loss the amount is 0, and after
        // five correct calls on a base of 10 it is 320.
        i.putExtra("amt", baseWin * multiplier);
        setResult(Activity.RESULT_OK, i);
        // show an popup window
        final PopupWindow popupWindow = showWinPopup();

        // End the activity in 3 seconds
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                popupWindow.dismiss();
                finish();
            }
        }, 3000);
    }

    public void finishAct(View v) {
        collectWinnings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before the layout; without them theme and baseWin stay 0.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            theme = b.getInt("theme");
            baseWin = b.getDouble("wincurrent");
        }
        setContentView(R.layout.minicard);
        ConstraintLayout cl = findViewById(R.id.minibackground);
        TypedArray arrayImage;
        arrayImage= getResources().obtainTypedArray(R.array.background);
        // getResourceId returns -1 when theme falls outside the array; each TypedArray is recycled
        // straight after its single lookup.
        cl.setBackgroundResource(arrayImage.getResourceId(theme,-1));
        arrayImage.recycle();

        cardImage = findViewById(R.id.red);
        arrayImage= getResources().obtainTypedArray(R.array.button_red);
        cardImage.setImageResource(arrayImage.getResourceId(theme,-1));
        arrayImage.recycle();

        cardImage = findViewById(R.id.black);
        arrayImage= getResources().obtainTypedArray(R.array.button_black);
        cardImage.setImageResource(arrayImage.getResourceId(theme,-1));
        arrayImage.recycle();

        // cardImage ends up bound to the card view that select_Card flips, and cardBackResId is
        // kept so the delayed reset can show the back again.
        arrayImage= getResources().obtainTypedArray(R.array.card);
        cardImage = findViewById(R.id.card);
        cardBackResId = arrayImage.getResourceId(theme, -1);
        cardImage.setImageResource(cardBackResId);
        arrayImage.recycle();

        cardSlots = new ImageView[5];
        cardSlots[0] = findViewById(R.id.card0);
        cardSlots[1] = findViewById(R.id.card1);
        cardSlots[2] = findViewById(R.id.card2);
        cardSlots[3] = findViewById(R.id.card3);
        cardSlots[4] = findViewById(R.id.card4);

        currentWinText = findViewById(R.id.currentwin_mini);
        canWinText = findViewById(R.id.canwin_mini);
        currentWinText.setText(String.valueOf(baseWin));
        canWinText.setText(String.valueOf(baseWin*2));
    }

    public void select_Card (View v) {
        // Both buttons stay disabled until the delayed reset below, so no second reveal can start
        // while a card is face up.
        findViewById(R.id.red).setClickable(false);
        findViewById(R.id.black).setClickable(false);
        if (++picks>5) collectWinnings();

        Random r = new Random();
        // Each colour has even odds; the face shown comes from cardR or cardB at the theme index.
        boolean red = r.nextBoolean();
        TypedArray arrayImage;
        Resources resources = getResources();
        if (red) {
            arrayImage = resources.obtainTypedArray(R.array.cardR);
            cardImage.setImageResource(arrayImage.getResourceId(theme, -1));
            cardSlots[picks-1].setImageResource(arrayImage.getResourceId(theme, -1));
            arrayImage.recycle();
        } else {
            arrayImage = resources.obtainTypedArray(R.array.cardB);
            cardImage.setImageResource(arrayImage.getResourceId(theme, -1));
            cardSlots[picks-1].setImageResource(arrayImage.getResourceId(theme, -1));
            arrayImage.recycle();
        }
        if ((v.getId() == R.id.red && red) || (v.getId() == R.id.black && !red)) {
            //You won
            currentPrize = baseWin * (multiplier *= 2);
            // On calls one to four the labels show the current prize and its double, e.g. 20 and
            // 40, and the buttons come back after 2000 ms.
            if (picks<5) {
                currentWinText.setText(String.valueOf(currentPrize));
                canWinText.setText(String.valueOf(2 * currentPrize));
                Handler handler = new Handler();
                // Actions to perform after 2 seconds
                handler.postDelayed(new Runnable() {
                    public void run() {
                        findViewById(R.id.red).setClickable(true);
                        findViewById(R.id.black).setClickable(true);
                        cardImage.setImageResource(cardBackResId);
                    }
                }, 2000);
            } else {
                // Collect prises and end activity
                collectWinnings();
            }
        } else {
            //You lost
            multiplier = 0;
            collectWinnings();
        }
    }
}
