package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads library's InterstitialAd (ads stand-in, no network): a request loads on the
 * main looper's next turn and tells the listener; showing only records that it was shown.
 */
public final class i {
    public String unitId;
    public a_2 listener;
    public boolean loaded;
    public boolean shown;

    public i(Context context) {
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(c request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        shown = true;
    }
}
