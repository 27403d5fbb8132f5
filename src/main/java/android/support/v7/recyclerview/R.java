package android.support.v7.recyclerview;

public final class R {
    /**
     * Dimension resource IDs. Each value must match the built resource table.
     */
    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131296376;
        public static final int fastscroll_margin = 2131296377;
        public static final int fastscroll_minimum_range = 2131296378;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131296386;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131296387;
        public static final int item_touch_helper_swipe_escape_velocity = 2131296388;
    }

    public static final class styleable {
        /**
         * Attribute IDs for RecyclerView. The index constants below are positions in this array, so
         * reordering it breaks them.
         */
        public static final int[] RecyclerView = new int[]{16842948, 16842993, 2130772251, 2130772252, 2130772253, 2130772254, 2130772255, 2130772256, 2130772257, 2130772258, 2130772259};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 6;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
    }
}
