package com.veldano.sharingapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds an app row's name and icon views so AppListAdapter can reuse them through the row's tag.
 */
class AppViewHolder {
        TextView nameView;
        ImageView iconView;
    final AppListAdapter adapter;

    AppViewHolder(AppListAdapter listAdapter)
    {
        super();
        adapter=listAdapter;
    }
}
