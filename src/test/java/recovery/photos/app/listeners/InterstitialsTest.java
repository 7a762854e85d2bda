/*
 * Checks that an interstitial dialog appears in two places: when PeriodicTask runs for
 * MainActivity, and when back is pressed on RestoredScannerActivity, which must also finish.
 * Destroying MainActivity must shut down its scheduler. assertAdShown reads the latest dialog and
 * expects its content's first child to be a TextView reading "Ad".
 */
package recovery.photos.app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.Activities.RestoredScannerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Interstitials: every 300 s on the main screen, and on leaving the restored list. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialsTest {

    @Test
    public void periodicTaskLoadsAndShowsAnInterstitialUntilTheScreenIsDestroyed() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // PeriodicTask runs once on its own joined thread, so no 300 s wait is needed; anything it
        // posted to the main looper runs at idle().
        Thread scheduler = new Thread(new PeriodicTask(activity));
        scheduler.start();
        scheduler.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertAdShown();
        controller.destroy();
        assertTrue(activity.scheduler.isShutdown());
    }

    @Test
    public void leavingTheRestoredListShowsAnInterstitial() {
        RestoredScannerActivity activity = Robolectric.buildActivity(RestoredScannerActivity.class).setup().get();
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertAdShown();
    }

    private static void assertAdShown() {
        // If no dialog was shown this is null, and isShowing throws instead of failing the
        // assertion.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ViewGroup content = ad.findViewById(android.R.id.content);
        // A ClassCastException here means the content's first child is not a TextView.
        assertEquals("Ad", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
