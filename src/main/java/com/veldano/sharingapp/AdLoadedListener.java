/*
 * Ad listener bound to one MainActivity at construction; a finished ad load is the only event it
 * reacts to.
 */
package com.veldano.sharingapp;

class AdLoadedListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    AdLoadedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Shows MainActivity's interstitial, which appears only if loaded.
     */
    @Override
    public void onAdLoaded() {
        this.activity.showInterstitialAd();
    }
}
