/*
 * Drives the installed-apps grid and the backups grid inside real activities under Robolectric,
 * with three packages installed before each test, of which only two are launchable. Each test
 * calls start, or builds MainActivity itself, so the screen's load of app info sees those
 * packages. pick then taps the Notes tile and chooses Share or Backup in the dialog that opens.
 * Results are read from the started chooser intent, the files under the external files dir, the
 * latest toast and the fragment's interstitialAd field.
 */
package com.veldano.sharingapp.Fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.veldano.sharingapp.MainActivity;
import com.veldano.sharingapp.MainActivityNew;
import com.veldano.sharingapp.R;
import com.veldano.sharingapp.TestApps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    /**
     * Held so a test can point Notes' sourceDir at another path before start, and compare it with
     * what is shared.
     */
    private ApplicationInfo notes;
    private MainActivityNew activity;
    private InstalledAppsFragment fragment;
    private GridView grid;

    @Before
    public void setUp() {
        // Set before any activity is built, so any AsyncTask the screens start runs its background
        // part in place.
        TestApps.runTasksInPlace();
        notes = TestApps.install("com.example.notes", "Notes", true);
        TestApps.install("com.example.maps", "Maps", true);
        // Service gets no launcher entry, which lets the grid tests check that only launchable
        // packages are listed.
        TestApps.install("com.example.service", "Service", false);
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivityNew.class).setup().get();
        // Runs what setup posted to the main looper, so the fragment and its grid are read only
        // after that work has finished.
        ShadowLooper.idleMainLooper();
        fragment = (InstalledAppsFragment) activity.getFragmentManager().findFragmentById(R.id.content_frame);
        // The cast means the fragment's root view itself must be the GridView.
        grid = (GridView) fragment.getView();
    }

    /** Taps Notes in the grid and picks an entry of the list dialog that opens. */
    private void pick(String action) {
        // Notes is looked up by label because the test does not fix the grid's order; indexOf
        // gives -1 when Notes is absent.
        int position = TestApps.labels(grid).indexOf("Notes");
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter actions = dialog.getListView().getAdapter();
        // The dialog rows use a custom layout, so their text is read through txt_category_dialog.
        // Row 0 must be Share and row 1 Backup, because the index chosen below depends on that
        // order.
        assertEquals("Share", ((TextView) actions.getView(0, null, null).findViewById(R.id.txt_category_dialog)).getText());
        assertEquals("Backup", ((TextView) actions.getView(1, null, null).findViewById(R.id.txt_category_dialog)).getText());
        // Any action string other than "Share" picks row 1, Backup.
        dialog.getListView().performItemClick(null, action.equals("Share") ? 0 : 1, 0);
        // Lets work posted by the chosen action finish before the caller asserts on toasts, files
        // or intents.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void installedAppsGridListsLaunchableApps() {
        start();
        // Right after start, the latest dialog must be the loading ProgressDialog, already
        // dismissed because the looper was idled.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Loading application info...", shadowOf(loading).getMessage().toString());
        assertFalse(loading.isShowing());
        List<String> labels = TestApps.labels(grid);
        // The list itself is the failure message, so a miss shows which labels the grid held.
        assertTrue(labels.toString(), labels.containsAll(Arrays.asList("Notes", "Maps")));
        assertFalse(labels.contains("Service"));
    }

    @Test
    public void shareSendsTheApk() {
        start();
        pick("Share");
        Intent shared = TestApps.sharedIntent(activity);
        assertEquals("application/vnd.android.package-archive", shared.getType());
        // The stream must be a file Uri of Notes' sourceDir, which is the /data/app path that
        // TestApps.install set.
        assertEquals(Uri.fromFile(new File(notes.sourceDir)), shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void backupCopiesTheApkThenShowsAnInterstitial() throws Exception {
        File apk = File.createTempFile("notes", ".apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3, 4});
        // Notes is pointed at a real four-byte file so that the copy can be compared byte for
        // byte.
        notes.sourceDir = apk.getPath();
        start();
        pick("Backup");
        // The backup must be named after the package plus .apk, directly in the app's external
        // files dir.
        File backup = new File(activity.getExternalFilesDir(null), "com.example.notes.apk");
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(backup.toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(backup.getPath()));
        // A successful backup must create an interstitial with an AdCallback listener and show it
        // at once.
        assertTrue(fragment.interstitialAd.listener instanceof AdCallback);
        assertTrue(fragment.interstitialAd.shown);
    }

    @Test
    public void backupOfAMissingApkFailsWithAToast() {
        // With a path that does not exist the copy fails: no file may be left behind and no
        // interstitial may be created.
        notes.sourceDir = "/nonexistent/notes.apk";
        start();
        pick("Backup");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Backup failed"));
        assertFalse(new File(activity.getExternalFilesDir(null), "com.example.notes.apk").exists());
        assertNull(fragment.interstitialAd);
    }

    @Test
    public void backupsGridListsApkFiles() throws Exception {
        // Builds the other activity, MainActivity, and reaches the backups grid through its
        // toolbar's backup item.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File folder = main.getExternalFilesDir(null);
        // Two copies of one archive and one of another give three .apk files. notes.txt checks
        // that files without the .apk suffix are left out, which is why only three labels are
        // expected.
        Files.copy(new File("target/sharingapp.ap_").toPath(), new File(folder, "one.apk").toPath());
        Files.copy(new File("target/sharingapp.ap_").toPath(), new File(folder, "two.apk").toPath());
        Files.copy(new File("target/absent.apk").toPath(), new File(folder, "three.apk").toPath());
        Files.write(new File(folder, "notes.txt").toPath(), new byte[]{1});
        ((android.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.backup, 0);
        ShadowLooper.idleMainLooper();
        GridView backups = (GridView) main.getFragmentManager().findFragmentById(R.id.container_body).getView();
        List<String> labels = TestApps.labels(backups);
        // Sorted because the order in which the grid lists files is not part of the check.
        Collections.sort(labels);
        // three.apk's app is not installed: its row shows the archive's own label, not another row's.
        assertEquals(Arrays.asList("Absent", "Share Apps", "Share Apps"), labels);
    }
}
