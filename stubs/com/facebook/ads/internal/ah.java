// Stand-in for the ad SDK's listener of an ad loader; c.c.a.a.t is the one x calls.
package com.facebook.ads.internal;

public interface ah {
}
