// Stand-in for the ad SDK's interstitial ad: a_5 loads it; a shown ad is a placeholder, a
// full-screen dialog with the word "Ad" that a tap or back closes.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class InterstitialAd {

    public final InterstitialAdLoader a_5 = new InterstitialAdLoader();
    public final Context context;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    /** Shows the ad. */
    public void show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(context);
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.show();
    }
}
