// Stand-in for the ad SDK's kinds of reported problems; na is a web view's.
package com.facebook.ads.internal;

public enum mb {
    na
}
