/*
 * Caches one APK row's icon and name views, along with its adapter, for reuse through the row's
 * tag.
 */
package com.veldano.sharingapp.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public class ApkViewHolder {
    public ImageView iconView;
    public TextView nameView;
    final ApkListAdapter adapter;

    public ApkViewHolder(ApkListAdapter listAdapter)
    {
        super();
        adapter=listAdapter;
    }
}
