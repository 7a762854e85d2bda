/*
 * Robolectric tests that put values on the remote-config server, start MainActivity and inspect
 * the latest dialog. start sets the five update keys, waits a second so the new fetch counts as
 * newer, then starts the screen. The tests check the dialog's texts, that each button closes it,
 * that only the store button opens the store address, and when no dialog appears at all.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.TextView;

import com.google.firebase.remoteconfig.ServerValues;
import com.brarivo.recoverphotos.Activities.MainActivity;
import com.brarivo.recoverphotos.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The update check as the main screen's start runs it, against the server's values. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Any address works here; the store test only compares the opened intent's data with it.
     */
    private static final String URL = "https://example.com/store";
    private MainActivity activity;

    /** Starts the main screen; returns the dialog it shows, or null. The app's version is 1.0. */
    private Dialog start(boolean required, String version, String title) {
        ServerValues.put("android_update_me_required", required);
        ServerValues.put("android_update_me_current_version", version);
        ServerValues.put("android_update_me_dialog_title", title);
        ServerValues.put("android_update_me_dialog_description", "Get " + version);
        ServerValues.put("android_update_me_store_url", URL);
        // A start a second after the last one, so its fetch is newer than the active set.
        SystemClock.sleep(1000);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return ShadowDialog.getLatestDialog();
    }

    private static CharSequence text(Dialog dialog, int id) {
        // The dialog's title and message are read from the framework ids it uses for them.
        return ((TextView) dialog.findViewById(id)).getText();
    }

    @Test
    public void requiredUpdateShowsRemoteTextsAndButtonsReachListeners() {
        Dialog dialog = start(true, "2.0", "New version");
        assertEquals("New version", text(dialog, android.R.id.title));
        assertEquals("Get 2.0", text(dialog, android.R.id.message));

        // Clearing first makes the null check below cover only what the negative button starts.
        shadowOf(activity).clearNextStartedActivities();
        dialog.findViewById(android.R.id.button2).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same dialog is shown again so its store button can be tried after the negative
        // button closed it.
        dialog.show();
        dialog.findViewById(android.R.id.button1).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(URL), store.getData());
    }

    @Test
    public void noDialogUnlessRequiredAndAnotherVersion() {
        assertNull(start(false, "2.0", "New version"));
        // Both starts must show no dialog: one is not required, and the other names the app's own
        // version 1.0.
        assertNull(start(true, "1.0", "New version"));
    }

    @Test
    public void emptyRemoteTitleFallsBackToBundledOne() {
        // An empty remote title counts as missing.
        Dialog dialog = start(true, "2.0", "");
        assertEquals(activity.getString(R.string.dialog_title), text(dialog, android.R.id.title));
    }
}
