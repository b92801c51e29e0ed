package com.app.hongxinglin.view.jsbridge;

import android.webkit.WebViewClient;

/**
 * Page-loading callbacks for a {@link BridgeWebView}. A screen subclasses it to override the
 * callbacks it needs (e.g. to intercept a URL) and adds it to the page's client; the callbacks it
 * does not override keep the WebViewClient behaviour.
 */
public class WebClientDelegate extends WebViewClient {
}
