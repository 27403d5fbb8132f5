/*
 * Feeds a grid of installed applications, where each list entry is an AppInfoHolder. getView
 * inflates a row and caches its name and icon views in an AppViewHolder stored as the row's tag,
 * reusing both when a recycled row comes in, then loads the label and icon from the entry's
 * ApplicationInfo.
 */
package com.veldano.sharingapp.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldano.sharingapp.AppInfoHolder;
import com.veldano.sharingapp.R;

import java.util.List;

public class AppListAdapter extends ArrayAdapter {
    /**
     * Same list handed to ArrayAdapter's constructor; count and item lookups read this field, so a
     * null list gives a count of zero.
     */
    public List items = null;
    private Context context;
    private PackageManager packageManager;

    public AppListAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        packageManager = context.getPackageManager();
    }

    public AppInfoHolder getApp(int position)
    {
        // Returns null only when the list itself is null; an out-of-range position throws from
        // List.get.
        return items!= null? (AppInfoHolder) items.get(position) :null;
    }

    @Override
    public int getCount() {
        return items != null?items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getApp(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AppViewHolder holder;
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            row = inflater.inflate(R.layout.layout_gridview_item, null);
            holder = new AppViewHolder(this);
            holder.nameView = (TextView) row.findViewById(R.id.app_name);
            holder.iconView = (ImageView) row.findViewById(R.id.app_icon);

            row.setTag(holder);
        } else {
            holder = (AppViewHolder) row.getTag();
        }

        // No null check on items here; the list view only binds positions below getCount, which is
        // zero for a null list.
        ApplicationInfo data =((AppInfoHolder) items.get(position)).getApplicationInfo();

        // Label and icon are loaded through the PackageManager on every bind, including for reused
        // rows.
        holder.nameView.setText(data.loadLabel(packageManager));
        holder.iconView
                .setImageDrawable(data.loadIcon(packageManager));
        return row;

    }
}
