package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's AdRequest (ads stand-in, no network).
 */
public final class c {
}
