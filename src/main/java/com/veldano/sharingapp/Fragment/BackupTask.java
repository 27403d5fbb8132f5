/*
 * Runs as an AsyncTask in three steps: onPreExecute shows a progress dialog on the UI thread,
 * doInBackground copies the file on a worker thread, and onPostExecute closes the dialog and
 * reports the result on the UI thread. The interstitial it creates is stored on the fragment,
 * where showInterstitial reads it.
 */
package com.veldano.sharingapp.Fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.veldano.sharingapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an app's APK to <backup folder>/<package name>.apk, then requests an interstitial that
 * AdCallback shows once it has loaded.
 */
class BackupTask extends AsyncTask<Void, Void, File> {
    final InstalledAppsFragment fragment;
    private final ApplicationInfo app;
    private final Activity activity;
    private ProgressDialog progress;

    BackupTask(InstalledAppsFragment fragment, ApplicationInfo app) {
        this.fragment = fragment;
        this.app = app;
        // Captured once at construction, since getActivity returns null while the fragment is
        // detached; the task must be built while the fragment is attached.
        this.activity = fragment.getActivity();
    }

    @Override
    protected void onPreExecute() {
        this.progress = ProgressDialog.show(this.activity, null, "Backing up " + this.app.packageName + "...");
    }

    /**
     * Returns the copy, or null when the APK cannot be read or written.
     */
    @Override
    protected File doInBackground(Void... params) {
        // One file per package name, and FileOutputStream truncates, so a repeat backup overwrites
        // the earlier copy.
        File backup = new File(this.activity.getExternalFilesDir(null), this.app.packageName + ".apk");
        try (InputStream in = new FileInputStream(this.app.sourceDir); OutputStream out = new FileOutputStream(backup)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return backup;
        } catch (IOException e) {
            // The partial copy is deleted so that a truncated APK is not left in the backup
            // folder.
            backup.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File backup) {
        // Dismissed before the branch so the dialog closes in both outcomes.
        this.progress.dismiss();
        if (backup == null) {
            Toast.makeText(this.activity, "Backup failed: " + this.app.sourceDir, Toast.LENGTH_LONG).show();
            return;
        }
        Toast.makeText(this.activity, "Backup saved to " + backup.getPath(), Toast.LENGTH_LONG).show();
        this.fragment.interstitialAd = new InterstitialAd(this.activity);
        this.fragment.interstitialAd.setAdUnitId(this.activity.getString(R.string.interstitial_full_screen));
        this.fragment.interstitialAd.loadAd(new AdRequest.Builder().build());
        this.fragment.interstitialAd.setAdListener(new AdCallback(this));
    }
}
