/*
 * Wires the three drawer rows to click listeners that each receive this fragment and reach
 * drawerLayout and getFragmentManager through it. The host calls setUp with its DrawerLayout and
 * Toolbar, which fills drawerLayout and drawerToggle. Those fields are package-private so the
 * listeners and the posted runnable can read them, and they stay null until setUp runs.
 */
package com.veldano.sharingapp.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldano.sharingapp.R;

/**
 * MainActivity's drawer: three rows for installed apps, backups and sharing.
 */
public class FragmentDrawer extends Fragment {
    DrawerLayout drawerLayout;
    DrawerToggle drawerToggle;
    private AppCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drawer, container, false);
        view.findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this));
        view.findViewById(R.id.backup).setOnClickListener(new BackupClickListener(this));
        view.findViewById(R.id.share).setOnClickListener(new ShareClickListener(this));
        return view;
    }

    /**
     * Makes the drawer toggle for the toolbar and syncs it once the drawer has been laid out.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(this.drawerToggle);
        // post queues the runnable on the drawer's UI thread, so it runs after the current pass
        // instead of inside setUp.
        drawerLayout.post(new DeferredActionRunnable(this));
    }

    public void setCallback(AppCallback appCallback) {
        this.callback = appCallback;
    }
}
