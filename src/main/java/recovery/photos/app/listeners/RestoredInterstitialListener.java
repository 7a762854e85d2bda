package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.RestoredScannerActivity;
import com.facebook.ads.AdListener;

/**
 * Shows the interstitial of leaving the restored list once it has loaded.
 */
public class RestoredInterstitialListener implements AdListener {

    public final RestoredScannerActivity activity;

    public RestoredInterstitialListener(RestoredScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Must return the ad this listener was set on, which has just loaded.
        RestoredScannerActivity.getInterstitialAd(activity).show();
    }
}
