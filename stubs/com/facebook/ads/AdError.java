// Stand-in for the ad SDK's error type; b is the error of an ad that could not be made ready.
package com.facebook.ads;

public class AdError {

    public static final AdError b = new AdError();
}
