/*
 * Keeps per-instance state: a random id c, a context, a listener f and a completion flag d. It
 * builds callbacks that hold this object and its listener only through weak references, so a
 * callback whose targets have been collected does nothing. a(Context, boolean, bd) creates an a_2
 * tied to f and d and stores it in n. a(fb, bd, boolean) copies strings and number pairs from a
 * result into a request builder. onDestroy unregisters the broadcast receiver k when one is set.
 */
package com.facebook.ads.internal;

import a.b.i.a.D;

import android.content.Context;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.facebook.ads.AdError;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class x extends ag {



    /**
     * Returns false when adRunner.i.j is null. Otherwise it returns true unless brandedRequired is
     * true and that object's j flag is set.
     */
    public static boolean a(bd adRunner, boolean brandedRequired) {
        ba nativeAdCreative = adRunner.i.j;
        return nativeAdCreative != null && (!brandedRequired || !nativeAdCreative.j);
    }

    /**
     * A new random UUID string for each instance.
     */
    public final String c = UUID.randomUUID().toString();
    public Context e;
    public an j;
    public ai k;
    public String g;
    public String h;
    public long i;
    public ah f;
    public iq$a l;
    public String m;
    public a_2 n;
    public String o;

    /**
     * Weak references let this callback outlive neither object. If either has been collected, both
     * results are dropped.
     */
    static class a_2 implements bk.b{

        public final WeakReference<x> a;
        public final WeakReference<ah> b;
        public final AtomicBoolean c;

        public a_2(x adLoader, ah listener, AtomicBoolean callbackDone) {
            this.a = new WeakReference<>(adLoader);
            this.b = new WeakReference<>(listener);
            this.c = callbackDone;
        }

        @Override
        public void a() {
            // The flag is set before the reference check, so a success is recorded even when
            // nobody is left to be told; an error leaves it untouched.
            c.set(true);
            if (b.get() != null && a.get() != null) {
                ((c.c.a.a.t) b.get()).a(a.get());
            }
        }

        @Override
        public void a(AdError adError) {
            if (b.get() != null && a.get() != null) {
                ((c.c.a.a.t) b.get()).a(a.get(), adError);
            }
        }
    }

    /**
     * The same instance is handed to each a_2 created in a(Context, boolean, bd), so it turns true
     * after the first success.
     */
    public final AtomicBoolean d = new AtomicBoolean();

    public final void a(
            final fb requestBuilder, final bd adResult, final boolean isNonBrandedRequest) {
        requestBuilder.a(
                adResult.e.b, ps.a, ps.a);
        requestBuilder.a(
                isNonBrandedRequest && !TextUtils.isEmpty(adResult.i.b)
                        ? adResult.i.b
                        : adResult.i.a);
        requestBuilder.a(adResult.i.g, D.b(
                adResult.i), D.a(
                adResult.i));
        // Each string from adResult.j.b() is added with -1 for both numbers.
        for (final String cachedUrl : adResult.j.b()) {
            requestBuilder.a(
                    cachedUrl, -1, -1);
        }
    }

    /**
     * Subclasses decide what to do from a flag and the live references. a() always passes true,
     * even when the references have been cleared, so the subclass must handle nulls. b() acts only
     * when both targets are alive.
     */
    public abstract static class b_2 implements fa {

        public final WeakReference<x> a;
        public final WeakReference<ah> b;
        public final fb c;
        public final AtomicBoolean d;
        public final boolean e;

        public b_2(
                final x adLoader,
                final ah listener,
                final fb adRequestBuilder,
                final AtomicBoolean callbackDone,
                final boolean receiveCallbackOnly,
                c.c.a.a.me options) {
            this.a = new WeakReference<>(adLoader);
            this.b = new WeakReference<>(listener);
            this.c = adRequestBuilder;
            this.d = callbackDone;
            this.e = receiveCallbackOnly;
        }

        @Override
        public void a() {
            a(true, a.get(), b.get());
        }

        public abstract void a(boolean isAdReady, x adLoader, ah listener);

        @Override
        public void b() {
            if (b.get() != null && a.get() != null) {
                // When e is set, a failure becomes the fixed AdError.b sent to the listener
                // instead of a call to the subclass with false.
                if (e) {
                    ((c.c.a.a.t) b.get()).a(a.get(), AdError.b);
                } else {
                    a(false, a.get(), b.get());
                }
            }
        }
    }

    @Override
    public String a() {
        return j.a();
    }

    public final void a(
            final Context context, final boolean isNonBrandedRequest, final bd adResult) {
        // Each call replaces n, so only the latest callback is kept in the field, while every
        // callback shares the flag d.
        n = new a_2(this, f, d);
        D.a(
                context,
                bb.a(adResult),
                isNonBrandedRequest,
                n);
    }

    @Override
    public void onDestroy() {
        // k is unregistered only if set, and any exception from unregistering, such as for a
        // receiver that is not registered, is swallowed.
        if (k != null) {
            try {
                LocalBroadcastManager.getInstance(this.e).unregisterReceiver(k);
            } catch (Exception e) {
            }
        }
    }

}
