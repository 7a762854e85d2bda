// Stand-in for the ad SDK's ad size: the height of a banner, in dp; b is the standard banner.
package com.facebook.ads;

public class AdSize {

    public static final AdSize b = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
