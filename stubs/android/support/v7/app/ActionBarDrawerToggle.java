/*
 * Toggles the drawer from the toolbar's navigation button and keeps the arrow's progress and the
 * button's description in step with the drawer's listener calls.
 */
package android.support.v7.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for the support library's ActionBarDrawerToggle: the toolbar's navigation button shows
 * a drawer arrow that follows the drawer, and opens or closes it.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final DrawerArrowDrawable arrow;
    private final Drawable upIndicator;
    private final int openDescription;
    private final int closeDescription;
    private boolean indicatorEnabled = true;
    private View.OnClickListener navigationListener;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDescription = openDescription;
        this.closeDescription = closeDescription;
        this.upIndicator = toolbar.getNavigationIcon();
        this.arrow = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indicatorEnabled) {
                    // Lock modes are not consulted, unlike the support library, which leaves a
                    // drawer that is locked open or closed as it is.
                    if (ActionBarDrawerToggle.this.drawerLayout.isDrawerOpen(Gravity.START)) {
                        ActionBarDrawerToggle.this.drawerLayout.closeDrawer(Gravity.START);
                    } else {
                        ActionBarDrawerToggle.this.drawerLayout.openDrawer(Gravity.START);
                    }
                } else if (navigationListener != null) {
                    navigationListener.onClick(v);
                }
            }
        });
    }

    /** Syncs the arrow with the drawer's state. */
    public void syncState() {
        setProgress(drawerLayout.isDrawerOpen(Gravity.START) ? 1f : 0f);
        if (indicatorEnabled) {
            toolbar.setNavigationIcon(arrow);
        }
    }

    public void setDrawerIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        toolbar.setNavigationIcon(enabled ? arrow : upIndicator);
    }

    public void setToolbarNavigationClickListener(View.OnClickListener listener) {
        navigationListener = listener;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setProgress(1f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setProgress(0f);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        setProgress(Math.min(1f, Math.max(0f, slideOffset)));
    }

    private void setProgress(float progress) {
        arrow.setProgress(progress);
        toolbar.setNavigationContentDescription(progress == 1f ? closeDescription : openDescription);
    }
}
