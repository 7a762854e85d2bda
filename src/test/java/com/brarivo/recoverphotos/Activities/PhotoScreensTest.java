/*
 * Robolectric tests that drive the scanner and restored screens over tiny files written to the
 * sandbox's external storage. AsyncTasks run inline and the main looper is idled after each
 * action, so scans, restores and deletes finish before the asserts. The first test scans, selects
 * the hidden photo and restores it. The second lists the restored folder, then checks that No
 * keeps every file and Yes deletes only the selected one.
 */
package com.brarivo.recoverphotos.Activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;

import com.brarivo.recoverphotos.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import recovery.photos.app.utils.StoragePaths;

/** The scanner and restored screens on photo files in Robolectric's external storage. */
@RunWith(RobolectricTestRunner.class)
public class PhotoScreensTest {

    @Before
    public void setUp() {
        // Runs each AsyncTask's background work on the calling thread, so results only wait on the
        // main looper to be delivered.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // StoragePaths keeps the folder of the sandbox's first test, so it may hold earlier restores.
        File[] restored = new File(StoragePaths.RESTORED_DIR).listFiles();
        // The null check covers a folder that does not exist yet.
        for (int i = 0; restored != null && i < restored.length; i++) {
            restored[i].delete();
        }
    }

    private static File photo(File dir, String name) throws IOException {
        dir.mkdirs();
        // One byte is enough, because the scan matches files by extension only, not by content.
        return Files.write(new File(dir, name).toPath(), new byte[] {1}).toFile();
    }

    @Test
    public void scanFindsPhotosInHiddenFoldersTooAndRestoreCopiesTheSelectedOnes() throws IOException {
        File storage = Environment.getExternalStorageDirectory();
        File camera = photo(new File(storage, "DCIM"), "a.jpg");
        // An uppercase extension in a dot folder checks that hidden folders are walked and that
        // matching ignores case; notes.txt must not be found.
        File hidden = photo(new File(storage, ".thumbs"), "b.PNG");
        photo(storage, "notes.txt");

        ScannerActivity activity = Robolectric.buildActivity(ScannerActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();

        assertEquals("2 files found", activity.itemsCountView.getText().toString());
        assertEquals(View.GONE, activity.itemsCountView.getVisibility());
        assertEquals(new HashSet<>(Arrays.asList(camera.getPath(), hidden.getPath())),
                new HashSet<>(Arrays.asList(activity.foundItems.get(0).path, activity.foundItems.get(1).path)));
        // Scan order follows directory listing order, which is not fixed, so the hidden photo's
        // cell is found by its path.
        int index = activity.foundItems.get(0).path.equals(hidden.getPath()) ? 0 : 1;
        View cell = activity.gridView.getChildAt(index);
        cell.performClick();
        assertTrue(((CheckBox) cell.findViewById(R.id.cbSelected)).isChecked());

        shadowOf(activity).clickMenuItem(R.id.action_restore);
        shadowOf(getMainLooper()).idle();

        File restored = new File(StoragePaths.RESTORED_DIR, "b.PNG");
        // Only b.PNG was selected, so it must be the only file in the restored folder; setUp
        // emptied the folder beforehand.
        assertEquals(Arrays.asList(restored.getName()), Arrays.asList(restored.getParentFile().list()));
        assertEquals(Uri.fromFile(restored), shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getData());
        // The screen must clear the selection after a restore.
        assertTrue(activity.adapter.getSelectedItems().isEmpty());
    }

    @Test
    public void restoredScreenListsThePhotosAndDeletesTheSelectedOnesOnlyAfterYes() throws IOException {
        File kept = photo(new File(StoragePaths.RESTORED_DIR), "k.jpg");
        File chosen = photo(new File(StoragePaths.RESTORED_DIR), "c.jpg");

        RestoredScannerActivity activity = Robolectric.buildActivity(RestoredScannerActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, activity.galleryGrid.getChildCount());
        // Selects the chosen photo by setting its flag directly, finding its index by path because
        // listing order is not fixed.
        activity.items.get(activity.items.get(0).path.equals(chosen.getPath()) ? 0 : 1).selected = true;

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        // The negative button is the No of the question, which must delete nothing.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(kept.exists() && chosen.exists());

        shadowOf(activity).clickMenuItem(R.id.action_delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete selected items?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(kept.exists());
        assertFalse(chosen.exists());
        // After deleting, the screen must start itself again, as the asserted class name shows.
        assertEquals(RestoredScannerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
