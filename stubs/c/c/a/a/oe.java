// Stand-in for the ad SDK's task that z posts to its web view: it loads z's ad URL (h.b) there.
package c.c.a.a;

import com.facebook.ads.internal.z;

public class oe implements Runnable {

    public final z messenger;

    public oe(z messenger) {
        this.messenger = messenger;
    }

    @Override
    public void run() {
        z.a(messenger).loadUrl(z.b(messenger).b);
    }
}
