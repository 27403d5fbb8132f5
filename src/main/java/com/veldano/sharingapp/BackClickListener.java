/*
 * Forwards a view click to the given MainActivityNew's onBackPressed, and MainActivityNew sets it
 * as the toolbar navigation click listener.
 */
package com.veldano.sharingapp;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MainActivityNew activity;

    BackClickListener(MainActivityNew mainActivityNew) {
        this.activity = mainActivityNew;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
