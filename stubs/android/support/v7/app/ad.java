package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's AlertDialog.Builder: hands on to android.app.AlertDialog.Builder.
 */
public class ad {
    private final AlertDialog.Builder builder;

    public ad(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ad a(CharSequence title) {
        builder.setTitle(title);
        return this;
    }

    public ad b(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public ad a(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    public ad b(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog c() {
        return builder.show();
    }
}
