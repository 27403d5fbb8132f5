package android.support.v7.d;

/**
 * Dimension resource IDs. Each value must match the built resource table.
 */
public final class b {
    public static final int fastscroll_default_thickness = 2131296376;
    public static final int fastscroll_margin = 2131296377;
    public static final int fastscroll_minimum_range = 2131296378;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296386;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131296387;
    public static final int item_touch_helper_swipe_escape_velocity = 2131296388;
}
