// Stand-in for the ad SDK's media request builder: it records the video and the images (each with
// its width and height, -1 for as it is) that a request fetches; there is no network.
package com.facebook.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class fb {

    public String video;
    public final List<String> images = new ArrayList<>();

    public void a(String videoUrl) {
        video = videoUrl;
    }

    public void a(String imageUrl, int width, int height) {
        images.add(imageUrl + " " + width + "x" + height);
    }
}
