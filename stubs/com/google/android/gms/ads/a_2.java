package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's AdListener (ads stand-in, no network): a() hears that a
 * requested ad has loaded.
 */
public class a_2 {
    public void a() {
    }
}
