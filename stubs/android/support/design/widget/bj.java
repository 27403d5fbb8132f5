package android.support.design.widget;

import android.view.MenuItem;

/**
 * Stand-in for the design library's NavigationView.OnNavigationItemSelectedListener.
 */
public interface bj {
    boolean a(MenuItem item);
}
