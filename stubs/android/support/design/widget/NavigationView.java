/*
 * Lists the menu items as text rows that pass clicks to the listener.
 */
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.veldano.sharingapp.R;

/**
 * Stand-in for the design library's NavigationView: a vertical list of the items of the menu
 * resource named by app:menu; a click on an item goes to its OnNavigationItemSelectedListener.
 */
public class NavigationView extends LinearLayout {
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    /** Hears a click on a menu item. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        new android.view.MenuInflater(context).inflate(attributes.getResourceId(R.styleable.NavigationView_menu, 0), menu);
        attributes.recycle();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = (TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_activated_1, this, false);
            row.setText(item.getTitle());
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Ignores the listener's result and checks nothing, unlike the design
                        // library, which checks a checkable item when the listener returns true.
                        listener.onNavigationItemSelected(item);
                    }
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCheckedItem(int id) {
        menu.findItem(id).setChecked(true);
        for (int i = 0; i < menu.size(); i++) {
            getChildAt(i).setActivated(menu.getItem(i).isChecked());
        }
    }
}
