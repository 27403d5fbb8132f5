package android.support.v4.a;

import android.app.FragmentManager;

/**
 * Stand-in for the support library's FragmentManager: hands on to android.app.FragmentManager.
 */
public class ae {
    private final FragmentManager manager;

    public ae(FragmentManager manager) {
        this.manager = manager;
    }

    public av a() {
        return new av(manager.beginTransaction());
    }

    public x a(int id) {
        return (x) manager.findFragmentById(id);
    }
}
