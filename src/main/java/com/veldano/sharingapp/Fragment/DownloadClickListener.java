/*
 * Drawer click handler for the installed-apps row: it closes the drawer and shows a fresh grid of
 * launchable apps in the main container through the drawer fragment's manager.
 */
package com.veldano.sharingapp.Fragment;

import android.app.FragmentTransaction;
import android.view.View;

import com.veldano.sharingapp.R;

/**
 * Each click creates a new InstalledAppsFragment and hands it, with container_body, to a new
 * transaction, so no instance is reused.
 */
class DownloadClickListener
    implements android.view.View.OnClickListener
{
    @Override
    public void onClick(View view)
    {
        // drawerLayout is assigned in FragmentDrawer.setUp, which must run before the first click.
        drawer.drawerLayout.closeDrawers();
        InstalledAppsFragment installedAppsFragment = new InstalledAppsFragment();
        FragmentTransaction fragmentTransaction = drawer.getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_body, installedAppsFragment);
        fragmentTransaction.commit();
    }

    final FragmentDrawer drawer;

    DownloadClickListener(FragmentDrawer fragmentDrawer)
    {
        super();
        drawer = fragmentDrawer;
    }
}
