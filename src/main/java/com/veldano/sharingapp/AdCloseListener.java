package com.veldano.sharingapp;

class AdCloseListener extends com.google.android.gms.ads.AdListener {
    final MainActivity activity;

    AdCloseListener(MainActivity mainActivity) {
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
