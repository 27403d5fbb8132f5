/*
 * Gives a drawable's layout direction, but always LTR below API 23, unlike the support library,
 * which on API 17 to 22 reads it by reflection.
 */
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

/**
 * Stand-in for the support library's DrawableCompat: hands on to Drawable.getLayoutDirection.
 */
public class DrawableCompat {
    public static int getLayoutDirection(Drawable drawable) {
        return Build.VERSION.SDK_INT >= 23 ? drawable.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR;
    }
}
