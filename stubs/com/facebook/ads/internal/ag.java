// Stand-in for the ad SDK's base of an ad loader (x): its id and its teardown. It declares no
// field or nested type named c, so the package name c.c... in x still resolves.
package com.facebook.ads.internal;

public abstract class ag {

    /** The loader's id. */
    public abstract String a();

    public abstract void onDestroy();
}
