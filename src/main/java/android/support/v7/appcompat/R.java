package android.support.v7.appcompat;

/**
 * The appcompat resource IDs that DrawerArrowDrawable reads, taken from the built resource table.
 */
public final class R {
    public static final class attr {
        public static final int drawerArrowStyle = com.veldano.sharingapp.R.attr.drawerArrowStyle;
    }

    public static final class style {
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = com.veldano.sharingapp.R.style.Base_Widget_AppCompat_DrawerArrowToggle;
    }

    public static final class styleable {
        public static final int[] DrawerArrowToggle = com.veldano.sharingapp.R.styleable.DrawerArrowToggle;
        public static final int DrawerArrowToggle_arrowHeadLength = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_arrowHeadLength;
        public static final int DrawerArrowToggle_arrowShaftLength = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_arrowShaftLength;
        public static final int DrawerArrowToggle_barLength = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_barLength;
        public static final int DrawerArrowToggle_color = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_color;
        public static final int DrawerArrowToggle_drawableSize = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_drawableSize;
        public static final int DrawerArrowToggle_gapBetweenBars = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_gapBetweenBars;
        public static final int DrawerArrowToggle_spinBars = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_spinBars;
        public static final int DrawerArrowToggle_thickness = com.veldano.sharingapp.R.styleable.DrawerArrowToggle_thickness;
    }
}
