package android.support.v4.b.a;

import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Stand-in for the support library's DrawableCompat: hands on to Drawable.getLayoutDirection.
 */
public class a {
    public static int g(Drawable drawable) {
        return Build.VERSION.SDK_INT >= 23 ? drawable.getLayoutDirection() : 0;
    }
}
