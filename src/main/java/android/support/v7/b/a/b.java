package android.support.v7.b.a;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.a_2;
import android.support.v7.widget.aq;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves colour state lists for a Context. Lists it inflates itself are cached per Context,
 * together with the Configuration they were built under.
 */
public final class b {
    private static final ThreadLocal a_3 = new ThreadLocal();
    private static final WeakHashMap b = new WeakHashMap(0);
    private static final Object c = new Object();

    /**
     * From API 23 the framework call is used directly. Below that the order is: cache, then own
     * XML inflation, then a_2.b as the last fallback.
     */
    public static android.content.res.ColorStateList a(Context context, int i) {
        android.content.res.ColorStateList colorStateList;
        if (Build.VERSION.SDK_INT >= 23) {
            colorStateList = context.getColorStateList(i);
        } else {
            colorStateList = d(context, i);
            if (colorStateList == null) {
                colorStateList = c(context, i);
                if (colorStateList != null) {
                    // Only lists inflated here are cached. A fallback result is fetched again on
                    // every call.
                    a(context, i, colorStateList);
                } else {
                    colorStateList = a_2.b(context, i);
                }
            }
        }
        return colorStateList;
    }

    /**
     * Reuses one TypedValue per thread, so no allocation per call and no sharing across threads.
     */
    private static TypedValue a() {
        TypedValue typedValue = (TypedValue) a_3.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        a_3.set(typedValue);
        return typedValue;
    }

    /**
     * Guarded by c, which is the same lock d uses. b is a WeakHashMap, so a Context's entries can
     * go once that Context is collected.
     */
    private static void a(Context context, int i, android.content.res.ColorStateList colorStateList) {
        synchronized (c) {
            SparseArray sparseArray = (SparseArray) b.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                b.put(context, sparseArray);
            }
            sparseArray.append(i, new c(colorStateList, context.getResources().getConfiguration()));
        }
    }

    public static Drawable b(Context context, int i) {
        return aq.a().a(context, i);
    }

    private static android.content.res.ColorStateList c(Context context, int i) {
        android.content.res.ColorStateList colorStateList = null;
        // Plain colour values skip XML inflation and return null, so the caller falls back.
        if (!e(context, i)) {
            Resources resources = context.getResources();
            XmlResourceParser xml = resources.getXml(i);
            try {
                colorStateList = android.support.v7.b.a.a.a(resources, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        return colorStateList;
    }

    private static android.content.res.ColorStateList d(Context context, int i) {
        synchronized (c) {
            SparseArray sparseArray = (SparseArray) b.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                c cacheEntry = (c) sparseArray.get(i);
                if (cacheEntry != null) {
                    // An entry is reused only under an equal Configuration. A stale one is removed
                    // and treated as a miss.
                    if (cacheEntry.b.equals(context.getResources().getConfiguration())) {
                        android.content.res.ColorStateList colorStateList = cacheEntry.a;
                        return colorStateList;
                    }
                    sparseArray.remove(i);
                }
            }
            return null;
        }
    }

    private static boolean e(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue value = a();
        // resolveRefs true follows references to the final value before the type is checked.
        resources.getValue(i, value, true);
        // Types 28..31 are plain colour integers, not XML resources
        return value.type >= 28 && value.type <= 31;
    }
}
