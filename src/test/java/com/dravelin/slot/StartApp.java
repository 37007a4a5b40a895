/*
 * Builds the lobby as a launch would, then prints the balance and, for each theme row, the level
 * text, the progress and whether the theme is unlocked.
 */
package com.dravelin.slot;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as its launcher does, under Robolectric, and prints what the lobby shows:
 * mvn test -Dtest=StartApp
 */
public class StartApp extends AppTest {
    @Test
    public void lobby() {
        MainActivity lobby = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        RecyclerView rows = lobby.findViewById(R.id.rcview);
        // Measuring and laying out the list over a very wide area gives every row a view holder. A
        // row that was not laid out has no holder to read.
        rows.measure(0, 0);
        rows.layout(0, 0, 20000, 1000);
        System.out.println("Balance: " + ((TextView) lobby.findViewById(R.id.aukatview)).getText());
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            LevelAdapter.LevelViewHolder holder = (LevelAdapter.LevelViewHolder) row;
            System.out.println("Theme " + i + " " + SlotMachineAct.themeNames[i] + ": "
                    + holder.levelTextView.getText() + ", progress " + holder.progressView.getProgress()
                    + (lobby.unlockedFlags[i] ? ", unlocked" : ", locked"));
        }
    }
}
