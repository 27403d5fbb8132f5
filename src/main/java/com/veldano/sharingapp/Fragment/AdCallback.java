package com.veldano.sharingapp.Fragment;

import com.google.android.gms.ads.a_2;

/**
 * When a() is invoked, the owning task's fragment shows its interstitial ad.
 */
class AdCallback extends a_2 {
    final BackupTask owner;
    AdCallback(BackupTask task)
    {
        super();
        owner = task;
    }

    @Override
    public void a(){
        owner.fragment.showInterstitial();

    }
}
