package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's AdRequest.Builder (ads stand-in, no network).
 */
public final class e {
    public c a() {
        return new c();
    }
}
