package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's AppCompatActivity: hands on to android.app.Activity.
 */
public class ae extends Activity {
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a f() {
        return new a(getActionBar());
    }

    public android.support.v4.a.ae e() {
        return new android.support.v4.a.ae(getFragmentManager());
    }
}
