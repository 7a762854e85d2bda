/*
 * Shows the about screen with an Up arrow that closes it and a banner ad. The ad is created,
 * attached to the banner_container layout and loaded in onCreate, then destroyed in onDestroy
 * before the superclass runs.
 */
package com.brarivo.recoverphotos.Activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.brarivo.recoverphotos.R;

public class AboutActivity extends AppCompatActivity{

    public AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        String bannerId = getResources().getString(R.string.fb_ads_banner_placement_id);
        bannerAd = new AdView(this, bannerId, AdSize.b);
        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow reports the id android.R.id.home. finish returns to the previous
        // screen, and the superclass result is still returned for every item.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }
}
