package com.veldano.sharingapp;

import static org.junit.Assert.*;

import android.widget.Toolbar;
import android.widget.GridView;

import com.veldano.sharingapp.Fragment.FragmentDrawer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        TestApps.runTasksInPlace();
        TestApps.install("com.example.notes", "Notes", true);
        TestApps.install("com.example.service", "Service", false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startShowsToolbarDrawerAndInstalledApps() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.backup));
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer) instanceof FragmentDrawer);
        assertTrue(toolbar.getNavigationIcon() instanceof android.support.v7.c.a.b);
        List<String> labels = TestApps.labels((GridView) activity.getFragmentManager().findFragmentById(R.id.container_body).getView());
        assertTrue(labels.toString(), labels.contains("Notes"));
        assertFalse(labels.contains("Service"));
    }
}
