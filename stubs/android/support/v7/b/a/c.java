package android.support.v7.b.a;

import android.content.res.ColorStateList;
import android.content.res.Configuration;

/**
 * Stand-in for the support library's colour state list cache entry: a list and the
 * Configuration it was built under.
 */
final class c {
    final ColorStateList a;
    final Configuration b;

    c(ColorStateList a, Configuration b) {
        this.a = a;
        this.b = b;
    }
}
