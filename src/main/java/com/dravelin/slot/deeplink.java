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
        // The data URI must exist and carry an integer "key" parameter, or this throws before
        // anything starts.
        String queryParameter = intent1.getData().getQueryParameter("key");
        int themeCode = Integer.parseInt(queryParameter);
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
