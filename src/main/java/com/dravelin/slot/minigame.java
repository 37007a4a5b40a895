/*
 * Runs a pick-and-match bonus round. A 20-card deck of prize indices is drawn at random, one card
 * per tapped button, and the round ends on the first winning combination. onCreate themes the
 * background and button faces from the launching intent and fills the deck. clicktouch then draws
 * through pickValue and tallies each draw in picks. On a win it returns the prize index, an index
 * into symbols, as the bonuswin result and closes after one second.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class minigame extends Activity {
    private int theme;
    private int extraImage;

    /**
     * Prize indices into symbols, drawn without replacement; its 20 entries match the 20 buttons.
     */
    private List<Integer> deck = new ArrayList<>();
    private int symbols[] = {R.drawable.multi2x, R.drawable.free8, R.drawable.free10,
            R.drawable.free12, R.drawable.free15, R.drawable.wild};
    /**
     * Per-index tally of revealed cards; index 5 can reach at most 1 because the deck holds one
     * such card.
     */
    private int picks[] = {0, 0, 0, 0, 0, 0};
    private static int buttonIds[] = {R.id.bb1, R.id.bb2, R.id.bb3, R.id.bb4, R.id.bb5,
            R.id.bb6, R.id.bb7, R.id.bb8, R.id.bb9, R.id.bb10, R.id.bb11, R.id.bb12,
            R.id.bb13, R.id.bb14, R.id.bb15, R.id.bb16, R.id.bb17, R.id.bb18, R.id.bb19, R.id.bb20};
    private boolean picking = true;

    /**
     * Draws a uniformly random remaining card and removes it so it cannot come up twice;
     * Random.nextInt throws on an empty deck.
     */
    public int pickValue() {
        final int size = deck.size();
        Random r = new Random();
        int index = r.nextInt(size);
        Log.d("Valueof AA", String.valueOf(index));
        int value = deck.get(index);
        deck.remove(index);
        Log.d("Return Value", String.valueOf(value));
        return value;
    }

    /**
     * Five 0s, four each of 1 and 2, three each of 3 and 4 and one 5 make 20 cards; it appends, so
     * a second call would double the deck.
     */
    public void fillDeck() {
        for (int i=0; i < 5; i++) {
            deck.add(0);
        }
        for (int i = 0; i<4; i++) {
            deck.add(1);
            deck.add(2);
        }
        for (int i = 0; i<3; i++) {
            deck.add(3);
            deck.add(4);
        }
        deck.add(5);
    }

    public void clicktouch (View v) {
        if (picking) {
            v.setClickable(false);
            ImageView imgv = (ImageView) v;
            int prize = pickValue();
            imgv.setImageResource((symbols[prize]));
            picks[prize]++;
            // The wild completes a prize already picked twice.
            if (prize == 5) {
                // The highest index holding a pair takes the wild: with picks[1] and picks[3] both
                // 2, prize becomes 3; with no pair prize stays 5, which cannot pass the test
                // below.
                for (int k = 0; k < 5; k++) {
                    if (picks[k] >= 2) {
                        prize = k;
                    }
                }
            }

            // Wins on a third of a kind, or on a pair once the wild is out, e.g. picks[2] reaching
            // 2 after the wild was drawn.
            if (
                    ((picks[prize]>=(2)) && (picks[5]==1))
                            || (picks[prize]>=3)) {
                Log.d("Slot Ak", "you win" + String.valueOf(prize));
                picking = false;
                Intent i = new Intent();
                i.putExtra("bonuswin", prize);
                setResult(Activity.RESULT_OK, i);
                final ImageView bonuswini = findViewById(R.id.bonuswini);
                bonuswini.setImageResource(symbols[prize]);
                bonuswini.setVisibility(View.VISIBLE);
                // Keeps the winning symbol on screen for 1000 ms before the activity finishes.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        bonuswini.setVisibility(View.INVISIBLE);
                        finish();
                    }
                }, 1000);
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mini767);
        picking = true;
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            theme = extra.getInt("theme");
            extraImage = extra.getInt("extra");
            View linear = findViewById(R.id.mini_layout);
            linear.setBackgroundResource(theme);
            for (int i = 0; i < 20; i++) {
                ((ImageButton) findViewById(buttonIds[i])).setImageResource(extraImage);
            }
        }
        fillDeck();
    }

}
