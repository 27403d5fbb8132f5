/*
 * onCreateView inflates the grid, takes the PackageManager, wires taps and hands this fragment to
 * AppLoadTask. A tap resolves the app through appAdapter and opens showActions, whose dialog
 * either starts a share chooser for the APK at sourceDir or starts a BackupTask. The fields are
 * package-private so those task classes can reach them; interstitialAd is written by BackupTask
 * and shown by showInterstitial.
 */
package com.veldano.sharingapp.Fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.InterstitialAd;
import com.veldano.sharingapp.R;
import com.veldano.sharingapp.adapter.AppListAdapter;
import com.veldano.sharingapp.adapter.CategoryAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the installed apps that can be launched. Tapping one offers to share or back up its APK.
 */
public class InstalledAppsFragment extends Fragment {
    List launchableApps;
    List appHolders;
    PackageManager packageManager;
    AppListAdapter appAdapter;
    GridView appListView;
    ProgressDialog loadingProgress;
    InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.appListView = (GridView) inflater.inflate(R.layout.fragment_grid, container, false);
        // Set before the task starts and before filterLaunchable can use it.
        this.packageManager = getActivity().getPackageManager();
        this.appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is mapped through appAdapter, so the adapter's order decides
                // which app opens.
                showActions(appAdapter.getApp(position).getApplicationInfo());
            }
        });
        new AppLoadTask(this).execute();
        return this.appListView;
    }

    /**
     * Keeps the apps that have a launch intent.
     */
    List filterLaunchable(List<ApplicationInfo> apps) {
        ArrayList<ApplicationInfo> launchable = new ArrayList<>();
        for (ApplicationInfo app : apps) {
            // getLaunchIntentForPackage returns null for packages with no launcher activity, so
            // those are dropped.
            if (this.packageManager.getLaunchIntentForPackage(app.packageName) != null) {
                launchable.add(app);
            }
        }
        return launchable;
    }

    private void showActions(final ApplicationInfo app) {
        ArrayList<String> actions = new ArrayList<>();
        // The list order sets the dialog indices: 0 is Share, and any other index is Backup.
        actions.add("Share");
        actions.add("Backup");
        new AlertDialog.Builder(getActivity()).setAdapter(new CategoryAdapter(getActivity(), actions), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    // The APK MIME type; the stream extra is a file Uri for the installed APK at
                    // sourceDir.
                    shareIntent.setType("application/vnd.android.package-archive");
                    shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(app.sourceDir)));
                    startActivity(Intent.createChooser(shareIntent, "Share via"));
                } else {
                    new BackupTask(InstalledAppsFragment.this, app).execute();
                }
            }
        }).show();
    }

    void showInterstitial() {
        // isLoaded gates show, so an ad that is still loading is skipped.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
}
