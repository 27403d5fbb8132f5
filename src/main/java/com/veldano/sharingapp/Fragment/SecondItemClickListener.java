package com.veldano.sharingapp.Fragment;

import android.support.v4.a.av;
import android.view.View;

import com.veldano.sharingapp.R;

/**
 * Each click creates a new ApkListFragment and hands it, with container_body, to a new
 * transaction, so no instance is reused.
 */
class SecondItemClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        drawer.drawerLayout.b();
        ApkListFragment apkListFragment = new ApkListFragment();
        av fragmentTransaction = drawer.j().a();
        fragmentTransaction.a(R.id.container_body, apkListFragment);
        fragmentTransaction.b();
    }

    final FragmentDrawer drawer;

    SecondItemClickListener(FragmentDrawer fragmentDrawer)
    {
        super();
        drawer = fragmentDrawer;
    }
}
