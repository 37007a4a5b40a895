/*
 * Pins the payout and minigame rules with fixed grids. A grid is 15 cells stored row by row, five
 * to a row, and symbol 0 is wild. Payline and win arithmetic are checked directly on
 * PaylineEvaluator, SlotMachineAct.computeWin and WinCalculator, and LevelProgress is checked on
 * set point totals. The pick and card minigames run as activities: the pick game's deck is forced,
 * while the card game is retried until both outcomes appear. Each is judged by the result code and
 * the extras it hands back.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class RulesTest extends AppTest {
    private static void line0(int symbol, int length, boolean bonus, int... cells) {
        SpinResult r = new SpinResult();
        new PaylineEvaluator().evaluatePayline(0, Arrays.copyOf(cells, 15), r);
        assertEquals(symbol, r.getSymbol());
        assertEquals(length, r.getMatchLength());
        assertEquals(bonus, r.isBonus());
    }

    @Test
    public void paylineRunsFromTheFirstSymbolWithZeroAsWild() {
        // matchLength comes out one less than the number of cells in the run: 0, 3, 0, 3 is four
        // cells and gives 3, while 3, 0 gives 1. isBonus holds only from three cells up.
        line0(3, 3, true, 0, 3, 0, 3, 5);
        line0(3, 2, true, 3, 0, 3, 5, 3);
        line0(3, 1, false, 3, 0, 5, 3, 3);
        line0(0, 4, true, 0, 0, 0, 0, 0);
    }

    /** Symbol s on zig-zag line 13 (cells 0, 11, 2, 13, 4); no other line runs to three cells. */
    private static int[] zigzag(int s) {
        return new int[]{s, 9, s, 9, s, 7, 11, 7, 11, 7, 8, s, 8, s, 8};
    }

    private SlotMachineAct slot() {
        return Robolectric.buildActivity(SlotMachineAct.class, new Intent().putExtra("theme", 0)).setup().get();
    }

    @Test
    public void computeWinPaysByTableAndLengthOneCoinPerLineAtBet50() {
        SlotMachineAct slot = slot();
        assertEquals(100, slot.computeWin(zigzag(3)), 0);
        assertEquals(75, slot.computeWin(zigzag(6)), 0);
        assertEquals(50, slot.computeWin(zigzag(10)), 0);
        // 150, and 2 for each of lines 14-17, which share cells 0 and 11 with line 13
        assertEquals(158, slot.computeWin(zigzag(2)), 0);
        int[] three = zigzag(3);
        three[13] = 7;
        // Setting cell 13 to 7 cuts the run after cells 0, 11 and 2, and three 3s pay 5.
        assertEquals(5, slot.computeWin(three), 0);
    }

    @Test
    public void aLineThatWonIsNotShownAsWonOnTheNextSpin() {
        SlotMachineAct slot = slot();
        slot.computeWin(zigzag(3));
        int[] lose = zigzag(3);
        lose[11] = 9;
        assertEquals(0, slot.computeWin(lose), 0);
        assertFalse("showWinLines highlights lines with isBonus()", slot.lineStates[13].isBonus());
    }

    /** Bet 2; every line reads the same five cells, as all three rows are alike. */
    private static WinCalculator calc(boolean allLines, int... row) {
        boolean[] lines = new boolean[51];
        Arrays.fill(lines, 0, allLines ? 51 : 1, true);
        int[] grid = new int[15];
        for (int i = 0; i < 15; i++) grid[i] = row[i % 5];
        return new WinCalculator(grid, lines, 2);
    }

    @Test
    public void winCalculatorPaysTheRunOfEachActiveLineTimesBet() {
        assertEquals(200, calc(false, 1, 1, 1, 1, 1).calculateWin(), 0);
        assertEquals(10200, calc(true, 1, 1, 1, 1, 1).calculateWin(), 0);
        assertEquals(10, calc(false, 3, 3, 3, 7, 8).calculateWin(), 0);
        // Wilds join the 6s into a four-cell run paying 10 per unit, and five wilds pay 150 per
        // unit.
        assertEquals(20, calc(false, 0, 6, 0, 6, 8).calculateWin(), 0);
        assertEquals(300, calc(false, 0, 0, 0, 0, 0).calculateWin(), 0);
        // Two 12s already pay 2 per unit while two 1s pay nothing, so the shortest paying run
        // depends on the symbol. winningLines lists the indices of the lines that paid.
        WinCalculator w = calc(false, 12, 12, 7, 8, 9);
        assertEquals(4, w.calculateWin(), 0);
        assertEquals(Arrays.asList(0), w.winningLines);
        w = calc(false, 1, 1, 7, 8, 9);
        assertEquals(0, w.calculateWin(), 0);
        assertTrue(w.winningLines.isEmpty());
    }

    @Test
    public void winCalculatorScoresTheGridAsItIsAtEachCall() {
        int[] grid = new int[15];
        Arrays.fill(grid, 1);
        boolean[] lines = new boolean[51];
        lines[0] = true;
        WinCalculator w = new WinCalculator(grid, lines, 2);
        // The calculator is expected to read the caller's array at each call, so changing grid[1]
        // below turns this 200 into 0.
        assertEquals(200, w.calculateWin(), 0);
        grid[1] = 7; // line 0 reads 1, 7, 1, 1, 1 now
        assertEquals(0, w.calculateWin(), 0);
    }

    @Test
    public void levelProgress() {
        LevelProgress p = new LevelProgress();
        p.setPoints(250);
        assertEquals(2, p.getLevel());
        assertEquals(3, p.getProgress());
        // The same 250 points give progress 3 while locked and 150 once unlocked, so the flag
        // switches how progress is scaled.
        p.setUnlocked(true);
        assertEquals(150, p.getProgress());
        p.setPoints(1000);
        assertEquals(9, p.getLevel());
        assertEquals(297, p.getProgress());
    }

    /**
     * Pick buttons in tap order. PRIZES is indexed by the drawn value, from 0 for the 2x
     * multiplier to 5 for the wild.
     */
    private static final int[] BUTTONS = {R.id.bb1, R.id.bb2, R.id.bb3, R.id.bb4};
    private static final int[] PRIZES = {R.drawable.multi2x, R.drawable.free8, R.drawable.free10,
            R.drawable.free12, R.drawable.free15, R.drawable.wild};

    /** Taps a button per draw, the deck stacked to reveal it; gives bonuswin. */
    private int pick(int... draws) throws Exception {
        Intent in = new Intent().putExtra("theme", R.drawable.card_back).putExtra("extra", R.drawable.card_back);
        minigame game = Robolectric.buildActivity(minigame.class, in).setup().get();
        Field deck = minigame.class.getDeclaredField("deck");
        deck.setAccessible(true);
        for (int i = 0; i < draws.length; i++) {
            assertEquals("ended before tap " + i, Activity.RESULT_CANCELED, shadowOf(game).getResultCode());
            // The deck is replaced by a one-card list, so the next tap reveals exactly draws[i].
            deck.set(game, new ArrayList<>(Arrays.asList(draws[i])));
            ImageView button = game.findViewById(BUTTONS[i]);
            button.performClick();
            assertEquals(PRIZES[draws[i]], shadowOf(button.getDrawable()).getCreatedFromResId());
        }
        assertEquals("no win after the last tap", Activity.RESULT_OK, shadowOf(game).getResultCode());
        // The game finishes exactly one second after the winning tap: it is still open at 999 ms
        // and finishing at 1000.
        idle(999);
        assertFalse(game.isFinishing());
        idle(1);
        assertTrue(game.isFinishing());
        // bonuswin is the index of the prize that won, so 1 stands for the free8 card; -1 means
        // the extra is missing.
        return shadowOf(game).getResultIntent().getIntExtra("bonuswin", -1);
    }

    @Test
    public void pickGameEndsOnAPrizeThreeTimesOrTwiceWithTheWild() throws Exception {
        assertEquals(1, pick(1, 4, 1, 1));
        assertEquals(3, pick(5, 3, 3));
    }

    @Test
    public void pickGameEndsWhenTheWildJoinsAPair() throws Exception {
        assertEquals(2, pick(2, 2, 5));
    }

    private minigame_card cardGame() {
        Intent in = new Intent().putExtra("theme", 0).putExtra("wincurrent", 100.0);
        return Robolectric.buildActivity(minigame_card.class, in).setup().get();
    }

    private static double collect(minigame_card game) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains "Collect", ignoring case, and the
        // first one found is clicked.
        game.getWindow().getDecorView().findViewsWithText(found, "Collect", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        return amt(game);
    }

    private static double amt(minigame_card game) {
        assertEquals(Activity.RESULT_OK, shadowOf(game).getResultCode());
        return shadowOf(game).getResultIntent().getDoubleExtra("amt", -1);
    }

    @Test
    public void cardGameDoublesOnTheRightColourAndLosesAllOnTheWrong() {
        assertEquals(100, collect(cardGame()), 0);
        int wins = 0, losses = 0;
        // The card colour is random, so games alternate red and black picks until two wins and two
        // losses have been seen, for at most 20 games.
        for (int game = 0; game < 20 && (wins < 2 || losses < 2); game++) {
            minigame_card g = cardGame();
            boolean red = game % 2 == 0;
            g.findViewById(red ? R.id.red : R.id.black).performClick();
            int shown = shadowOf(((ImageView) g.findViewById(R.id.card)).getDrawable()).getCreatedFromResId();
            if (shown == (red ? R.drawable.card_red : R.drawable.card_black)) {
                wins++;
                // A right guess doubles 100 to 200 but sets no result until Collect is tapped.
                assertEquals("200.0", ((TextView) g.findViewById(R.id.currentwin_mini)).getText().toString());
                assertEquals(Activity.RESULT_CANCELED, shadowOf(g).getResultCode());
                assertEquals(200, collect(g), 0);
            } else {
                losses++;
                assertEquals(red ? R.drawable.card_black : R.drawable.card_red, shown);
                assertEquals(0, amt(g), 0);
            }
        }
    }
}
