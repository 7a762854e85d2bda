// Stand-in for the ad SDK's listener of a native ad loader (x): told when the ad is ready or failed.
package c.c.a.a;

import com.facebook.ads.AdError;
import com.facebook.ads.internal.ah;
import com.facebook.ads.internal.x;

public interface t extends ah {

    void a(x adLoader);

    void a(x adLoader, AdError adError);
}
