/*
 * Keeps one process-wide AppUpdateManager and uses it to look for a newer build and start the
 * in-app update flow. getInstance builds the manager on the first call and, on every call, swaps
 * in the caller's context, which the flow later uses as its Activity. setMode chooses the update
 * type. checkForUpdate asks for the update info asynchronously and acts only in its success
 * callback, where mode is read, so a setMode made before that callback runs still counts.
 */
package com.dravelin.slot.updatemgr;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Checks the store for a newer version of the game and starts the update flow from the activity
 * it was made with. The mode is the AppUpdateType: 0 flexible, 1 immediate.
 */
public class updatemgr {
    private static updatemgr instance;
    private Context context;
    /**
     * Built from the first context only; later getInstance calls change context but never rebuild
     * this.
     */
    private final AppUpdateManager appUpdateManager;
    /**
     * Stays 0, flexible, until setMode runs.
     */
    private int mode;

    private updatemgr(Context context) {
        this.appUpdateManager = AppUpdateManagerFactory.create(context);
    }

    public static updatemgr getInstance(Context context) {
        if (instance == null) {
            instance = new updatemgr(context);
        }
        // The flow starts from the activity that asked last.
        instance.context = context;
        return instance;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo info) {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(mode)) {
                    // The cast needs the last getInstance call to have passed an Activity.
                    appUpdateManager.startUpdateFlow(info, (Activity) context, AppUpdateOptions.defaultOptions(mode));
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // No store to ask: there is no update to offer.
                Log.d("updatemgr", "Update check failed: " + e.getMessage());
            }
        });
    }
}
