// Stand-in for the ad SDK's ad listener: told when an ad has loaded.
package com.facebook.ads;

public interface AdListener {

    void onAdLoaded();
}
