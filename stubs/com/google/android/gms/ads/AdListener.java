package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's AdListener (ads stand-in, no network): onAdLoaded hears that a
 * requested ad has loaded.
 */
public class AdListener {
    public void onAdLoaded() {
    }
}
