package com.veldano.sharingapp.Fragment;

/**
 * drawer.drawerToggle is read when run() executes, so it must be set by then.
 */
class DeferredActionRunnable implements Runnable
{

                @Override
                public void run()
                {
                    drawer.drawerToggle.a();
                }
    final FragmentDrawer drawer;

    DeferredActionRunnable(FragmentDrawer fragmentDrawer)
    {
        super();
        drawer = fragmentDrawer;
    }
}
