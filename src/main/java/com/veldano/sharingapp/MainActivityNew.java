/*
 * Runs a drawer screen whose NavigationView swaps InstalledAppsFragment or ApkListFragment into
 * content_frame, shares a link or opens the store page. onCreate installs the toolbar as the
 * action bar, builds the drawer toggle through setupDrawer and then shows the download fragment.
 * updateNavigationState switches the toolbar between the drawer icon and an up arrow whose click
 * runs onBackPressed through BackClickListener. onBackPressed closes an open drawer first and
 * otherwise restores the drawer icon before the default back handling.
 */
package com.veldano.sharingapp;

import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;

import com.veldano.sharingapp.Fragment.ApkListFragment;
import com.veldano.sharingapp.Fragment.InstalledAppsFragment;

/**
 * Drawer-based screen. onNavigationItemSelected handles navigation selections.
 */
public class MainActivityNew extends Activity implements NavigationView.OnNavigationItemSelectedListener {
    public NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * True while a BackClickListener is set on the toggle, so repeated calls for a sub-fragment do
     * not replace it.
     */
    private boolean drawerListenerAdded = false;
    public TextView titleView;
    private Toolbar toolbar;
    private ActionBar actionBar;

    private void showBackupFragment() {
        getFragmentManager().beginTransaction().replace(R.id.content_frame, new ApkListFragment()).commit();
    }

    private void showDownloadFragment() {
        getFragmentManager().beginTransaction().replace(R.id.content_frame, new InstalledAppsFragment()).commit();
    }

    /**
     * Download and backup swap content_frame and then close the drawer. Share and rate return
     * before that line.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.download) {
            showDownloadFragment();
        } else if (item.getItemId() == R.id.share) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", "Hey, i just downlod this app from market. You can also download from below link and enjoy app. \nhttps://play.google.com/store/apps/details?id=com.example.sharingapp");
            startActivity(Intent.createChooser(shareIntent, "Share via"));
            return true;
        } else if (item.getItemId() == R.id.rate) {
            try {
                // The market: URI needs a store app; without one startActivity throws
                // ActivityNotFoundException and the https page is opened instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        } else if (item.getItemId() == R.id.backup) {
            showBackupFragment();
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        return true;
    }

    /**
     * Needs drawerToggle and actionBar, so it may only run after onCreate has called setupDrawer;
     * true hides the drawer icon and shows up, and false undoes that and removes the navigation
     * click listener.
     */
    public void updateNavigationState(boolean isShowingSubFragment) {
        if (isShowingSubFragment) {
            this.drawerToggle.setDrawerIndicatorEnabled(false);
            this.actionBar.setDisplayHomeAsUpEnabled(true);
            if (!this.drawerListenerAdded) {
                this.drawerToggle.setToolbarNavigationClickListener(new BackClickListener(this));
                this.drawerListenerAdded = true;
                return;
            }
            return;
        }
        this.actionBar.setDisplayHomeAsUpEnabled(false);
        this.drawerToggle.setDrawerIndicatorEnabled(true);
        this.drawerToggle.setToolbarNavigationClickListener(null);
        this.drawerListenerAdded = false;
    }

    public void setupDrawer() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Reads this.toolbar, so onCreate must assign the toolbar before calling this; the
        // activity is passed twice, once as the MainActivityNew the toggle keeps.
        this.drawerToggle = new NavDrawerToggle(this, this, drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(this.drawerToggle);
        // syncState aligns the indicator with the drawer's current open or closed state.
        this.drawerToggle.syncState();
        this.navigationView = (NavigationView) findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        // Marks download as checked to match the fragment onCreate shows first.
        this.navigationView.setCheckedItem(R.id.download);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            return;
        }
        // Leaving through back always restores the drawer indicator before the framework handles
        // the press.
        updateNavigationState(false);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_new);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(this.toolbar);
        this.titleView = (TextView) findViewById(R.id.toolbar_title);
        this.actionBar = getActionBar();
        // The action bar's own title is hidden; titleView is the public handle to the
        // toolbar_title view.
        this.actionBar.setDisplayShowTitleEnabled(false);
        setupDrawer();
        showDownloadFragment();
    }
}
