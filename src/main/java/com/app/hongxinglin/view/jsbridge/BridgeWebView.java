package com.app.hongxinglin.view.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView for the app's web pages: JavaScript and DOM storage are on, and page loading and
 * browser-chrome events go to the delegates the screen sets.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    public void setWebClientDelegate(WebViewClient webClientDelegate) {
        setWebViewClient(webClientDelegate);
    }

    public void setChromeClientDelegate(ChromeClientDelegate chromeClientDelegate) {
        setWebChromeClient(chromeClientDelegate);
    }
}
