package recovery.photos.app.utils;

import android.Manifest;

/**
 * The storage permissions that scanning and restoring need; MainActivity checks the first three.
 */
public final class Permissions {

    /**
     * Results of a request arrive in this order. Tests index by position, with READ_MEDIA_IMAGES
     * third.
     */
    public static final String[] REQUIRED = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_MEDIA_IMAGES
    };
}
