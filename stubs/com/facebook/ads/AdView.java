// Stand-in for the ad SDK's banner view. The ad service is not rebuilt (no network): the banner is
// a placeholder of the size's height that shows the word "Ad" once loadAd() has loaded it,
// until destroy() releases it.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (size.height * context.getResources().getDisplayMetrics().density));
    }

    /** Loads the banner. */
    public void loadAd() {
        setText("Ad");
    }

    /** Releases the banner. */
    public void destroy() {
        setText(null);
    }
}
