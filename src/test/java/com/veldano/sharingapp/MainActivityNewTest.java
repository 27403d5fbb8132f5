package com.veldano.sharingapp;

import static org.junit.Assert.*;

import android.support.design.widget.NavigationView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.veldano.sharingapp.Fragment.InstalledAppsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityNewTest {
    private MainActivityNew activity;
    private Toolbar toolbar;

    @Before
    public void setUp() {
        TestApps.runTasksInPlace();
        TestApps.install("com.example.notes", "Notes", true);
        TestApps.install("com.example.service", "Service", false);
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        ShadowLooper.idleMainLooper();
        toolbar = activity.findViewById(R.id.toolbar);
    }

    @Test
    public void startShowsToolbarNavigationAndInstalledApps() {
        assertNotNull(activity.getActionBar());
        assertEquals(0, activity.getActionBar().getDisplayOptions() & android.app.ActionBar.DISPLAY_SHOW_TITLE);
        assertEquals("Share Apps", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(toolbar.getNavigationIcon() instanceof android.support.v7.c.a.b);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        assertEquals(4, navigationView.getChildCount());
        assertEquals("Installed apps", ((TextView) navigationView.getChildAt(0)).getText().toString());
        assertTrue(navigationView.getChildAt(0).isActivated());
        assertFalse(navigationView.getChildAt(1).isActivated());
        InstalledAppsFragment fragment = (InstalledAppsFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
        List<String> labels = TestApps.labels((GridView) fragment.getView());
        assertTrue(labels.toString(), labels.contains("Notes"));
        assertFalse(labels.contains("Service"));
    }
}
