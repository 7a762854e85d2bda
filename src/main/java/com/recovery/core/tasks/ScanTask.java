package com.recovery.core.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;

import com.recovery.core.models.ScannedPhoto;

import recovery.photos.app.utils.StoragePaths;

import java.io.File;
import java.util.ArrayList;

/**
 * Gathers photo files: "all" walks the whole external storage, hidden folders included, and
 * "restored" lists the restored folder. Posts 3000 with the running count for each photo found and
 * 1000 with the list at the end.
 */
public class ScanTask extends AsyncTask<String, Void, ArrayList<ScannedPhoto>> {

    private static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    private final Handler handler;

    /** The context is not needed by the scan itself. */
    public ScanTask(Context context, Handler handler) {
        this.handler = handler;
    }

    @Override
    protected ArrayList<ScannedPhoto> doInBackground(String... params) {
        ArrayList<ScannedPhoto> found = new ArrayList<>();
        // Exactly one parameter is expected. Any value other than "restored" scans the whole
        // external storage.
        File root = "restored".equals(params[0])
                ? new File(StoragePaths.RESTORED_DIR) : Environment.getExternalStorageDirectory();
        scan(root, found);
        return found;
    }

    private void scan(File dir, ArrayList<ScannedPhoto> found) {
        // null for a folder that cannot be read or does not exist, such as a restored folder not
        // yet made. That yields an empty list.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Hidden folders such as ".thumbs" are walked like any other.
            if (file.isDirectory()) {
                scan(file, found);
            } else if (isImage(file.getName())) {
                found.add(new ScannedPhoto(file.getAbsolutePath()));
                // Sent from the background thread. The count is an Integer in msg.obj, equal to
                // the list size after this add.
                handler.obtainMessage(3000, found.size()).sendToTarget();
            }
        }
    }

    private static boolean isImage(String name) {
        // The match ignores case, so "b.PNG" counts. The extension is the only test; file contents
        // are never read.
        String lower = name.toLowerCase();
        for (String extension : IMAGE_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(ArrayList<ScannedPhoto> found) {
        // msg.obj is the full list, empty when nothing was found.
        handler.obtainMessage(1000, found).sendToTarget();
    }
}
