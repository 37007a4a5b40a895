/*
 * Lets the player toggle paylines on and off. The launching intent supplies one boolean per line,
 * and the views named line0, line1 and so on are shown at full alpha when active or dimmed to 0.3.
 * Every exit path returns the edited array and its active count as the result.
 */
package com.dravelin.slot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

public class select_lines extends Activity {
    private int lineCount = 0;
    private boolean[] linesActive;
    private int activeCount = 0;

    public void returnResult () {
        Intent i = new Intent();
        i.putExtra("LinesActive", linesActive);
        i.putExtra("NOLa", activeCount);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Finds each view by the name line plus its index and recounts activeCount from zero, so the
     * count matches the array after every refresh.
     */
    public void refreshLines (int lineCount) {
        activeCount = 0;
        for (int i=0; i < lineCount ; i++) {
            String idText = "line" + String.valueOf(i);
            int id = getResources().getIdentifier(idText, "id", this.getPackageName());
            Log.d("id", String.valueOf(id));
            if (linesActive[i]) {
                activeCount++;
                findViewById(id).setAlpha(1.0f);
            } else {
                findViewById(id).setAlpha(0.3f);
            }
        }
    }

    public void didTapLine(View view) {
        String idText = getResources().getResourceEntryName(view.getId());
        // Keeps only the digits of the entry name, so line7 maps to index 7; each view's entry
        // name must carry its line index.
        idText = idText.replaceAll("\\D", "");
        int idInt = Integer.parseInt(idText);
        if (linesActive[idInt]) {
            view.setAlpha(0.3f);
            linesActive[idInt] = false;
            activeCount--;
        } else {
            view.setAlpha(1.0f);
            linesActive[idInt] = true;
            activeCount++;
        }
    }
    public void done(View v) {
        returnResult();
    }

    @Override
    public void onBackPressed() {
        returnResult();
    }

    /**
     * linesActive is set only when extras arrive, and onResume reads its length, so the
     * LinesActive extra is required.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            linesActive = extra.getBooleanArray("LinesActive");
            lineCount = linesActive.length;
        }
        setContentView(R.layout.select_lines);
        refreshLines(lineCount);
    }

    /**
     * Back without repeat returns the result; held-key repeats are swallowed so the result is sent
     * once.
     */
    @Override
    public boolean onKeyDown(int keycode, KeyEvent e) {
        switch(keycode) {
            case KeyEvent.KEYCODE_BACK:
                if (e.getRepeatCount() == 0) {
                    onBackPressed();
                }
                return true;
        }
        return super.onKeyDown(keycode, e);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshLines(linesActive.length);
    }
}
