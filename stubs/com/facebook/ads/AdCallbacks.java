// Stand-in for the ad SDK's internal holder of an ad's callbacks: e is the listener.
package com.facebook.ads;

public class AdCallbacks {

    public AdListener e;
}
