package com.veldano.sharingapp.Fragment;

import android.support.v4.a.av;
import android.view.View;

import com.veldano.sharingapp.R;

/**
 * Each click creates a new InstalledAppsFragment and hands it, with container_body, to a new
 * transaction, so no instance is reused.
 */
class FirstItemClickListener
    implements android.view.View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
        drawer.drawerLayout.b();
        InstalledAppsFragment installedAppsFragment = new InstalledAppsFragment();
        av fragmentTransaction = drawer.j().a();
        fragmentTransaction.a(R.id.container_body, installedAppsFragment);
        fragmentTransaction.b();
    }

    final FragmentDrawer drawer;

    FirstItemClickListener(FragmentDrawer fragmentDrawer)
    {
        super();
        drawer = fragmentDrawer;
    }
}
