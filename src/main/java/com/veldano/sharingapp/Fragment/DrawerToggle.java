package com.veldano.sharingapp.Fragment;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The three overrides only delegate to super. The i and j values go unchanged to the base
 * constructor.
 */
class DrawerToggle extends android.support.v7.app.e
{

    @Override
    public void a(View drawerView)
    {
        super.a(drawerView);
    }

    @Override
    public void a(View drawerView, float slideOffset)
    {
        super.a(drawerView, slideOffset);
    }

    @Override
    public void b(View drawerView)
    {
        super.b(drawerView);
    }

    final FragmentDrawer drawer;

    DrawerToggle(
            FragmentDrawer fragmentDrawer,
            Activity activity,
            DrawerLayout drawerLayout,
            Toolbar toolbar,
            int i,
            int j)
    {
        super(activity, drawerLayout, toolbar, i, j);
        drawer = fragmentDrawer;
    }
}
