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
    private final List<c> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Listens to a drawer's opening, closing and slide. */
    public interface c {
        void a(View drawerView);

        void b(View drawerView);

        void a(View drawerView, float slideOffset);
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
        if (g(Gravity.START) && event.getX() > findDrawer(Gravity.START).getRight()) {
            f(Gravity.START);
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public void a(c listener) {
        listeners.add(listener);
    }

    public void b() {
        f(Gravity.START);
    }

    public void e(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() != VISIBLE) {
            drawer.setVisibility(VISIBLE);
            for (c listener : listeners) {
                listener.a(drawer, 1f);
                listener.a(drawer);
            }
        }
    }

    public void f(int gravity) {
        View drawer = findDrawer(gravity);
        if (drawer != null && drawer.getVisibility() == VISIBLE) {
            drawer.setVisibility(GONE);
            for (c listener : listeners) {
                listener.a(drawer, 0f);
                listener.b(drawer);
            }
        }
    }

    public boolean g(int gravity) {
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
