package recovery.photos.app.listeners;

import com.brarivo.recoverphotos.Activities.MainActivity;

/**
 * The main screen's periodic task: loads a new interstitial on the UI thread.
 */
public class PeriodicTask implements Runnable {

    public final MainActivity activity;

    public PeriodicTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Loading is posted to the UI thread, whatever thread calls run().
        activity.runOnUiThread(activity::loadInterstitialAd);
    }
}
