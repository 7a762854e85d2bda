// Stand-in for the ad SDK's image sizes; a is the size of an image kept as it is (-1).
package com.facebook.ads.internal;

public final class ps {

    public static final int a = -1;
}
