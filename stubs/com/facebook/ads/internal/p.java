// Stand-in for the ad SDK's base of a web-view messenger (z): a(Map) sends a message. The stand-in
// keeps none of its constructor's arguments, as nothing here reads them. It declares no nested type
// named c, so the package name c.c... in z still resolves.
package com.facebook.ads.internal;

import android.content.Context;

import java.util.Map;

public abstract class p {

    public p(Context context, q listener, sy sy) {
    }

    public abstract void a(Map<String, String> message);
}
