/*
 * Holds one bound WebView. goBack steps through its history and, once that history is exhausted,
 * finishes the activity found by unwrapping the view's context. release drops the view, after
 * which goBack does nothing until bind is called again.
 */
package app.web.chrome;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.webkit.WebView;

/**
 * 网页内的返回：开启后返回键先在网页历史里后退，没有可后退的页面时关闭所在的 Activity。
 */
public class BackForwardHelper {

    private boolean enabled;
    private WebView webView;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void bind(WebView webView) {
        this.webView = webView;
    }

    public void goBack() {
        if (webView == null) {
            return;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        Activity activity = findActivity(webView.getContext());
        if (activity != null) {
            activity.finish();
        }
    }

    public void release() {
        webView = null;
    }

    private static Activity findActivity(Context context) {
        // A view's context may be a wrapper around the activity, so base contexts are followed
        // until an Activity appears; an application context, whose base is not a wrapper, ends the
        // loop with null and nothing is finished.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
