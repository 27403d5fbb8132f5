/*
 * Loads the launchable installed applications off the main thread and shows them in the owning
 * fragment's grid. onPreExecute opens a progress dialog, doInBackground builds one AppInfoHolder
 * per app plus an AppListAdapter, and onPostExecute attaches that adapter and dismisses the
 * dialog. Results travel through fields of the owning InstalledAppsFragment rather than the task's
 * return value, so task and fragment share launchableApps, appHolders, appAdapter and
 * loadingProgress.
 */
package com.veldano.sharingapp.Fragment;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.veldano.sharingapp.AppInfoHolder;
import com.veldano.sharingapp.R;
import com.veldano.sharingapp.adapter.AppListAdapter;

import java.util.ArrayList;

class AppLoadTask extends AsyncTask<Void, Void, Void>
{
    protected Void loadInstalledApps(Void... params)
    {

        // Fetches every installed application with its metadata and passes the list through the
        // fragment's filterLaunchable; the result replaces any earlier list on the fragment.
        owner.launchableApps = owner.filterLaunchable(owner.packageManager.getInstalledApplications(PackageManager.GET_META_DATA));
        owner.appHolders = new ArrayList<>();
        for (int i = 0; i < owner.launchableApps.size(); i++) {
            ApplicationInfo applicationInfo = (ApplicationInfo) owner.launchableApps.get(i);
            AppInfoHolder appInfoHolder = new AppInfoHolder();
            appInfoHolder.setApplicationInfo(applicationInfo);

            owner.appHolders.add(appInfoHolder);

        }
        // The adapter is built on the background thread and only attached to the view in
        // showAppList, which runs on the main thread.
        owner.appAdapter = new AppListAdapter(owner.getActivity(), R.layout.layout_gridview_item, owner.appHolders);
        return null;

    }
    protected void showAppList(Void result)
    {
        owner.appListView.setAdapter(owner.appAdapter);
        // Closes the dialog stored by onPreExecute; without this the loading dialog stays on
        // screen.
        owner.loadingProgress.dismiss();
        super.onPostExecute(result);
    }

    protected void updateProgress(Void[] values)
    {
        super.onProgressUpdate(values);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return loadInstalledApps(params);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPostExecute(Void result) {
        showAppList(result);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground, storing the dialog on the fragment so
        // showAppList can dismiss it.
        owner.loadingProgress = ProgressDialog.show(owner.getActivity(), null,
                "Loading application info...");
        super.onPreExecute();
    }

    @Override
    protected void onProgressUpdate(Void[] values) {
        updateProgress(values);
    }

    final InstalledAppsFragment owner;

    AppLoadTask(InstalledAppsFragment fragment) {
        super();
        owner = fragment;
    }
}
