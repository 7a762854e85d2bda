// Stand-in for the ad SDK's media cacher (under this package name): with no network, caching a
// native ad's content answers as done, on the main looper; it also reads the image's size.
package a.b.i.a;

import android.content.Context;
import android.os.Handler;

import com.facebook.ads.internal.bd;
import com.facebook.ads.internal.bk;

public final class D {

    public static void a(Context context, bd.Content content, boolean nonBranded, bk.b callback) {
        new Handler(context.getMainLooper()).post(callback::a);
    }

    /** The image's width. */
    public static int b(bd.Content content) {
        return content.width;
    }

    /** The image's height. */
    public static int a(bd.Content content) {
        return content.height;
    }
}
