/*
 * Ad callback that shows the main screen's interstitial as soon as it finishes loading, getting
 * the ad through MainActivity's static getInterstitialAd accessor.
 */
package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.MainActivity;
import com.facebook.ads.AdListener;

/**
 * Shows the main screen's interstitial once it has loaded.
 */
public class MainInterstitialListener implements AdListener {

    public final MainActivity activity;

    public MainInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        MainActivity.getInterstitialAd(activity).show();
    }
}
