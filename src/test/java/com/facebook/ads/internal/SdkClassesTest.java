/*
 * Pins expected behaviour of x and z through their public fields and methods. The x tests cover a
 * boolean check over a bd, the flag and listener calls of a caching step, which failure path b_2
 * takes, and how an fb request gets its video and images. The z tests cover when it evaluates
 * script or loads a URL in an lq web view. Listener collects callback arguments in order so whole
 * call sequences can be compared. The webView and messenger helpers build the fixtures each z test
 * starts from.
 */
package com.facebook.ads.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.facebook.ads.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** The rules of the ad SDK's own classes x (native-ad loader) and z (web-view messenger). */
@RunWith(RobolectricTestRunner.class)
public class SdkClassesTest {

    /** Records what x tells its listener. */
    static class Listener implements c.c.a.a.t {
        /**
         * Holds the loader for each success and the AdError for each failure, in arrival order, so
         * one list shows both kind and order.
         */
        final List<Object> calls = new ArrayList<>();

        @Override
        public void a(x adLoader) {
            calls.add(adLoader);
        }

        @Override
        public void a(x adLoader, AdError adError) {
            calls.add(adError);
        }
    }

    @Test
    public void brandedCheckNeedsACreativeThatIsNotBrandedWhenRequired() {
        bd result = new bd();
        // Before i.j is set, the check is expected to fail even with false.
        assertFalse(x.a(result, false));
        result.i.j = new ba();
        assertTrue(x.a(result, true));
        // Once j is set on the ba, the expected outcomes flip: the check passes for false and
        // fails for true.
        result.i.j.j = true;
        assertTrue(x.a(result, false));
        assertFalse(x.a(result, true));
    }

    @Test
    public void cachingSuccessSetsTheFlagAndFailureLeavesIt() {
        x loader = new x();
        Listener listener = new Listener();
        loader.f = listener;
        loader.a(RuntimeEnvironment.getApplication(), true, new bd());
        // Idling runs work posted to the main looper; the assertions below expect the success to
        // have arrived by then.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.d.get());
        assertEquals(List.of(loader), listener.calls);

        AtomicBoolean flag = new AtomicBoolean();
        // a_2 is built with its own fresh flag, so the failure is checked without touching
        // loader.d; it must leave the flag false and add the error as the second call.
        new x.a_2(loader, listener, flag).a(AdError.b);
        assertFalse(flag.get());
        assertEquals(AdError.b, listener.calls.get(1));
    }

    @Test
    public void failedRequestGoesStraightToTheListenerWhenOnlyItsCallbackIsWanted() {
        Listener listener = new Listener();
        List<Boolean> subclassCalls = new ArrayList<>();
        for (boolean callbackOnly : new boolean[] {true, false}) {
            // Each run gets a fresh x, fb and AtomicBoolean and a null last argument, so the two
            // runs share only the two recording lists.
            new x.b_2(new x(), listener, new fb(), new AtomicBoolean(), callbackOnly, null) {
                @Override
                public void a(boolean isAdReady, x adLoader, ah adListener) {
                    subclassCalls.add(isAdReady);
                }
            }.b();
        }
        // Together the two runs must produce one listener error and one a(false) call, so the two
        // modes are expected to take different paths.
        assertEquals(List.of(AdError.b), listener.calls);
        assertEquals(List.of(false), subclassCalls);
    }

    @Test
    public void requestTakesTheAlternativeVideoOnlyForANonBrandedRequestThatHasOne() {
        bd result = new bd();
        result.e.b = "icon";
        result.i.a = "video";
        result.i.g = "image";
        result.i.width = 320;
        result.i.height = 240;
        // Items of result.j are expected to follow the icon and main image in the request's
        // images.
        Collections.addAll(result.j.b(), "c1", "c2");
        fb request = new fb();
        new x().a(request, result, true);
        assertEquals("video", request.video);
        // Only the main image has a size set; the others are expected to show -1x-1.
        assertEquals(List.of("icon -1x-1", "image 320x240", "c1 -1x-1", "c2 -1x-1"), request.images);

        result.i.b = "other";
        new x().a(request, result, false);
        // The request already held "video", so this cannot tell a rewrite from no change.
        assertEquals("video", request.video);
        new x().a(request, result, true);
        // With true and i.b set, i.b replaces i.a as the video.
        assertEquals("other", request.video);
    }

    @Test
    public void messageIsSentOnlyWithATargetId() {
        lq webView = new lq(RuntimeEnvironment.getApplication());
        Map<String, String> message = Map.of("k", "v");
        z messenger = messenger(webView);
        messenger.a(message);
        messenger.h = null;
        messenger.a(message);
        // A null last script proves that neither call, one with e unset and one with h null,
        // evaluated anything.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());
        messenger = messenger(webView);
        messenger.h.e = "receive";
        messenger.a(message);
        // With e set, the map is expected as JSON passed to a call of the function named by e.
        assertEquals("receive({\"k\":\"v\"})", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void loadIsPostedOnceAndOnlyToTheMainLooper() {
        HandlerThread thread = new HandlerThread("other");
        thread.start();
        z messenger = messenger(webView(new Handler(thread.getLooper())));
        messenger.b();
        messenger.b();
        // Two calls on a view whose handler runs on another thread are expected to log once under
        // "web_view".
        assertEquals(1, ShadowLog.getLogsForTag("web_view").size());

        lq webView = webView(new Handler(Looper.getMainLooper()));
        messenger = messenger(webView);
        messenger.b();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://ad.example/page", shadowOf(webView).getLastLoadedUrl());
        messenger.h.b = "https://ad.example/other";
        messenger.b();
        shadowOf(Looper.getMainLooper()).idle();
        // After h.b changes, a second b() must not load the new address; the last loaded URL is
        // still the first page.
        assertEquals("https://ad.example/page", shadowOf(webView).getLastLoadedUrl());
    }

    /** A web view whose handler is the given one (Robolectric's WebView has none). */
    private static lq webView(Handler handler) {
        // Overriding getHandler lets each test choose the thread the view's handler runs on.
        return new lq(RuntimeEnvironment.getApplication()) {
            @Override
            public Handler getHandler() {
                return handler;
            }
        };
    }

    private static z messenger(lq webView) {
        // e on the new y is left at its default and only b is set, which the message test relies
        // on.
        z messenger = new z(webView.getContext(), new hi(webView), webView, new sy(), null);
        messenger.h = new y();
        messenger.h.b = "https://ad.example/page";
        return messenger;
    }
}
