/*
 * Shows a list of text entries, one per row, inflated from the category dialog layout. getView
 * reuses a recycled row and its CategoryViewHolder, then sets that row's text from the list entry.
 * The constructor also works out a width for three items across the screen.
 */
package com.veldano.sharingapp.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldano.sharingapp.R;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {

    int screenWidth;
    int itemWidth;

    ArrayList items;
    Context context;
    private LayoutInflater inflater;

    public CategoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        screenWidth = metrics.widthPixels;
        // Splits the screen width minus 30dp into three; on a 1080-pixel screen at 2 pixels per
        // dp, (1080 - 60) / 3 = 340, with integer division dropping any remainder.
        itemWidth = (screenWidth - dpToPx(30)) / 3;

    }

    public int dpToPx(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Scales by the horizontal physical dpi over the 160 baseline; at xdpi 320, 30dp gives
        // round(30 * 2.0) = 60 pixels.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the list entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CategoryViewHolder holder = new CategoryViewHolder(this);

        View row;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (convertView == null) {
            row = inflater.inflate(R.layout.category_list_dialog, null);
            holder.textView = (TextView) row.findViewById(R.id.txt_category_dialog);
            row.setTag(holder);
        } else {
            row = convertView;
            holder = (CategoryViewHolder) row.getTag();
        }


        // Each entry is cast to CharSequence, so the list must hold strings or other text.
        holder.textView.setText((CharSequence) items.get(position));


        return row;
    }
}
