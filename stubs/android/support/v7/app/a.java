package android.support.v7.app;

import android.app.ActionBar;

/**
 * Stand-in for the support library's ActionBar: hands on to android.app.ActionBar.
 */
public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void b(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void c(boolean showTitle) {
        actionBar.setDisplayShowTitleEnabled(showTitle);
    }
}
