// Stand-in for the ad SDK's native ad creative; j tells whether it is branded.
package com.facebook.ads.internal;

public class ba {

    public boolean j;
}
