// Stand-in for the ad SDK's internal interstitial loader. The ad service is not rebuilt (no
// network): a load answers as loaded, telling the listener in a_5.e on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class InterstitialAdLoader {

    public final AdCallbacks a_5 = new AdCallbacks();

    /** Loads the ad. */
    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_5.e != null) {
                a_5.e.onAdLoaded();
            }
        });
    }
}
