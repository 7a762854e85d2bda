// Stand-in for the ad SDK's media cache; b is the callback of a caching run.
package com.facebook.ads.internal;

import com.facebook.ads.AdError;

public interface bk {

    /** Told whether the media were cached. */
    interface b {

        void a();

        void a(AdError adError);
    }
}
