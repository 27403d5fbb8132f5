/*
 * When run, tells the given FragmentDrawer's drawer toggle to sync its state with the drawer
 * layout.
 */
package com.veldano.sharingapp.Fragment;

class DeferredActionRunnable implements Runnable
{

                @Override
                public void run()
                {
                    drawer.drawerToggle.syncState();
                }
    final FragmentDrawer drawer;

    DeferredActionRunnable(FragmentDrawer fragmentDrawer)
    {
        super();
        drawer = fragmentDrawer;
    }
}
