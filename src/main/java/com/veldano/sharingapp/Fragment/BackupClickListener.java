/*
 * Drawer click handler for the backup row: it closes the drawer, then replaces the main
 * container's content through the drawer fragment's manager.
 */
package com.veldano.sharingapp.Fragment;

import android.app.FragmentTransaction;
import android.view.View;

import com.veldano.sharingapp.R;

/**
 * Each click creates a new ApkListFragment and hands it, with container_body, to a new
 * transaction, so no instance is reused.
 */
class BackupClickListener
    implements android.view.View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        // drawerLayout is assigned only in FragmentDrawer.setUp, which must have run before a
        // click.
        drawer.drawerLayout.closeDrawers();
        ApkListFragment apkListFragment = new ApkListFragment();
        FragmentTransaction fragmentTransaction = drawer.getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container_body, apkListFragment);
        fragmentTransaction.commit();
    }

    final FragmentDrawer drawer;

    BackupClickListener(FragmentDrawer fragmentDrawer)
    {
        super();
        drawer = fragmentDrawer;
    }
}
