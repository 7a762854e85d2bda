// Stand-in for the ad SDK's JavaScript bridge: a message goes to its web view as a call of the
// target function with the message as a JSON object.
package com.facebook.ads.internal;

import android.webkit.WebView;

import org.json.JSONObject;

import java.util.Map;

public class hi implements hh {

    public final WebView webView;

    public hi(WebView webView) {
        this.webView = webView;
    }

    public void a(String target, Map<String, String> message) {
        webView.evaluateJavascript(target + "(" + new JSONObject(message) + ")", null);
    }
}
