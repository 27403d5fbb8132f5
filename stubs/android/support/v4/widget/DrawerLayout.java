/*
 * Shows or hides start-gravity drawer children at once: listeners get one slide of 1 or 0 and then
 * the open or close call, all synchronously, unlike the support library, which animates, reports
 * many slide offsets and calls back once the drawer settles.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's DrawerLayout: a FrameLayout whose children with a
 * layout_gravity of start are drawers, shown over the content while open and hidden while closed.
 */
public class DrawerLayout extends FrameLayout {
    private final List<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listens to a drawer's opening, closing and slide. */
    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerSlide(View drawerView, float slideOffset);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View drawer = findDrawer(Gravity.START);
        if (drawer != null) {
            drawer.setVisibility(GONE);
        }
    }

    /** A touch beside an open drawer closes it, as a tap on the scrim does. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (isDrawerOpen(Gravity.START) && event.getX() > findDrawer(Gravity.START).getRight()) {
            closeDrawer(Gravity.START);
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void closeDrawers() {
        closeDrawer(Gravity.START);
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            for (DrawerListener listener : listeners) {
                listener.onDrawerSlide(drawer, 1f);
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            for (DrawerListener listener : listeners) {
                listener.onDrawerSlide(drawer, 0f);
                listener.onDrawerClosed(drawer);
            }
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    private View findDrawer(int gravity) {
        for (int i = 0; i < getChildCount(); i++) {
            if (((LayoutParams) getChildAt(i).getLayoutParams()).gravity == gravity) {
                return getChildAt(i);
            }
        }
        return null;
    }
}
