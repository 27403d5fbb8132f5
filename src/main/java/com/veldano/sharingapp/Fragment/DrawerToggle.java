/*
 * Binds an activity's drawer layout to its toolbar through ActionBarDrawerToggle while also
 * keeping the FragmentDrawer that built it. The drawer callbacks keep the base class's behaviour,
 * so the toggle icon still tracks open, slide and close events.
 */
package com.veldano.sharingapp.Fragment;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The three overrides only delegate to super. The descriptions go unchanged to the base
 * constructor.
 */
class DrawerToggle extends ActionBarDrawerToggle
{

    @Override
    public void onDrawerOpened(View drawerView)
    {
        super.onDrawerOpened(drawerView);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset)
    {
        super.onDrawerSlide(drawerView, slideOffset);
    }

    @Override
    public void onDrawerClosed(View drawerView)
    {
        super.onDrawerClosed(drawerView);
    }

    final FragmentDrawer drawer;

    DrawerToggle(
            FragmentDrawer fragmentDrawer,
            Activity activity,
            DrawerLayout drawerLayout,
            Toolbar toolbar,
            int openDescription,
            int closeDescription)
    {
        // The two ints are string resource ids that the base class uses as accessibility
        // descriptions for the open and close actions.
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
        drawer = fragmentDrawer;
    }
}
