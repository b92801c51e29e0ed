package com.app.hongxinglin.view.jsbridge;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.web.chrome.BaseView;
import app.web.chrome.FullScreenDelegate;

/**
 * Chrome client of a {@link BridgeWebView} that hands its two activity-bound jobs to delegates:
 * file choosing (and the activity result that ends it) to the activity delegate, a
 * {@link BaseView}; a page's full-screen video (plus the window flags on rotation) to the
 * full-screen delegate. Without a delegate the job falls back to WebChromeClient's behaviour: no
 * chooser, no full screen.
 */
public class ChromeClientDelegate extends WebChromeClient {

    private BaseView activityDelegate;
    private FullScreenDelegate fullScreenDelegate;

    /**
     * Sets the file chooser; the screens pass their ChromeActivityDelegate, which opens the
     * chooser for their activity.
     */
    public void setActivityDelegate(BaseView activityDelegate) {
        this.activityDelegate = activityDelegate;
    }

    public void setFullScreenDelegate(FullScreenDelegate fullScreenDelegate) {
        this.fullScreenDelegate = fullScreenDelegate;
    }

    /**
     * Passes the result of the file chooser activity on to the activity delegate.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (activityDelegate != null) {
            activityDelegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (activityDelegate != null) {
            return activityDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    /**
     * Single-file chooser entry of older WebViews.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        if (activityDelegate != null) {
            activityDelegate.openFileChooser(uploadMsg);
        } else if (uploadMsg != null) {
            uploadMsg.onReceiveValue(null);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if (fullScreenDelegate != null) {
            fullScreenDelegate.showCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if (fullScreenDelegate != null) {
            fullScreenDelegate.hideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    /**
     * Whether a page's video is shown full screen, so a back press should leave full screen
     * first.
     */
    public boolean onCheckHideCustomView() {
        return fullScreenDelegate != null && fullScreenDelegate.isFullScreen();
    }

    public void onConfigurationChanged(Configuration newConfig, Window window) {
        if (fullScreenDelegate != null) {
            fullScreenDelegate.applyWindowFlags(newConfig, window);
        }
    }

    /**
     * Drops the delegates, which hold the activity and its views.
     */
    public void release() {
        activityDelegate = null;
        fullScreenDelegate = null;
    }
}
