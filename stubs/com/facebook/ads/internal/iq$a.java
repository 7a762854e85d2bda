// Stand-in for the ad SDK's ad-event options that x keeps (a top-level class named iq$a).
package com.facebook.ads.internal;

public class iq$a {
}
