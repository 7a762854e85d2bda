// Stand-in for the ad SDK's listener of a web-view messenger (p).
package com.facebook.ads.internal;

public interface q {
}
