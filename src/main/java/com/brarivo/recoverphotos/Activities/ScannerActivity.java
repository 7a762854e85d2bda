/*
 * Screen that runs a background scan and shows the found items in a grid, where the user selects
 * items to restore. initViews builds one ScanHandler and passes it to ScanTask; RestoreTask gets
 * the same handler. Results come back as message codes: 3000 for a running count, 1000 for the
 * finished scan and 2000 for clearing selections. The grid's adapter is built over foundItems,
 * which the handler refills when the scan ends. A back press creates and loads an interstitial ad
 * after the default back handling has run.
 */
package com.brarivo.recoverphotos.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

import com.facebook.ads.InterstitialAd;
import com.brarivo.recoverphotos.R;
import com.recovery.core.adapters.PhotoAdapter;
import com.recovery.core.listeners.InterstitialAdListener;
import com.recovery.core.models.ScannedPhoto;
import com.recovery.core.tasks.RestoreTask;
import com.recovery.core.tasks.ScanTask;

import java.util.ArrayList;

public class ScannerActivity extends AppCompatActivity {

    public GridView gridView;
    public ImageView scanAnimView;
    public TextView itemsCountView;
    public ArrayList<ScannedPhoto> foundItems = new ArrayList<>();
    public PhotoAdapter adapter;
    public ScanHandler handler;
    public static Toolbar toolbar;

    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // A new ad object is built on every back press, after super.onBackPressed has already
        // handled the press. The placement id comes from string resources.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_ads_interstitial_placement_id));

        interstitialAd.a_5.a_5.e = new InterstitialAdListener(this);
        interstitialAd.a_5.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scanner);
        // Must follow setContentView, because initViews looks up views in the inflated layout and
        // findViewById returns null before it exists.
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.restore_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_restore) {
            // Relies on onCreate having run initViews, which creates both adapter and handler.
            restoreItems(adapter.getSelectedItems());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void restoreItems(ArrayList<ScannedPhoto> selectedItems){
        new RestoreTask(this, selectedItems, handler).execute();
    }

    public void initViews() {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Created on the main thread, so without a Looper argument it binds to the main Looper and
        // handleMessage may update views. It must exist before the tasks below are given it.
        handler = new ScanHandler();

        gridView = (GridView) findViewById(R.id.gvGallery);
        // The adapter is given foundItems itself; the handler later refills that same list in
        // place rather than assigning a new one.
        adapter = new PhotoAdapter(this, foundItems);
        gridView.setAdapter(adapter);

        itemsCountView = (TextView) findViewById(R.id.tvItems);
        scanAnimView = (ImageView) findViewById(R.id.iv_start_scan_anim);

        Animation blinkAnimation = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        scanAnimView.startAnimation(blinkAnimation);
        new ScanTask(this, handler).execute("all");
    }

    public class ScanHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                // number of files found so far
                case 3000:
                    // msg.obj must be non-null. An Integer 42, for example, shows "42 files
                    // found".
                    itemsCountView.setText(msg.obj.toString() + " files found");
                    break;
                // scan finished, msg.obj holds the found items
                case 1000:
                    // Fades from full to zero opacity over 500 ms. setFillAfter keeps the view
                    // transparent after the fade, until AnimationEndListener hides it with GONE.
                    Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
                    fadeOutAnimation.setDuration(500);
                    fadeOutAnimation.setFillAfter(true);
                    fadeOutAnimation.setAnimationListener(new AnimationEndListener());

                    // msg.obj must be an ArrayList, or the cast throws. Clearing first means a
                    // repeated result replaces the list contents instead of appending to them.
                    foundItems.clear();
                    foundItems.addAll((ArrayList<ScannedPhoto>) msg.obj);
                    adapter.notifyDataSetChanged();

                    itemsCountView.setVisibility(View.GONE);
                    scanAnimView.clearAnimation();
                    scanAnimView.startAnimation(fadeOutAnimation);
                    break;

                // restore finished: clear the selection of every item
                case 2000:
                    // Skipped when adapter.items is null, but notifyDataSetChanged still runs, so
                    // the grid redraws either way.
                    if (adapter.items != null) {
                        for (int i = 0; i < adapter.items.size(); i++) {
                            if (adapter.items.get(i).selected) {
                                adapter.items.get(i).selected = false;
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
        }

        /**
         * Only onAnimationEnd acts: it sets the scan image to GONE, so the image stops taking
         * layout space once the fade ends.
         */
        class AnimationEndListener implements Animation.AnimationListener{

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                scanAnimView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        }
    }
}
