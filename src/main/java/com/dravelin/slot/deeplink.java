package com.dravelin.slot;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

public class deeplink extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent1 = getIntent();
        intent1.getAction();
        // Without a data URI whose "key" parameter names a theme (0 to 19), nothing is started.
        String queryParameter = intent1.getData() == null ? null : intent1.getData().getQueryParameter("key");
        int themeCode;
        try {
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
        // Closes itself once SlotMachineAct is started.
        finish();
    }

}
