/*
 * Makes AsyncTasks run in place, registers packages with Robolectric's ShadowPackageManager,
 * clicks the toolbar's navigation button, takes the shared intent out of a chooser and reads the
 * labels a grid shows. Tests call runTasksInPlace and install in setUp, before building any
 * activity, so that the app's package queries see those packages.
 */
package com.veldano.sharingapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.widget.GridView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Installs apps through ShadowPackageManager and reads the screens' grids. */
public final class TestApps {
    /** AsyncTasks run their background part in place; results still go through the main looper. */
    public static void runTasksInPlace() {
        // Runnable::run runs doInBackground on the calling thread, while the result is still
        // posted to the main looper, so tests must idle the looper before reading it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static ApplicationInfo install(String packageName, String label, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        // A fixed path such as /data/app/com.example.notes.apk; tests that copy the file point
        // sourceDir at a real one.
        info.applicationInfo.sourceDir = "/data/app/" + packageName + ".apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        // Only launchable packages get a resolve entry, for a launcher intent aimed at that
        // package; the others are installed but have no launcher activity.
        if (launchable) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = new ActivityInfo();
            resolveInfo.activityInfo.packageName = packageName;
            resolveInfo.activityInfo.name = packageName + ".Main";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                    new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName), resolveInfo);
        }
        // The ApplicationInfo built here is what tests use to set sourceDir or to compare paths.
        return info.applicationInfo;
    }

    /** Taps the toolbar's navigation button. */
    public static void clickNavigation(android.widget.Toolbar toolbar) {
        // Every ImageButton child of the toolbar is clicked, so if there were more than one, each
        // would get a click.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /** The intent inside the "Share via" chooser that the activity started last. */
    public static Intent sharedIntent(android.app.Activity activity) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so each call
        // consumes one started activity.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        org.junit.Assert.assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        org.junit.Assert.assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The labels that a grid shows, after the main looper has run what was posted. */
    public static List<String> labels(GridView grid) {
        ShadowLooper.idleMainLooper();
        List<String> labels = new ArrayList<>();
        // A null adapter gives an empty list rather than a failure; each row is built fresh
        // through getView and read through app_name.
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            labels.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.app_name)).getText().toString());
        }
        return labels;
    }
}
