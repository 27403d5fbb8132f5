/*
 * Hosts a navigation drawer and a content container that starts with InstalledAppsFragment; the
 * options menu swaps in InstalledAppsFragment or ApkListFragment, or opens a share chooser. Back
 * presses drive a rating counter kept under the "Rate" key in default SharedPreferences: onCreate
 * loads it into rateCount, each counted press writes rateCount back, and the stored value picks a
 * toast, an interstitial ad request or the rate dialog. A stored "isRate" flag of true stops the
 * counting, and two presses within one second leave the screen.
 */
package com.veldano.sharingapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.veldano.sharingapp.Fragment.ApkListFragment;
import com.veldano.sharingapp.Fragment.AppCallback;
import com.veldano.sharingapp.Fragment.FragmentDrawer;
import com.veldano.sharingapp.Fragment.InstalledAppsFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements AppCallback {
    private static String TAG = MainActivity.class.getSimpleName();
    private Toolbar toolbar;
    private FragmentDrawer navigationDrawer;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    /**
     * Time in milliseconds of the last back press that did not exit; it starts at 0, so the first
     * press never exits.
     */
    private long lastBackPressTime;
    private InterstitialAd interstitialAd;
    SharedPreferences preferences;
    /**
     * In-memory copy of the stored "Rate" counter; onBackPressed increments and writes this copy
     * while its branches test the stored value, so the two differ if rateCount changes without a
     * write.
     */
    int rateCount;

    /**
     * Cancel goes to RateCancelListener, which changes rateCount in memory only.
     */
    private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("If you like share app please rate us");
        builder.setTitle("Share Apps").setPositiveButton("Rate", new RateClickListener(this)).setNegativeButton("Cancel", new RateCancelListener(this)).show();
    }

    /**
     * Shows the ad only if isLoaded() reports it ready. This is called from AdLoadedListener.
     */
    final void showInterstitialAd() {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within one second exits
        if (this.lastBackPressTime + 1000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            // Once "isRate" is true the counter is neither read nor written, and every slow press
            // only shows the toast.
            if (this.preferences.getBoolean("isRate", false)) {
                Toast.makeText(getBaseContext(), "Tap back button in order to exit", Toast.LENGTH_SHORT).show();
            } else {
                Log.d("tag", "i :: " + this.rateCount);
                // Stored counter cycle from 0: presses one to four store 1 to 4 with a toast, the
                // fifth sees 4 and requests the ad while storing 5, and the sixth sees 5, stores 0
                // and shows the rate dialog.
                if (this.preferences.getInt("Rate", 0) == 5) {
                    // Both the memory copy and the stored counter go back to 0 before the dialog
                    // appears.
                    this.rateCount = 0;
                    SharedPreferences.Editor edit = this.preferences.edit();
                    edit.putInt("Rate", this.rateCount);
                    edit.commit();
                    showRateDialog();
                } else if (this.preferences.getInt("Rate", 0) == 4) {
                    // The ad is built and requested here but not shown. Showing goes through
                    // AdLoadedListener.
                    this.interstitialAd = new InterstitialAd(this);
                    this.interstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
                    this.interstitialAd.loadAd(new AdRequest.Builder().build());
                    // interstitialAd is only assigned in this branch, so showInterstitialAd relies
                    // on this branch having run first.
                    this.interstitialAd.setAdListener(new AdLoadedListener(this));
                    this.rateCount++;
                    SharedPreferences.Editor edit = this.preferences.edit();
                    edit.putInt("Rate", this.rateCount);
                    edit.commit();
                } else {
                    Toast.makeText(getBaseContext(), "Tap back button in order to exit", Toast.LENGTH_SHORT).show();
                    this.rateCount++;
                    SharedPreferences.Editor edit = this.preferences.edit();
                    edit.putInt("Rate", this.rateCount);
                    edit.commit();
                }
            }
            // Only presses that do not exit refresh the timestamp, so the one-second window is
            // measured from the previous such press.
            this.lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // preferences and rateCount must be set here before any back press, since onBackPressed
        // reads both.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        this.rateCount = this.preferences.getInt("Rate", 0);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        setActionBar(this.toolbar);
        getActionBar().setDisplayShowHomeEnabled(true);
        this.navigationDrawer = (FragmentDrawer) getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        // The drawer fragment is tied to the drawer layout and toolbar and reports selections back
        // through this activity as its AppCallback.
        this.navigationDrawer.setUp(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), this.toolbar);
        this.navigationDrawer.setCallback(this);
        InstalledAppsFragment installedAppsFragment=new InstalledAppsFragment();
        this.fragmentManager = getFragmentManager();
        this.fragmentTransaction = this.fragmentManager.beginTransaction();
        // The initial content is the same fragment the download menu item shows.
        this.fragmentTransaction.replace(R.id.container_body, installedAppsFragment);
        this.fragmentTransaction.commit();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Download and backup replace whatever occupies container_body without adding a back stack
        // entry; share leaves the content as it is.
        if (menuItem.getItemId() == R.id.download) {
            InstalledAppsFragment installedAppsFragment=new InstalledAppsFragment();
            this.fragmentManager = getFragmentManager();
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
            this.fragmentTransaction.replace(R.id.container_body, installedAppsFragment);
            this.fragmentTransaction.commit();
        } else if (menuItem.getItemId() == R.id.share) {
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", "Hey, i just downlod this app from market. You can also download from below link and enjoy app. \nhttps://play.google.com/store/apps/details?id=com.example.shareapps");
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        } else if (menuItem.getItemId() == R.id.backup) {
            ApkListFragment apkListFragment=new ApkListFragment();
            this.fragmentManager = getFragmentManager();
            this.fragmentTransaction = this.fragmentManager.beginTransaction();
            this.fragmentTransaction.replace(R.id.container_body, apkListFragment);
            this.fragmentTransaction.commit();
        } else {
            // Unhandled items go to the framework; each handled item returns true below.
            return super.onOptionsItemSelected(menuItem);
        }
        return true;
    }
}
