/*
 * Activity that turns a deep-link URI into a SlotMachineAct launch: the numeric "key" query
 * parameter becomes the "theme" extra, sent with "extra" set to 0. The activity finishes in every
 * case.
 */
package com.dravelin.slot;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class deeplink extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent link = getIntent();
        // Without a data URI whose "key" parameter names a theme (0 to 19), nothing is started.
        String queryParameter = link.getData() == null ? null : link.getData().getQueryParameter("key");
        int themeCode;
        try {
            // parseInt on a null parameter also throws NumberFormatException, so a missing key
            // gets -1, just as a non-numeric one does.
            themeCode = Integer.parseInt(queryParameter);
        } catch (NumberFormatException e) {
            themeCode = -1;
        }
        if (themeCode < 0 || themeCode >= SlotMachineAct.themeNames.length) {
            finish();
            return;
        }
        Log.d("theme from intent", queryParameter);
        Log.d("theme from intent", String.valueOf(themeCode));
        Intent intent = new Intent(getApplicationContext(), SlotMachineAct.class);
        intent.putExtra("theme", themeCode);
        intent.putExtra("extra", 0);
        startActivity(intent);
        // Finishing right after the launch keeps this activity out of the back stack.
        finish();
    }

}
