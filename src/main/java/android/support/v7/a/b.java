package android.support.v7.a;

/**
 * Attribute resource IDs, taken from the built resource table.
 */
public final class b {
    public static final int drawerArrowStyle = com.veldano.sharingapp.R.attr.drawerArrowStyle;
}
