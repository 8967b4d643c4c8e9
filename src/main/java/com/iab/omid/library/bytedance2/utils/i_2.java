/*
 * Forwards listener registration and removal for a WebView straight to WebMessageHelper, adding no
 * logic of its own.
 */
package com.iab.omid.library.bytedance2.utils;

import android.webkit.WebView;

import java.util.Set;

import webmessage.WebMessageCallback;
import webmessage.WebMessageHelper;

public class i_2 {
    public void a(WebView webView, String str) {
        WebMessageHelper.removeMessageListener(webView, str);
    }

    public void a(WebView webView, String str, Set<String> set, WebMessageCallback callback) {
        WebMessageHelper.addMessageListener(webView, str, set, callback);
    }
}
