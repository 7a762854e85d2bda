package recovery.photos.app.utils;

import android.os.Environment;

/**
 * Folders on external storage that the app writes to.
 */
public final class StoragePaths {

    /** Where restored photos are copied to and listed from. */
    public static final String RESTORED_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoredPhotos";
}
