// Stand-in for the ad SDK's problem report: a message and its details.
package com.facebook.ads.internal;

public class mc {

    public final String message;
    public final String details;

    public mc(String message, String details) {
        this.message = message;
        this.details = details;
    }
}
