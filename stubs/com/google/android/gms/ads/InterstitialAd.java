package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads library's InterstitialAd (ads stand-in, no network): a request loads on the
 * main looper's next turn and tells the listener; showing only records that it was shown.
 */
public final class InterstitialAd {
    public String unitId;
    public AdListener listener;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Always loads, ignoring the request and unit id, whereas the real ad loads over the network
     * and can fail.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        shown = true;
    }
}
