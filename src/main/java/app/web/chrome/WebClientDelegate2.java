/*
 * Fans one WebView client's callbacks out to delegates in the order they were added. Notification
 * callbacks reach every delegate, while interception callbacks stop at the first delegate that
 * claims the event, so earlier delegates take precedence and later ones are not asked. After
 * release the list is empty, and the interception callbacks return their default result.
 */
package app.web.chrome;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.app.hongxinglin.view.jsbridge.WebClientDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * 网页客户端回调的组合：自身处理后，依次转给 {@link #addDelegate} 加入的各个回调。
 * 拦截类回调（shouldOverrideUrlLoading、shouldInterceptRequest、onRenderProcessGone）由第一个处理了的回调决定结果。
 */
public class WebClientDelegate2 extends WebClientDelegate {

    private final List<WebClientDelegate> delegates = new ArrayList<>();

    public void addDelegate(WebClientDelegate delegate) {
        // Null is ignored, and a delegate already present by equals is not added twice, so no
        // delegate receives the same event twice.
        if (delegate != null && !delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Iterating over a copy lets a delegate add delegates or call release during the callback
        // without a ConcurrentModificationException; such changes take effect from the next event.
        for (WebClientDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        for (WebClientDelegate delegate : new ArrayList<>(delegates)) {
            delegate.onPageFinished(view, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        for (WebClientDelegate delegate : new ArrayList<>(delegates)) {
            if (delegate.shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        }
        // No delegate claimed the URL, so the WebView loads it itself.
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        for (WebClientDelegate delegate : new ArrayList<>(delegates)) {
            WebResourceResponse response = delegate.shouldInterceptRequest(view, url);
            if (response != null) {
                return response;
            }
        }
        // Null lets the WebView fetch the resource itself as usual.
        return null;
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        for (WebClientDelegate delegate : new ArrayList<>(delegates)) {
            // True reports the renderer crash as handled; when no delegate returns true the result
            // is false, and the WebView framework then ends the app process as well.
            if (delegate.onRenderProcessGone(view, detail)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 页面销毁时调用，之后不再转发
     */
    public void release() {
        delegates.clear();
    }
}
