/*
 * Button handler for MainActivity's rating dialog that opens nothing and touches only the
 * activity's rateCount field.
 */
package com.veldano.sharingapp;

import android.content.DialogInterface;

class RateCancelListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    RateCancelListener(MainActivity mainActivity) {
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
