// Stand-in for the ad SDK's web-view ad data: b the URL to load, e the id of the JavaScript
// function that messages go to.
package com.facebook.ads.internal;

public class y {

    public String b;
    public String e;
}
