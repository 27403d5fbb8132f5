package android.support.v7.content.res;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * Stand-in for the support library's colour state list cache entry: a list and the
 * Configuration it was built under.
 */
final class ColorStateListCacheEntry {
    final ColorStateList value;
    final Configuration configuration;

    ColorStateListCacheEntry(ColorStateList value, Configuration configuration) {
        this.value = value;
        this.configuration = configuration;
    }
}
