package com.veldano.sharingapp.Fragment;

import com.google.android.gms.ads.AdListener;

/**
 * When onAdLoaded() is invoked, the owning task's fragment shows its interstitial ad.
 */
class AdCallback extends AdListener {
    final BackupTask owner;
    AdCallback(BackupTask task)
    {
        super();
        owner = task;
    }

    @Override
    public void onAdLoaded(){
        owner.fragment.showInterstitial();

    }
}
