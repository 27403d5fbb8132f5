package com.google.android.gms.ads;

/**
 * Stand-in for the ads library's AdRequest and its Builder (ads stand-in, no network).
 */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
