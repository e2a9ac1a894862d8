package com.dorriren.www.utils;

import android.content.Context;
import android.webkit.WebView;

public class WebViewUtils {

    /**
     * Shows an HTML fragment from the server in the WebView.
     */
    public static void webViewLoadContent(Context context, WebView webView, String content) {
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }
}
