/*
 * Runs the home screen. onCreate schedules a recurring PeriodicTask, runs an update check and
 * shows the update dialog, and wires the toolbar, drawer, cards and buttons. It also initializes
 * OneSignal from manifest metadata, loads a banner ad and asks for the three permissions in
 * Permissions.REQUIRED. Drawer items and the two cards lead to ScannerActivity or
 * RestoredScannerActivity behind the same permission check, which uses request code 0 so
 * onRequestPermissionsResult can recognize the answer. The scheduler and the banner ad are created
 * in onCreate and released in onDestroy. Static helpers expose the interstitial ad and the two
 * navigation methods to code holding a MainActivity reference.
 */
package com.brarivo.recoverphotos.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import recovery.photos.app.listeners.MainInterstitialListener;
import recovery.photos.app.listeners.MoreAppsClickListener;
import recovery.photos.app.listeners.OpenStoreAction;
import recovery.photos.app.listeners.PeriodicTask;
import recovery.photos.app.listeners.RateClickListener;
import recovery.photos.app.listeners.RestoredClickListener;
import recovery.photos.app.listeners.ScanClickListener;
import recovery.photos.app.listeners.ShareClickListener;
import recovery.photos.app.listeners.UpdateAction;
import recovery.photos.app.utils.Permissions;
import recovery.photos.app.utils.StoragePaths;
import com.onesignal.OneSignal;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.brarivo.recoverphotos.R;

