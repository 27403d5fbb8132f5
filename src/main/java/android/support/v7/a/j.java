package android.support.v7.a;

/**
 * Style resource IDs, taken from the built resource table.
 */
public final class j {
    public static final int Base_Widget_AppCompat_DrawerArrowToggle = com.veldano.sharingapp.R.style.Base_Widget_AppCompat_DrawerArrowToggle;
}
