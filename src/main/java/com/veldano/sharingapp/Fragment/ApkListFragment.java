/*
 * Keeps no state: each view creation lists the backup folder again, keeps the .apk names and hands
 * that list to ApkListAdapter.
 */
package com.veldano.sharingapp.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.veldano.sharingapp.R;
import com.veldano.sharingapp.adapter.ApkListAdapter;

import java.io.File;
import java.util.ArrayList;

/**
 * Grid of the backed-up .apk files in the backup folder, which BackupTask writes.
 */
public class ApkListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView apkListView = (GridView) inflater.inflate(R.layout.fragment_grid, container, false);
        ArrayList<File> files = new ArrayList<>();
        // listFiles returns null when the folder cannot be read, which the check below turns into
        // an empty grid.
        File[] backups = getActivity().getExternalFilesDir(null).listFiles();
        if (backups != null) {
            for (File file : backups) {
                // The match is case-sensitive, so a name ending in .APK is left out.
                if (file.getName().endsWith(".apk")) {
                    files.add(file);
                }
            }
        }
        apkListView.setAdapter(new ApkListAdapter(getActivity(), files));
        return apkListView;
    }
}
