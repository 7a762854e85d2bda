/*
 * Robolectric tests of the main screen. The scan and restored cards open their screens only once
 * the storage permissions are granted. The share, rate and more buttons and every drawer item
 * start the expected intent and close the drawer, while the toolbar toggle and Back handle the
 * drawer. Further tests cover banners on the main and about screens, the permission request
 * repeated with a toast only while a missing permission can still be asked for, and the push
 * library's start. next reduces each started intent to one comparable string.
 */
package com.brarivo.recoverphotos;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.onesignal.OneSignal;

import com.brarivo.recoverphotos.Activities.AboutActivity;
import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.Activities.RestoredScannerActivity;
import com.brarivo.recoverphotos.Activities.ScannerActivity;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import recovery.photos.app.utils.Permissions;
import recovery.photos.app.utils.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() runs create, start and resume and makes the screen visible, so each test gets a
     * fully started screen.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void grant() {
        // Grants all three required permissions to the application, and the screen's later checks
        // see them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permissions.REQUIRED);
    }

    /** The started screen's class, the shared text of a chooser, or the opened address. */
    private static String next(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        // getNextStartedActivity returns null when nothing was started, so a missing intent fails
        // here with an exception rather than a mismatch.
        if (intent.getComponent() != null)
            return intent.getComponent().getClassName();
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()))
            return intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        return intent.getDataString();
    }

    private static String shareText(MainActivity main) {
        // Must match the share text the screen builds, using the running package name as the store
        // id.
        return "Let me recommend you this application\n\nRecover Deleted Photos\n"
                + "https://play.google.com/store/apps/details?id=" + main.getPackageName();
    }

    @Test
    public void cardsOpenTheirScreensOnlyWithPermissions() {
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        for (View card : new View[]{main.scanCard, main.restoredCard}) {
            // Without permissions, each card click must make a new permission request, seen as a
            // different last request object.
            Object asked = shadow.getLastRequestedPermission();
            card.performClick();
            assertNotSame(asked, shadow.getLastRequestedPermission());
        }
        // Nothing opened but the permission request made at start.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        assertNull(shadow.getNextStartedActivity());

        grant();
        // Deleting the restored folder, which only works while it is empty, lets the last assert
        // show that the restored card creates it.
        new File(StoragePaths.RESTORED_DIR).delete();
        main.scanCard.performClick();
        assertEquals(ScannerActivity.class.getName(), next(main));
        main.restoredCard.performClick();
        assertEquals(RestoredScannerActivity.class.getName(), next(main));
        assertTrue(new File(StoragePaths.RESTORED_DIR).isDirectory());
    }

    @Test
    public void buttonsShareRateAndShowMoreApps() {
        MainActivity main = start();
        main.shareButton.performClick();
        assertEquals(shareText(main), next(main));
        main.rateButton.performClick();
        assertEquals("market://details?id=" + main.getPackageName(), next(main));
        main.moreButton.performClick();
        assertEquals(main.getString(R.string.more_app_link), next(main));
    }

    @Test
    public void drawerItemsDoTheirJobAndCloseTheDrawer() {
        grant();
        MainActivity main = start();
        // One expected result for each index i clicked through the navigation view; the sixth
        // entry expects the main screen to be started again.
        String[] expected = {ScannerActivity.class.getName(), RestoredScannerActivity.class.getName(),
                AboutActivity.class.getName(), shareText(main), "market://details?id=" + main.getPackageName(),
                MainActivity.class.getName(), main.getString(R.string.more_app_link),
                main.getString(R.string.url_privacy)};
        for (int i = 0; i < expected.length; i++) {
            main.drawerLayout.openDrawer(Gravity.START);
            main.navigationView.b(i).performClick();
            assertEquals(expected[i], next(main));
            // Whatever an item starts, it must leave the drawer closed.
            assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        }
    }

    @Test
    public void toggleOpensTheDrawerAndBackClosesItFirst() {
        MainActivity main = start();
        ArrayList<View> toggle = new ArrayList<>();
        // The drawer toggle is found by its content description, the navigation_drawer_open
        // string.
        main.toolbar.findViewsWithText(toggle, main.getString(R.string.navigation_drawer_open),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        toggle.get(0).performClick();
        assertTrue(main.drawerLayout.isDrawerOpen(Gravity.START));
        // The first Back only closes the open drawer; the second, with the drawer closed, finishes
        // the screen.
        main.onBackPressed();
        assertFalse(main.drawerLayout.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannersShowOnMainAndAboutAndUpClosesAbout() {
        assertEquals("Ad", start().bannerAdView.getText().toString());
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        ViewGroup container = about.findViewById(R.id.banner_container);
        // The banner is taken to be the container's last child.
        assertEquals("Ad", ((TextView) container.getChildAt(container.getChildCount() - 1)).getText().toString());
        // android.R.id.home is the toolbar's up button.
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());
    }

    @Test
    public void permissionsAskedAtStartAndAgainWithToastWhileSomeAreMissingAndAskable() {
        MainActivity main = start();
        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        assertArrayEquals(Permissions.REQUIRED, asked.requestedPermissions);

        // Only the first permission is actually granted; the result array reports the other two as
        // denied.
        shadowOf(main.getApplication()).grantPermissions(Permissions.REQUIRED[0]);
        int[] someDenied = {PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_DENIED};
        // A true rationale for the third permission means it can still be asked for, so the screen
        // must show the toast and ask again.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Permissions.REQUIRED[2], true);
        main.onRequestPermissionsResult(0, Permissions.REQUIRED, someDenied);
        assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
        assertNotSame(asked, shadow.getLastRequestedPermission());
        asked = shadow.getLastRequestedPermission();

        // Denied for good: asking again would be refused at once, over and over.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Permissions.REQUIRED[2], false);
        main.onRequestPermissionsResult(0, Permissions.REQUIRED, someDenied);
        // assertSame shows that no new request object was made, so no further request was sent.
        assertSame(asked, shadow.getLastRequestedPermission());

        grant();
        main.onRequestPermissionsResult(0, Permissions.REQUIRED, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        // With everything granted, the screen must not ask again.
        assertSame(asked, shadow.getLastRequestedPermission());
    }

    @Test
    public void pushStartsWithManifestIdsAndConsentRequirementStays() {
        // The library's state is static, so the test sets it first and resets the consent flag at
        // the end for later tests.
        OneSignal.requiresUserPrivacyConsent = true;
        OneSignal.projectNumber = OneSignal.appId = null;
        start();
        assertEquals("REPLACE_WITH_PROJECT_NUMBER", OneSignal.projectNumber);
        assertEquals("REPLACE_WITH_ONESIGNAL_APP_ID", OneSignal.appId);
        assertTrue(OneSignal.requiresUserPrivacyConsent);
        // The first OneSignal log is the error refusing to turn off the consent requirement, which
        // is why the flag is still true.
        ShadowLog.LogItem error = ShadowLog.getLogsForTag("OneSignal").get(0);
        assertEquals(Log.ERROR, error.type);
        assertEquals("Cannot change requiresUserPrivacyConsent() from TRUE to FALSE", error.msg);
        OneSignal.requiresUserPrivacyConsent = false;
    }
}
