// Stand-in for the ad SDK's media picker: the content of a native ad result that is cached.
package com.facebook.ads.internal;

public final class bb {

    public static bd.Content a(bd adResult) {
        return adResult.i;
    }
}
