package android.support.v4.a;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's FragmentTransaction: hands on to android.app.FragmentTransaction.
 */
public class av {
    private final FragmentTransaction transaction;

    av(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    public av a(int containerId, x fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    public int b() {
        return transaction.commit();
    }
}
