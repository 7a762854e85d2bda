/*
 * Copies each selected photo in the background into the restored folder, keeping its file name.
 * Back on the UI thread it then sends empty message 2000 to the given handler. Each copy that
 * succeeds is announced with a media-scanner broadcast. An IOException on one photo does not stop
 * the others.
 */
package com.recovery.core.tasks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;

import com.recovery.core.models.ScannedPhoto;

import recovery.photos.app.utils.StoragePaths;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Copies the selected photos into the restored folder, announcing each copy to the media scanner,
 * then posts 2000. A photo that cannot be copied is skipped.
 */
public class RestoreTask extends AsyncTask<Void, Void, Void> {

    private final Context context;
    private final ArrayList<ScannedPhoto> selected;
    private final Handler handler;

    public RestoreTask(Context context, ArrayList<ScannedPhoto> selected, Handler handler) {
        this.context = context;
        this.selected = selected;
        this.handler = handler;
    }

    @Override
    protected Void doInBackground(Void... params) {
        File restoredDir = new File(StoragePaths.RESTORED_DIR);
        // mkdirs also accepts a folder that already exists. Its result is ignored, so a folder
        // that cannot be made shows up as copy failures.
        restoredDir.mkdirs();
        for (ScannedPhoto photo : selected) {
            File source = new File(photo.path);
            // Same-named photos from different folders map to the same target, and the later copy
            // overwrites the earlier one.
            File target = new File(restoredDir, source.getName());
            try {
                copy(source, target);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
            } catch (IOException e) {
                // Skipped; the other photos are still restored.
            }
        }
        return null;
    }

    private static void copy(File source, File target) throws IOException {
        // try-with-resources closes both streams even when a read or write throws; the exception
        // then reaches the catch in doInBackground.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    @Override
    protected void onPostExecute(Void result) {
        handler.sendEmptyMessage(2000);
    }
}
