/*
 * WebViewClient for HTML content that keeps link navigation inside the same WebView. After each
 * page load it runs a script that fits every img to the page width.
 */
package app.common;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 展示富文本（HTML）的 WebViewClient：链接在本 WebView 内打开；页面加载完后用 js 把图片限制为不超过屏宽、
 * 高度按比例。需要 WebView 开启 JavaScript。
 */
public class JsWebViewClient extends WebViewClient {

    /**
     * The script sets max-width to 100% and height to auto on every img, so wide images shrink
     * while keeping their aspect ratio.
     */
    private static final String FIT_IMAGES_JS = "javascript:(function(){"
            + "var imgs=document.getElementsByTagName('img');"
            + "for(var i=0;i<imgs.length;i++){imgs[i].style.maxWidth='100%';imgs[i].style.height='auto';}"
            + "})()";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets this WebView load the URL itself instead of handing it to another
        // app.
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs only after the page has finished loading, so images in the loaded document are
        // included. The script result is ignored because the callback is null.
        view.evaluateJavascript(FIT_IMAGES_JS, null);
    }
}
