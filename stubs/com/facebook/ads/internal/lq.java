// Stand-in for the ad SDK's web view: a WebView that tells whether it has been destroyed.
package com.facebook.ads.internal;

import android.content.Context;
import android.webkit.WebView;

public class lq extends WebView {

    private boolean destroyed;

    public lq(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        destroyed = true;
        super.destroy();
    }

    /** Whether destroy() has run. */
    public boolean c() {
        return destroyed;
    }
}
