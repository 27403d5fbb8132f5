/*
 * Resolves colour state lists and drawables by resource id. On older API levels a colour state
 * list is first looked up in a per-Context cache, then inflated from XML by
 * AppCompatColorStateListInflater with the Context's theme, then stored, and all cache reads and
 * writes share one lock. isColorInt decides beforehand whether a resource is XML at all, using one
 * TypedValue reused per thread. Drawables go straight to AppCompatDrawableManager.
 */
package android.support.v7.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatDrawableManager;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

/**
 * Resolves colour state lists for a Context. Lists it inflates itself are cached per Context,
 * together with the Configuration they were built under.
 */
public final class AppCompatResources {
    private static final ThreadLocal typedValues = new ThreadLocal();
    /**
     * Maps each Context to a SparseArray from resource id to ColorStateListCacheEntry. Neither
     * WeakHashMap nor SparseArray is synchronized, so every access must hold colorStateCacheLock.
     */
    private static final WeakHashMap colorStateCaches = new WeakHashMap(0);
    private static final Object colorStateCacheLock = new Object();

    /**
     * From API 23 the framework call is used directly. Below that the order is: cache, then own
     * XML inflation, then ContextCompat.getColorStateList as the last fallback.
     */
    public static ColorStateList getColorStateList(Context context, int i) {
        ColorStateList colorStateList;
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and above the cache is never read or written.
            colorStateList = context.getColorStateList(i);
        } else {
            colorStateList = getCachedColorStateList(context, i);
            if (colorStateList == null) {
                colorStateList = inflateColorStateList(context, i);
                if (colorStateList != null) {
                    // Only lists inflated here are cached. A fallback result is fetched again on
                    // every call.
                    addColorStateListToCache(context, i, colorStateList);
                } else {
                    // Reached for plain colour values and for XML that failed to inflate.
                    colorStateList = ContextCompat.getColorStateList(context, i);
                }
            }
        }
        return colorStateList;
    }

    /**
     * Reuses one TypedValue per thread, so no allocation per call and no sharing across threads.
     */
    private static TypedValue getTypedValue() {
        TypedValue typedValue = (TypedValue) typedValues.get();
        if (typedValue != null) {
            return typedValue;
        }
        typedValue = new TypedValue();
        typedValues.set(typedValue);
        return typedValue;
    }

    /**
     * Guarded by colorStateCacheLock, which is the same lock getCachedColorStateList uses.
     * colorStateCaches is a WeakHashMap, so a Context's entries can go once that Context is
     * collected.
     */
    private static void addColorStateListToCache(Context context, int i, ColorStateList colorStateList) {
        synchronized (colorStateCacheLock) {
            SparseArray sparseArray = (SparseArray) colorStateCaches.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray();
                colorStateCaches.put(context, sparseArray);
            }
            // Storing the current Configuration lets a later lookup reject this entry once the
            // Configuration no longer matches. For an id already present, append behaves like put
            // and replaces the old entry.
            sparseArray.append(i, new ColorStateListCacheEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    public static Drawable getDrawable(Context context, int i) {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }

    private static ColorStateList inflateColorStateList(Context context, int i) {
        ColorStateList colorStateList = null;
        // Plain colour values skip XML inflation and return null, so the caller falls back.
        if (!isColorInt(context, i)) {
            Resources resources = context.getResources();
            XmlResourceParser xml = resources.getXml(i);
            try {
                // Passing the theme lets theme attributes in the XML resolve against this Context.
                // Any exception is caught, so a malformed file yields null and the caller falls
                // back.
                colorStateList = AppCompatColorStateListInflater.createFromXml(resources, xml, context.getTheme());
            } catch (Exception e) {
                Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            }
        }
        return colorStateList;
    }

    private static ColorStateList getCachedColorStateList(Context context, int i) {
        synchronized (colorStateCacheLock) {
            SparseArray sparseArray = (SparseArray) colorStateCaches.get(context);
            // An absent or empty array counts as a miss without a lookup.
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListCacheEntry cacheEntry = (ColorStateListCacheEntry) sparseArray.get(i);
                if (cacheEntry != null) {
                    // An entry is reused only under an equal Configuration. A stale one is removed
                    // and treated as a miss.
                    if (cacheEntry.configuration.equals(context.getResources().getConfiguration())) {
                        return cacheEntry.value;
                    }
                    // After removal the caller inflates again and caches the result under the new
                    // Configuration.
                    sparseArray.remove(i);
                }
            }
            return null;
        }
    }

    private static boolean isColorInt(Context context, int i) {
        Resources resources = context.getResources();
        // The thread's shared TypedValue is filled by getValue below and read straight away,
        // before any other use on this thread can overwrite it.
        TypedValue value = getTypedValue();
        // resolveRefs true follows references to the final value before the type is checked.
        resources.getValue(i, value, true);
        // Plain colour integers, not XML resources
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
}
