/*
 * Shows a WebView custom view, such as HTML5 full-screen video, inside a container and switches
 * the current activity to landscape. showCustomView adds the view and, 500 ms later, hides the
 * activity's rl_title view and zeros the webView's top margin, saving both old values.
 * hideCustomView removes the view, restores those values, notifies the callback and forces
 * portrait. setContainer must be called first, because without a container nothing is shown. The
 * title bar and WebView are looked up in AppManager's current activity, not in the container.
 */
package app.web.chrome;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.baijiayun.liveuiee.R;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.LogUtils;

public class FullScreenDelegate {

    /**
     * The parent the full-screen view is added to. While it is null, showCustomView does nothing.
     */
    public ViewGroup container;
    public View fullScreenView;
    /**
     * The title view found after showing. Its visibility is restored on hide.
     */
    public View customView;
    public WebView webView;

    /**
     * The WebView's callback, told when the custom view goes away.
     */
    public WebChromeClient.CustomViewCallback viewCallback;

    /**
     * Values saved before the title is hidden and the margin is zeroed, and put back on hide.
     */
    private int savedTitleVisibility = View.VISIBLE;
    private int savedTopMargin;

    /**
     * True only while a view is shown and a container exists.
     */
    public boolean isFullScreen() {
        if (fullScreenView == null) {
            return false;
        }
        return container != null;
    }
    public void applyWindowFlags(Configuration configuration, Window window) {
        if (window == null || configuration == null) {
            return;
        }
        // Landscape swaps FORCE_NOT_FULLSCREEN for FULLSCREEN, and portrait does the reverse. Any
        // other orientation leaves the flags untouched.
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }
    }

    public void hideCustomView() {
        LogUtils.debugInfo("FullScreenDelegate", "onHideCustomView ====> ");
        if (!isFullScreen()) {
            return;
        }
        // Clearing fullScreenView makes isFullScreen false, so a repeated hide returns early.
        fullScreenView.setVisibility(View.GONE);
        container.removeView(fullScreenView);
        fullScreenView = null;
        if (customView != null) {
            customView.setVisibility(savedTitleVisibility);
            customView = null;
        }
        if (webView != null) {
            ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).topMargin = savedTopMargin;
            webView.requestLayout();
            webView = null;
        }
        // The WebView is told the view is hidden only after the local layout has been restored.
        if (viewCallback != null){
            viewCallback.onCustomViewHidden();
        }
        AppManager.getAppManager().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        LogUtils.debugInfo("FullScreenDelegate", "onShowCustomView ====> ");
        // A second show while one is active is refused. The new callback is told "hidden" at once,
        // and the current view stays.
        if (fullScreenView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Without a container, the request is dropped and the callback is never called.
        if (container == null){
            return;
        }
        this.fullScreenView = view;
        fullScreenView.setVisibility(View.VISIBLE);
        viewCallback = callback;
        container.addView(fullScreenView);
        AppManager.getAppManager().getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        if (container != null) {
            // The title and margin changes run 500 ms after the landscape request, posted on the
            // container.
            container.postDelayed(new Runnable() {
                @Override public void run() {
                    // 横屏时取消沉浸式头部
                    customView = AppManager.getAppManager().getCurrentActivity().findViewById(R.id.rl_title);
                    if (customView != null) {
                        savedTitleVisibility = customView.getVisibility();
                        customView.setVisibility(View.GONE);
                    }
                    webView = AppManager.getAppManager().getCurrentActivity().findViewById(R.id.webView);
                    if (webView != null) {
                        // The old margin is saved before being set to 0, so that a margin of, for
                        // example, 48 comes back exactly on hide.
                        savedTopMargin = ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).topMargin;
                        ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).topMargin = 0;
                    }
                }
            }, 500);
        }
    }





    /**
     * Returns this so it can be chained with other calls.
     */
    public FullScreenDelegate setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }
}
