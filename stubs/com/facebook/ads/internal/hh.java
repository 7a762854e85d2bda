// Stand-in for the ad SDK's bridge into a web view's JavaScript; hi is the one z uses.
package com.facebook.ads.internal;

public interface hh {
}
