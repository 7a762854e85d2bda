/*
 * Forwards maps to the bridge g, keyed by the current h.e, and runs a one-time start step in b.
 * The map is dropped while h is null or h.e is empty. b posts a runnable to the view f's handler
 * only when that handler runs on the main looper; otherwise it logs a diagnostic that includes the
 * handler, its looper and the view's state.
 */
package com.facebook.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

public class z extends p {

    public static final String e = z.class.getSimpleName();

    public final lq f;
    public final hh g;

    public y h;

    public boolean i;

    @Override
    public void a(final Map<String, String> hashMap) {
        if (h == null
                || TextUtils.isEmpty(h.e)) {
            return;
        }
        ((hi) g).a(h.e, hashMap);
    }

    /**
     * Synchronized, with flag i checked and set inside, so only one call ever runs the body. If h
     * is still null, i stays false and a later call can proceed.
     */
    public synchronized void b() {
        if (i || h == null) {
            return;
        }
        i = true;
        if (f != null && !TextUtils.isEmpty(h.b)) {
            final Handler handler = f.getHandler();
            // A null handler, such as for a view that is not attached, takes the logging branch.
            if (handler != null && handler.getLooper() == Looper.getMainLooper()) {
                handler.post(new c.c.a.a.oe(this));
            } else {
                ma.b(f.getContext(), "web_view", mb.na, new mc(
                        "Can't post Runnable to WebView.",
                        "WebView Handler is " + handler + ", with Looper " + ((handler != null) ? handler.getLooper() : null) + " Is destroyed: " + f.c() + " Is attached: " + f.isAttachedToWindow()));
            }
        }
    }


    public z(final Context context, final hh bridge, final lq webView, final sy sy, final q listener) {
        super(context, listener, sy);
        this.g = bridge;
        this.f = webView;
    }

    public static lq a(z messenger) {
        return messenger.f;
    }

    public static y b(z messenger) {
        return messenger.h;
    }

}
