/*
 * Routes WebChromeClient callbacks to optional handlers. Full-screen callbacks go to a
 * FullScreenDelegate, and file-chooser calls and activity results go to the BaseView. When the
 * matching handler is null, a fallback ChromeClientDelegate is used, and the superclass is the
 * last resort. Progress and title callbacks always run the superclass and then also notify the
 * fallback. The setters return this for chaining. fallback has no setter and is assigned through
 * its public field.
 */
package app.web.chrome;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

import com.app.hongxinglin.view.jsbridge.ChromeClientDelegate;

public class ChromeClientRouter extends ChromeClientDelegate{

    /**
     * When set, this takes the show, hide, hide-check and configuration callbacks, so the fallback
     * never sees them.
     */
    public FullScreenDelegate fullScreen;
    /**
     * When set, this receives activity results and both file-chooser entry points.
     */
    public BaseView fileChooser;
    /**
     * Used only when the specific handler for a callback is null.
     */
    public ChromeClientDelegate fallback;

    public ChromeClientRouter setFileChooser(BaseView fileChooser) {
        this.fileChooser = fileChooser;
        return this;
    }

    public ChromeClientRouter setFullScreen(FullScreenDelegate fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results follow the file-chooser route, so a set fileChooser hides them from the
        // fallback.
        if (fileChooser != null) {
            fileChooser.onActivityResult(requestCode,resultCode,data);
        } else if (fallback != null) {
            fallback.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * With a delegate, this reports whether a custom view is showing. The fallback is never asked
     * here.
     */
    @Override public boolean onCheckHideCustomView() {
        if (fullScreen != null) {
            return fullScreen.isFullScreen();
        }
        return super.onCheckHideCustomView();
    }


    /**
     * With fullScreen set, a configuration change toggles the window's fullscreen flags instead of
     * reaching the fallback.
     */
    @Override public void onConfigurationChanged(Configuration newConfig, Window window) {
        if (fullScreen != null) {
            fullScreen.applyWindowFlags(newConfig, window);
        } else if (fallback != null) {
            fallback.onConfigurationChanged(newConfig, window);
        } else {
            super.onConfigurationChanged(newConfig, window);
        }
    }

    @Override public void onHideCustomView() {
        if (fullScreen != null) {
            fullScreen.hideCustomView();
        } else if (fallback != null) {
            fallback.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    /**
     * Unlike the routed callbacks, this is additive: the superclass and the fallback both run.
     */
    @Override public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view,newProgress);
        if (fallback != null) {
            fallback.onProgressChanged(view,newProgress);
        }
    }

    @Override public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (fallback != null) {
            fallback.onReceivedTitle(view, title);
        }
    }


    @Override public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (fullScreen != null) {
            fullScreen.showCustomView(view, callback);
        } else if (fallback != null) {
            fallback.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }
    /**
     * Returns the chosen handler's result. Under the WebChromeClient contract, true means that
     * handler will invoke filePathCallback.
     */
    @Override @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
 public boolean onShowFileChooser(WebView webView, android.webkit.ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooser != null) {
            return fileChooser.onShowFileChooser(webView,filePathCallback,fileChooserParams);
        } else if (fallback != null) {
            return fallback.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        } else {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }


    /**
     * The legacy single-Uri entry point uses the same fileChooser, fallback, superclass order.
     */
    @Override public void openFileChooser(android.webkit.ValueCallback<Uri> uploadMsg) {
        if (fileChooser != null) {
            fileChooser.openFileChooser(uploadMsg);
        } else if (fallback != null) {
            fallback.openFileChooser(uploadMsg);
        }  else {
            super.openFileChooser(uploadMsg);
        }
    }


    /**
     * After this, the router holds no handler, so later callbacks get only the superclass
     * behavior.
     */
    @Override
    public void release() {
        if (fullScreen != null) {
            fullScreen = null;
        }
        if (fileChooser != null) {
            fileChooser = null;
        }
        if (fallback != null) {
            fallback = null;
        }
        super.release();
    }
}
