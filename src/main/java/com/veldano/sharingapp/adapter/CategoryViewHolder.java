/*
 * Caches the text view of one category row, with its adapter, for reuse through the row's tag.
 */
package com.veldano.sharingapp.adapter;

import android.widget.TextView;

public class CategoryViewHolder {
    public TextView textView;
    final CategoryAdapter adapter;

    public CategoryViewHolder(CategoryAdapter categoryAdapter)
    {
        super();
        adapter=categoryAdapter;
    }
    }
