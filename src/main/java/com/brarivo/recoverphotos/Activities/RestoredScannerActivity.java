/*
 * Lists restored photos in a grid. initViews starts a ScanTask with the argument "restored" and a
 * ScanHandler, and the handler updates the shared items list that PhotoAdapter displays, along
 * with a found-files counter and a scan animation. The delete menu item opens a Yes/No dialog
 * whose listeners receive this activity. deleteFiles removes files, tells the media scanner, and
 * restarts the activity so a new scan runs. Pressing back loads an interstitial, and static
 * getters expose fields to code holding the activity.
 */
package com.brarivo.recoverphotos.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.recovery.core.adapters.PhotoAdapter;
import recovery.photos.app.listeners.DeleteCancelListener;
import recovery.photos.app.listeners.DeleteConfirmListener;
import recovery.photos.app.listeners.RestoredInterstitialListener;
import com.recovery.core.models.ScannedPhoto;
import com.recovery.core.tasks.ScanTask;

import com.facebook.ads.InterstitialAd;
import com.brarivo.recoverphotos.R;

import java.io.File;
import java.util.ArrayList;

public class RestoredScannerActivity extends AppCompatActivity {

    /**
     * Static, so every instance shares it and the most recently created activity's toolbar is the
     * one stored.
     */
    public static Toolbar toolbar;
    public PhotoAdapter adapter;
    /**
     * The same list object is handed to the adapter, so it has to be changed in place with clear
     * and addAll, never replaced.
     */
    public ArrayList<ScannedPhoto> items = new ArrayList<>();
    public GridView galleryGrid;
    public TextView itemCountText;
    public ImageView scanImage;
    public ScanHandler scanHandler;
    public InterstitialAd interstitialAd;

    /**
     * Each path is tried in turn, and files that fail to delete are skipped without notice. Even
     * an empty list still leads to the restart below.
     */
    public void deleteFiles(ArrayList<ScannedPhoto> filesToDelete) {

        for (int i = 0; i < filesToDelete.size(); i++) {
            File file = new File(filesToDelete.get(i).path);
            if (file.delete()) {
                // Tell the media scanner about the removed file so that the gallery is updated.
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));

            }
        }
        Intent intent = getIntent();
        // finish runs before startActivity, so the current screen closes and a fresh instance with
        // the same intent starts a new scan through initViews.
        finish();
        startActivity(intent); // Refreshing the current activity
    }

    @Override
    public void onBackPressed() {
        // The superclass finishes the activity first; the interstitial is then built and loaded
        // with a listener bound to this activity.
        super.onBackPressed();

        // Instantiate an InterstitialAd object
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_ads_interstitial_placement_id));

        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.a_5.a_5.e = new RestoredInterstitialListener(this);

        interstitialAd.a_5.a();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_delete) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(RestoredScannerActivity.this);

            // The message and both buttons are written straight into the builder's AlertParams.
            // Each listener gets this activity, so a confirmation can reach deleteFiles.
            dialogBuilder.P.mMessage = "Delete selected items?";
            AlertController.AlertParams params = dialogBuilder.P;
            params.mNegativeButtonText = "No";
            params.mNegativeButtonListener = new DeleteCancelListener(this);

            params.mPositiveButtonText = "Yes";
            params.mPositiveButtonListener = new DeleteConfirmListener(this);
            dialogBuilder.create();
            // create() is called twice, building the dialog twice; only the second result is shown.
            dialogBuilder.create().show();


            // Returning true stops the menu event here for the delete item; every other item goes
            // to the superclass.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    public static InterstitialAd getInterstitialAd(RestoredScannerActivity activity) {
        return activity.interstitialAd;
    }

    public static PhotoAdapter getAdapter(RestoredScannerActivity activity) {
        return activity.adapter;
    }

    public static ImageView getScanImage(RestoredScannerActivity activity) {
        return activity.scanImage;
    }

    public static ArrayList getItems(RestoredScannerActivity activity) {
        return activity.items;
    }

    public static TextView getItemCountText(RestoredScannerActivity activity) {
        return activity.itemCountText;
    }

    public void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The handler is created in onCreate, on the main thread, so it uses the main looper and
        // can touch the views when scan messages arrive.
        scanHandler = new ScanHandler();

        galleryGrid = (GridView) findViewById(R.id.gvGallery);
        // The adapter is bound to items before the scan starts, so every later
        // notifyDataSetChanged refreshes this grid.
        adapter = new PhotoAdapter(RestoredScannerActivity.this, items);
        galleryGrid.setAdapter(adapter);    // Setting gallery adapter

        itemCountText = (TextView) findViewById(R.id.tvItems);
        scanImage = (ImageView) findViewById(R.id.iv_start_scan_anim);
        scanImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));


        // start a task to retrieve gallery
        ScanTask scanTask = new ScanTask(RestoredScannerActivity.this, scanHandler);
        // The single string argument "restored" is the only input passed to the task.
        scanTask.execute(new String[]{"restored"});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.delete_menu, menu);

        return true;
    }

    /**
     * Dispatches on msg.what: 1000 ends the scan, 2000 refreshes the grid during scanning, and
     * 3000 updates the found-files counter. Any other code is ignored.
     */
    public class ScanHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            int what = msg.what;
            if (what == 1000) {              // If scan completed
                // Fades from fully opaque to invisible over 500 ms. fillAfter keeps the end state
                // until the listener sets the view to GONE.
                Animation hideAnim = new AlphaAnimation(1.0f, 0.0f);
                hideAnim.setDuration(500);
                hideAnim.setFillAfter(true);
                hideAnim.setAnimationListener(new HideAnimationListener());
                items.clear();
                // msg.obj must be an ArrayList of ScannedPhoto for code 1000; any other type makes
                // this cast throw.
                items.addAll((ArrayList<ScannedPhoto>) msg.obj);
                adapter.notifyDataSetChanged();
                itemCountText.setVisibility(View.GONE);
                scanImage.clearAnimation();
                scanImage.startAnimation(hideAnim);
            } else if (what == 2000) {            // if file scanned running
                adapter.notifyDataSetChanged();
            } else if (what == 3000) {         // while the number of file is founding
                // Uses msg.obj's toString, so an Integer 12 shows as "12 files found".
                itemCountText.setText(msg.obj.toString() + " files found");
            }
        }

        /**
         * Setting GONE when the fade ends also frees the image's space in the layout; the other
         * two callbacks do nothing.
         */
        class HideAnimationListener implements Animation.AnimationListener {

            public HideAnimationListener() {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                scanImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        }
    }

}
