// Stand-in for the ad SDK's native ad result: i its content, e its icon, j its cached media.
package com.facebook.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class bd {

    public Content i = new Content();
    public Icon e = new Icon();
    public Cache j = new Cache();

    /** The ad's media: a the video, b the alternative video, g the image, j the creative. */
    public static class Content {
        public String a;
        public String b;
        public String g;
        public int width;
        public int height;
        public ba j;
    }

    /** b is the icon's URL. */
    public static class Icon {
        public String b;
    }

    /** The URLs of the media already cached. */
    public static class Cache {
        public final List<String> urls = new ArrayList<>();

        public List<String> b() {
            return urls;
        }
    }
}
