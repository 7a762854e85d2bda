// Stand-in for the ad SDK's view-ability settings that a web-view messenger (p) is made with.
package com.facebook.ads.internal;

public class sy {
}