import app.update.UpdateChecker;
import app.update.UpdateDialog;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    public NavigationView navigationView;
    public CardView scanCard;
    public CardView restoredCard;
    public FloatingActionButton shareButton;
    public FloatingActionButton moreButton;
    public FloatingActionButton rateButton;
    /**
     * Created and loaded in onCreate and destroyed in onDestroy, so it is non-null for the whole
     * life of a created activity.
     */
    public AdView bannerAdView;
    /**
     * Stays null until loadInterstitialAd runs; getInterstitialAd returns whatever instance was
     * built last.
     */
    public InterstitialAd interstitialAd;
    public ScheduledExecutorService scheduler;

    /**
     * Builds a fresh interstitial for the placement id from string resources on every call,
     * replacing any earlier one held in interstitialAd, then attaches a MainInterstitialListener
     * bound to this activity and starts loading.
     */
    public void loadInterstitialAd() {
        // Instantiate an InterstitialAd object
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_ads_interstitial_placement_id));

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.a_5.a_5.e = new MainInterstitialListener(this);

        // The listener is assigned before loading starts, so callbacks from this load go to
        // MainInterstitialListener.
        interstitialAd.a_5.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs a periodic task every 300 seconds
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The executor is shut down in onDestroy, so it ends with this activity.
        scheduler.scheduleAtFixedRate(new PeriodicTask(this), 300, 300, TimeUnit.SECONDS);

        // Starts the update fetch before the dialog below is set up and shown.
        UpdateChecker.newFetcher(this).check();

        // The dialog is configured with its negative button and enabled before show is called.
        UpdateDialog updateDialog = UpdateChecker.withCacheExpiration(this,30);
        updateDialog.negativeButtonEnabled = true;
        updateDialog.enabled = true;
        // The dialog shows this drawable resource as its icon.
        updateDialog.iconResId = R.drawable.common_google_signin_btn_icon_dark;
        // Both listeners receive this activity, so the dialog's buttons can act on it.
        updateDialog.actionListener = new UpdateAction(this);
        updateDialog.openStoreListener = new OpenStoreAction(this);
        updateDialog.show();

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Installs the toolbar as the action bar before the drawer toggle below is built around
        // the same toolbar.
        setSupportActionBar(toolbar);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);

        // Registered with the drawer so that sliding the drawer updates the toggle's indicator.
        drawerLayout.addDrawerListener(drawerToggle);   // Setting DrawerToggle

        //Synching the state of drawerToggle
        drawerToggle.setPosition(drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        if (drawerToggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable arrowDrawable = drawerToggle.mSlider;
            // When the drawer is open the description tells the user the tap will close it,
            // otherwise that it will open it.
            int descriptionRes = drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
            // The warning is logged at most once; the mWarnedForDisplayHomeAsUp flag remembers it was
            // shown.
            if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.mWarnedForDisplayHomeAsUp = true;
            }
            // Applies the chosen indicator and description to the action bar Up button.
            drawerToggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, descriptionRes);
        }

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.b(0);

        scanCard = (CardView) findViewById(R.id.cvScan);
        restoredCard = (CardView) findViewById(R.id.cvRestored);

        shareButton = (FloatingActionButton) findViewById(R.id.fl_share);
        rateButton = (FloatingActionButton) findViewById(R.id.fl_rate);
        moreButton = (FloatingActionButton) findViewById(R.id.fl_more);

        // The display option of the current settings is copied over only when they carry it over.
        OneSignal.Builder builder = OneSignal.startInit(this);
        if (OneSignal.getCurrentOrNewInitBuilder().mDisplayOptionCarryOver)
            builder.mDisplayOption = OneSignal.getCurrentOrNewInitBuilder().mDisplayOption;
        OneSignal.mInitBuilder = builder;

        // OneSignal Initialization
        Context appContext = OneSignal.mInitBuilder.mContext;
        // The context is read out and then cleared on the builder, so from here on only the local
        // appContext holds it.
        OneSignal.mInitBuilder.mContext = null;
        try {
            // GET_META_DATA is needed so that ai.metaData is filled. If the manifest has no
            // meta-data, the bundle is null and the next line throws, which the catch below
            // absorbs.
            ApplicationInfo ai = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String projectId = bundle.getString("onesignal_google_project_number");

            // Values longer than four characters lose their first four, so "abcd1234" becomes
            // "1234". Shorter values and null are passed on unchanged.
            if (projectId != null && projectId.length() > 4)
                projectId = projectId.substring(4);

            String oneSignalAppId = bundle.getString("onesignal_app_id");

            // Logic to prevent the developer from requiring privacy consent then later removing it.
            boolean requiresPrivacyConsent = "ENABLE".equalsIgnoreCase(bundle.getString("com.onesignal.PrivacyConsent"));
            // Once true, the flag stays true: a manifest that no longer asks for consent only
            // produces an error log.
            if (OneSignal.requiresUserPrivacyConsent && !requiresPrivacyConsent)
                OneSignal.Log(OneSignal.LOG_LEVEL.ERROR, "Cannot change requiresUserPrivacyConsent() from TRUE to FALSE", null);
            else
                OneSignal.requiresUserPrivacyConsent = requiresPrivacyConsent;

            // Any failure in the block, from a missing package entry to a null bundle, is caught
            // and printed, so the screen still finishes building without OneSignal.
            OneSignal.init(appContext, projectId, oneSignalAppId);
        } catch (Throwable t) {
            t.printStackTrace();
        }


        String bannerId = getResources().getString(R.string.fb_ads_banner_placement_id);
        bannerAdView = new AdView(this, bannerId, AdSize.b);

        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The ad view is added to the layout before loadAd is called.
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();

        // Each listener gets this activity, which is how the cards and buttons reach
        // openScannerActivity, openRestoredActivity and the other members.
        scanCard.setOnClickListener(new ScanClickListener(this));
        restoredCard.setOnClickListener(new RestoredClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
        moreButton.setOnClickListener(new MoreAppsClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));

        // Requesting Permissions if targeting API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If any of the three permissions is missing, all three are requested together under
            // request code 0.
            if (checkSelfPermission(Permissions.REQUIRED[0]) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Permissions.REQUIRED[1]) != PackageManager.PERMISSION_GRANTED ||
                    checkSelfPermission(Permissions.REQUIRED[2]) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(Permissions.REQUIRED, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Code 0 is the only code this class requests permissions with.
        if (requestCode == 0) {
            // Only the first result is checked; if it was granted but others are still missing,
            // the request is repeated while one of them may still be asked for.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Requesting Permissions if targeting API 23
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Permissions.REQUIRED[0]) != PackageManager.PERMISSION_GRANTED ||
                            checkSelfPermission(Permissions.REQUIRED[1]) != PackageManager.PERMISSION_GRANTED ||
                            checkSelfPermission(Permissions.REQUIRED[2]) != PackageManager.PERMISSION_GRANTED) {

                        // Shown whenever at least one of the three permissions is still missing
                        // after the first one was granted.
                        Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
                        // A permission denied for good is refused at once, so it is not asked again.
                        if (shouldShowRequestPermissionRationale(Permissions.REQUIRED[0]) ||
                                shouldShowRequestPermissionRationale(Permissions.REQUIRED[1]) ||
                                shouldShowRequestPermissionRationale(Permissions.REQUIRED[2]))
                            requestPermissions(Permissions.REQUIRED, 0);
                    }
                }
            }
        }
        mFragments.noteStateNotSaved();
        // The upper 16 bits carry a one-based index into the pending fragment results. For
        // example, a request code of 0x00020000 gives index 2, which becomes entry 1. The code 0
        // used in this class gives index 0, so the block is skipped.
        int index = (requestCode>>16)&0xffff;
        if (index != 0) {
            index--;

            String who = mPendingFragmentActivityResults.get(index);


            // The entry is removed before the null check, so each index is consumed exactly once,
            // even when it names no fragment.
            mPendingFragmentActivityResults.remove(index);
            if (who == null) {
                Log.w("FragmentActivity", "Activity result delivered for unknown Fragment.");
                return;
            }


            if (mFragments.findFragmentByWho(who) == null) {
                Log.w("FragmentActivity", "Activity result no fragment exists for who: " + who);
            }
        }
    }

    /**
     * Static accessor for code that holds only a MainActivity reference; it returns null until
     * loadInterstitialAd has run.
     */
    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static void openScanner(MainActivity activity) {
        activity.openScannerActivity();
    }

    public static void openRestored(MainActivity activity) {
        activity.openRestoredActivity();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_scan) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Scanning needs all three permissions. If any is missing, all are requested and
                // the scanner opens only on a later selection.
                if (checkSelfPermission(Permissions.REQUIRED[0]) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Permissions.REQUIRED[1]) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Permissions.REQUIRED[2]) != PackageManager.PERMISSION_GRANTED) {

                    requestPermissions(Permissions.REQUIRED, 0);

                } else openScannerActivity();
            }
        } else if (id == R.id.nav_restored) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Permissions.REQUIRED[0]) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Permissions.REQUIRED[1]) != PackageManager.PERMISSION_GRANTED ||
                        checkSelfPermission(Permissions.REQUIRED[2]) != PackageManager.PERMISSION_GRANTED) {

                    requestPermissions(Permissions.REQUIRED, 0);

                } else {
                    // Makes sure the restored directory exists, creating any missing parent
                    // folders, before the restored screen lists it.
                    File file = new File(StoragePaths.RESTORED_DIR);
                    if (!file.exists())     // Checking if the directory exists or not
                        file.mkdirs();
                    openRestoredActivity();
                }
            }
        } else if (id == R.id.nav_contact_us) {
            Intent intent = new Intent(MainActivity.this, AboutActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            // The store link is built from the running package name, so it follows the application
            // id without any edit here.
            String shareBody = "Let me recommend you this application\n\nRecover Deleted Photos\n"
                    + "https://play.google.com/store/apps/details?id="
                    + getApplicationContext().getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            Intent chooser = Intent.createChooser(sharingIntent, "Share using");
            startActivity(chooser);

        } else if (id == R.id.nav_rate) {
            // The market: scheme opens the installed store app on this package's page.
            Intent goToMarket = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getApplicationContext().getPackageName()));
            startActivity(goToMarket);

        } else if (id == R.id.home_page) {
            // Starts a new MainActivity on top of the current one rather than returning to it.
            Intent intent = new Intent(MainActivity.this, MainActivity.class);
            startActivity(intent);
        } else if (id == R.id.nav_more_apps) {
            Intent intentMoreApps = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_app_link)));
            startActivity(intentMoreApps);

        } else if (id == R.id.nav_privacy_policy) {
            Intent intentPrivacyPolicy = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.url_privacy)));
            startActivity(intentPrivacyPolicy);

        }


        // The drawer is closed after every item, including ids that match no branch.
        drawerLayout.closeDrawer(Gravity.START);

        // Returning true marks the tapped item as the selected one in the navigation view.
        return true;
    }

    public final void openScannerActivity() {
        Intent intent = new Intent(MainActivity.this, ScannerActivity.class);
        startActivity(intent);
    }

    public final void openRestoredActivity() {
        Intent intent = new Intent(MainActivity.this, RestoredScannerActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // shutdownNow cancels future runs and interrupts a PeriodicTask that is running, so no run
        // starts after the activity is destroyed.
        scheduler.shutdownNow();
        bannerAdView.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only a second press leaves the activity.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {

            drawerLayout.closeDrawer(Gravity.START);

        } else {
            super.onBackPressed();
        }
    }


}
