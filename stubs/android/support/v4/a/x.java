package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;

/**
 * Stand-in for the support library's Fragment: hands on to android.app.Fragment.
 */
public class x extends Fragment {
    public final Activity h() {
        return getActivity();
    }

    public final ae j() {
        return new ae(getFragmentManager());
    }
}
