package com.recovery.core.listeners;

import com.brarivo.recoverphotos.Activities.ScannerActivity;
import com.facebook.ads.AdListener;

/**
 * Shows the interstitial of leaving the scanner once it has loaded.
 */
public class InterstitialAdListener implements AdListener {

    public final ScannerActivity activity;

    public InterstitialAdListener(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Shows only after loading. The field must hold the ad this listener was given to.
        activity.interstitialAd.show();
    }
}
