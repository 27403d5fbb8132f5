/*
 * Tests MainActivity: its toolbar menu, its FragmentDrawer and a back-press flow that keeps a
 * count in the default SharedPreferences. setUp installs a launchable and a non-launchable package
 * and gets the preferences, so a test can seed the "Rate" count or the "isRate" flag before start
 * builds the activity. pressBack zeroes lastBackPressTime, so each press is treated as outside the
 * exit window. The back tests then follow the count through a toast, an interstitial and the
 * rating dialog. Screen changes are read from the container_body fragment after idling the looper.
 */
package com.veldano.sharingapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.ads.InterstitialAd;
import com.veldano.sharingapp.Fragment.ApkListFragment;
import com.veldano.sharingapp.Fragment.FragmentDrawer;
import com.veldano.sharingapp.Fragment.InstalledAppsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private Toolbar toolbar;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        TestApps.runTasksInPlace();
        TestApps.install("com.example.notes", "Notes", true);
        TestApps.install("com.example.service", "Service", false);
        // The app is expected to read these same default preferences, so values seeded here reach
        // it at start.
        preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        toolbar = activity.findViewById(R.id.toolbar);
    }

    /**
     * Idles first so that a committed fragment transaction has run before container_body is read.
     */
    private android.app.Fragment body() {
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().findFragmentById(R.id.container_body);
    }

    /** Presses back outside the one-second exit window (the app reads the wall clock). */
    private void pressBack() {
        // Without this reset, two presses in quick succession would fall inside the one-second
        // window that the app measures with the wall clock.
        ReflectionHelpers.setField(activity, "lastBackPressTime", 0L);
        activity.onBackPressed();
    }

    @Test
    public void startShowsToolbarDrawerAndInstalledApps() {
        start();
        // The toolbar is expected to carry the options menu, backup item included.
        assertNotNull(toolbar.getMenu().findItem(R.id.backup));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer) instanceof FragmentDrawer);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        List<String> labels = TestApps.labels((GridView) body().getView());
        assertTrue(labels.toString(), labels.contains("Notes"));
        assertFalse(labels.contains("Service"));
    }

    @Test
    public void optionsMenuSwapsScreensAndShares() {
        start();
        android.app.Fragment first = body();
        toolbar.getMenu().performIdentifierAction(R.id.backup, 0);
        assertTrue(body() instanceof ApkListFragment);
        toolbar.getMenu().performIdentifierAction(R.id.download, 0);
        assertTrue(body() instanceof InstalledAppsFragment);
        // Going to backups and back must build a new InstalledAppsFragment rather than show the
        // first one again.
        assertNotSame(first, body());
        toolbar.getMenu().performIdentifierAction(R.id.share, 0);
        Intent shared = TestApps.sharedIntent(activity);
        assertEquals("text/plain", shared.getType());
        // The shared text must contain an https link.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
    }

    @Test
    public void backKeyCountsThenLoadsAdThenAsksForRating() {
        // Seeding Rate at 3 walks the count through every step: the first press gives 4 and a
        // toast, the second gives 5 and an interstitial, and the third resets it to 0 and opens
        // the rating dialog.
        preferences.edit().putInt("Rate", 3).commit();
        start();
        pressBack();
        assertEquals("Tap back button in order to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(4, preferences.getInt("Rate", 0));
        pressBack();
        assertEquals(5, preferences.getInt("Rate", 0));
        InterstitialAd ad = ReflectionHelpers.getField(activity, "interstitialAd");
        // The fifth press must create an interstitial for the full-screen unit, with an
        // AdLoadedListener and not yet shown.
        assertEquals(activity.getString(R.string.interstitial_full_screen), ad.unitId);
        assertTrue(ad.listener instanceof AdLoadedListener);
        assertFalse(ad.shown);
        ShadowLooper.idleMainLooper();
        // The ad is shown only once the main looper runs posted work, not during the press itself.
        assertTrue(ad.shown);
        pressBack();
        assertEquals(0, preferences.getInt("Rate", 0));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Share Apps", shadowOf(dialog).getTitle().toString());
        assertEquals("If you like share app please rate us", shadowOf(dialog).getMessage().toString());
        // Called without pressBack, so lastBackPressTime keeps the press just made and this one
        // falls inside the window; the activity must finish.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAfterRatingOnlyToasts() {
        // With isRate true a press only toasts: Rate stays at 4 and no interstitial is made,
        // whereas without the flag a count of 4 advances to 5 and loads one.
        preferences.edit().putBoolean("isRate", true).putInt("Rate", 4).commit();
        start();
        pressBack();
        assertEquals("Tap back button in order to exit", ShadowToast.getTextOfLatestToast());
        assertEquals(4, preferences.getInt("Rate", 0));
        assertNull(ReflectionHelpers.getField(activity, "interstitialAd"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateDialogRatesOrCancels() {
        // A count of 5 makes the very next press open the rating dialog, as the third press in the
        // test above does.
        preferences.edit().putInt("Rate", 5).commit();
        start();
        pressBack();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // After the negative button the dialog is gone and the activity's rateCount must read 1.
        assertEquals(1, activity.rateCount);
        // Seeded again because the previous press reset Rate to 0.
        preferences.edit().putInt("Rate", 5).commit();
        pressBack();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button must set isRate and then open the market page.
        assertTrue(preferences.getBoolean("isRate", false));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.veldano.sharingapp", rate.getDataString());
    }

    @Test
    public void drawerRowsCloseDrawerAndNavigate() {
        start();
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        TestApps.clickNavigation(toolbar);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
        TestApps.clickNavigation(toolbar);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        // Each drawer row shares its id with a toolbar menu item. Share keeps
        // InstalledAppsFragment as the body; its chooser is checked after the loop.
        int[] rows = {R.id.backup, R.id.download, R.id.share};
        Class<?>[] screens = {ApkListFragment.class, InstalledAppsFragment.class, InstalledAppsFragment.class};
        for (int row = 0; row < rows.length; row++) {
            // Reopens the drawer each round because a row click must close it.
            TestApps.clickNavigation(toolbar);
            activity.findViewById(R.id.fragment_navigation_drawer).findViewById(rows[row]).performClick();
            assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
            assertEquals(screens[row], body().getClass());
        }
        assertTrue(TestApps.sharedIntent(activity).getStringExtra(Intent.EXTRA_TEXT).contains("https://"));
    }
}
