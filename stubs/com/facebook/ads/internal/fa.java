// Stand-in for the ad SDK's callback of a media request: a() when ready, b() when it failed.
package com.facebook.ads.internal;

public interface fa {

    void a();

    void b();
}
