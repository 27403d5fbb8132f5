/*
 * Backs a grid of archive files with one row per list entry. getView reuses a recycled row and its
 * ApkViewHolder when one is given, then parses the archive at that entry's path to fill the icon
 * and name. getItem and getItemId both return the position, not the file.
 */
package com.veldano.sharingapp.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldano.sharingapp.R;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists APK files. Each row's icon and label come from the archive's package name, looked up among
 * installed applications, or from the archive itself when that package is not installed.
 */
public class ApkListAdapter extends BaseAdapter {
    Context context;
    /**
     * Raw list whose entries getView casts to File, so any other type fails there with a
     * ClassCastException.
     */
    private ArrayList files;
    private LayoutInflater inflater;
    private final PackageManager packageManager;
    /**
     * appInfo and packageInfo are rewritten on each getView call and carry no state between rows.
     */
    private ApplicationInfo appInfo;

    private PackageInfo packageInfo;

    public ApkListAdapter(Context context, ArrayList files) {
        this.context = context;
        this.files = files;
        this.packageManager = context.getPackageManager();

    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new holder is built on every call but replaced by the row's tag when a recycled view
        // is reused.
        ApkViewHolder holder=new ApkViewHolder(this);

        View row;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if(convertView == null)
        {
            row = inflater.inflate(R.layout.gridview_item, null);
            holder.iconView = (ImageView) row.findViewById(R.id.app_icon);
            holder.nameView = (TextView) row.findViewById(R.id.app_name);

            row.setTag(holder);
        }

        else
        {
            row=convertView;
            holder=(ApkViewHolder)row.getTag();
        }
        // A null result, meaning the file could not be parsed as a package, leaves the icon and
        // name untouched, which on a recycled row keeps the previous file's values.
        packageInfo = packageManager.getPackageArchiveInfo(((File)files.get(position)).getAbsolutePath(), 0);

        if(packageInfo != null)
        {
            try
            {
                appInfo = packageManager.getApplicationInfo(packageInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e)
            {
                // The stack trace is printed but the row still draws, from the archive's own
                // application info.
                e.printStackTrace();
                appInfo = packageInfo.applicationInfo;
            }
            if(appInfo != null) {
                holder.iconView.setImageDrawable(appInfo.loadIcon(packageManager));
                holder.nameView.setText(appInfo.loadLabel(packageManager));
            }
        }

        return row;
    }

}
