package com.iab.omid.library.applovin.utils;

import android.webkit.WebView;

import java.util.Set;

import webmessage.WebMessageCallback;
import webmessage.WebMessageHelper;

public class i_2 {
    /**
     * Removes the listener registered under str.
     */
    public void a(WebView webView, String str) {
        WebMessageHelper.removeMessageListener(webView, str);
    }

    /**
     * Passes the set and callback on to WebMessageHelper unchanged.
     */
    public void a(WebView webView, String str, Set<String> set, WebMessageCallback callback) {
        WebMessageHelper.addMessageListener(webView, str, set, callback);
    }
}
