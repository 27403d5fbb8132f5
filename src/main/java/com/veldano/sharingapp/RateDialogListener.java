package com.veldano.sharingapp;

import android.content.DialogInterface;

class RateDialogListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Cancel dismisses and increments the in-memory count. The preference is not written here.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.rateCount++;
    }
}
