/*
 * Button handler for MainActivity's rating dialog: it records a flag in the activity's
 * preferences, then opens the app's page in a store app.
 */
package com.veldano.sharingapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

class RateClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Rate stores "isRate", which stops the back-key prompts, and opens the store page.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = this.activity.preferences.edit();
        edit.putBoolean("isRate", true);
        // commit writes synchronously, so the flag is saved before the store intent starts.
        edit.commit();
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
