package com.veldano.sharingapp;

class AdCloseListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    AdCloseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Shows MainActivity's interstitial, which appears only if loaded.
     */
    @Override
    public void a() {
        this.activity.showInterstitialAd();
    }
}
