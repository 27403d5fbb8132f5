package android.support.v7.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the support library's drawable manager: hands on to Context.getDrawable.
 */
public final class aq {
    private static final aq instance = new aq();

    public static aq a() {
        return instance;
    }

    public Drawable a(Context context, int id) {
        return context.getDrawable(id);
    }
}
