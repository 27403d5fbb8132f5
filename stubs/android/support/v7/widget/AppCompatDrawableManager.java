package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's AppCompatDrawableManager: hands on to Context.getDrawable.
 */
public final class AppCompatDrawableManager {
    private static final AppCompatDrawableManager instance = new AppCompatDrawableManager();

    public static AppCompatDrawableManager get() {
        return instance;
    }

    /**
     * Returns Context.getDrawable untinted, unlike the support library's version, which also
     * applies AppCompat tints.
     */
    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
