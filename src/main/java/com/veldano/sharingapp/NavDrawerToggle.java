/*
 * Passes the activity, drawer, toolbar and open/close description string ids to
 * ActionBarDrawerToggle and keeps a MainActivityNew reference; both drawer callbacks are
 * overridden with empty bodies that never call the superclass versions.
 */
package com.veldano.sharingapp;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

class NavDrawerToggle extends ActionBarDrawerToggle {
    final MainActivityNew activity;

    NavDrawerToggle(MainActivityNew mainActivityNew, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
        this.activity = mainActivityNew;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }
}
