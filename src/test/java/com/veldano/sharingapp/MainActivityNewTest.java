/*
 * Exercises MainActivityNew's toolbar, drawer and NavigationView under Robolectric. setUp installs
 * one launchable and one non-launchable package, builds the activity and idles the looper, so the
 * installed-apps fragment already has its grid. Navigation is driven in two ways: tapItem clicks a
 * NavigationView row by index, and TestApps.clickNavigation clicks the toolbar's navigation
 * button. Results are read from the content_frame fragment, the drawer's open state, the arrow's
 * progress and the intents the activity started.
 */
package com.veldano.sharingapp;

import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.veldano.sharingapp.Fragment.ApkListFragment;
import com.veldano.sharingapp.Fragment.InstalledAppsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
    private MainActivityNew activity;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;

    @Before
    public void setUp() {
        // Must run before the activity is built, so that its loading task runs in place.
        TestApps.runTasksInPlace();
        TestApps.install("com.example.notes", "Notes", true);
        TestApps.install("com.example.service", "Service", false);
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        ShadowLooper.idleMainLooper();
        toolbar = activity.findViewById(R.id.toolbar);
        drawerLayout = activity.findViewById(R.id.drawer_layout);
        navigationView = activity.findViewById(R.id.nav_view);
    }

    /**
     * Idles first, so a fragment transaction committed by a tap has run before content_frame is
     * read.
     */
    private android.app.Fragment content() {
        ShadowLooper.idleMainLooper();
        return activity.getFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Opens the drawer and taps a navigation item, as a user does. */
    private void tapItem(int index) {
        // Opens the drawer first because the rows live inside it; each tap is expected to close it
        // again.
        drawerLayout.openDrawer(Gravity.START);
        // The index counts rows in menu order, as the tests below use it: 0 installed apps, 1
        // share, 2 rate, 3 backups.
        navigationView.getChildAt(index).performClick();
    }

    @Test
    public void startShowsToolbarNavigationAndInstalledApps() {
        assertNotNull(activity.getActionBar());
        // The action bar's own title is off; the title text is expected in the toolbar_title
        // TextView instead.
        assertEquals(0, activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_SHOW_TITLE);
        assertEquals("Share Apps", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertEquals(4, navigationView.getChildCount());
        assertEquals("Installed apps", ((TextView) navigationView.getChildAt(0)).getText().toString());
        // Rows are marked activated from the checked menu item, so row 0 being activated means the
        // activity checked Installed apps at start.
        assertTrue(navigationView.getChildAt(0).isActivated());
        assertFalse(navigationView.getChildAt(1).isActivated());
        InstalledAppsFragment fragment = (InstalledAppsFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
        List<String> labels = TestApps.labels((GridView) fragment.getView());
        assertTrue(labels.toString(), labels.contains("Notes"));
        assertFalse(labels.contains("Service"));
    }

    @Test
    public void navigationItemsSwapScreensShareAndRate() {
        tapItem(3);
        assertTrue(content() instanceof ApkListFragment);
        // Every row tap must also leave the drawer closed, as checked after each screen swap.
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        tapItem(0);
        assertTrue(content() instanceof InstalledAppsFragment);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        tapItem(1);
        // The share row starts a "Share via" chooser around a text/plain intent.
        assertEquals("text/plain", TestApps.sharedIntent(activity).getType());
        tapItem(2);
        // With activity checks off, Robolectric accepts any started intent, so the first rate tap
        // is expected to start the market: Uri.
        assertEquals("market://details?id=com.veldano.sharingapp", shadowOf(activity).getNextStartedActivity().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.veldano.sharingapp"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // A browser is registered only for the Play Store web Uri and activity checks are turned
        // on. Starting the unresolvable market: intent now throws ActivityNotFoundException, so
        // the rate item must fall back to the https page.
        shadowOf(activity.getApplication()).checkActivities(true);
        tapItem(2);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void backKeyClosesOpenDrawerFirst() {
        drawerLayout.openDrawer(Gravity.START);
        // The first back press only closes the open drawer; the second, with the drawer closed,
        // finishes the activity.
        activity.onBackPressed();
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subScreenModeTurnsNavigationIntoBack() {
        activity.updateNavigationState(true);
        // Calling it twice checks that repeating the sub-screen state still leaves a non-arrow
        // back icon and home-as-up on.
        activity.updateNavigationState(true);
        assertFalse(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertNotNull(toolbar.getNavigationIcon());
        assertNotEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        activity.updateNavigationState(false);
        assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
        assertEquals(0, activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        // With the arrow back, the navigation button toggles the drawer again.
        TestApps.clickNavigation(toolbar);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
        // The drawer is still open here. In sub-screen mode the button acts like back: the first
        // click only closes the drawer, and the second finishes the activity.
        activity.updateNavigationState(true);
        TestApps.clickNavigation(toolbar);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());
        TestApps.clickNavigation(toolbar);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerToggleOpensClosesAndMorphsIcon() {
        DrawerArrowDrawable icon = (DrawerArrowDrawable) toolbar.getNavigationIcon();
        TestApps.clickNavigation(toolbar);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.START));
        // progress is a private field of DrawerArrowDrawable, read by reflection. It must be
        // exactly 1 while the drawer is open and 0 once it is closed, driven by the drawer's
        // listener calls.
        assertEquals(1f, (float) ReflectionHelpers.getField(icon, "progress"), 0f);
        TestApps.clickNavigation(toolbar);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(0f, (float) ReflectionHelpers.getField(icon, "progress"), 0f);
    }
}
