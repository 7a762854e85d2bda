// Stand-in for the ad SDK's ad placement, which names the loader (x.a()).
package com.facebook.ads.internal;

public interface an {

    String a();
}
