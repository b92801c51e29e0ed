/*
 * Mirrors the WebChromeClient file-chooser hooks so a screen can handle them together with its own
 * onActivityResult; the picked result comes back there, matched to the pick by requestCode.
 */
package app.web.chrome;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 网页选择文件的处理者：页面请求选文件时由它打开选择界面，并在 onActivityResult 里把选中的文件交回页面。
 */
public interface BaseView {

    /**
     * Same signature as WebChromeClient.onShowFileChooser; the boolean reports whether the
     * implementation took over filePathCallback.
     */
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                              WebChromeClient.FileChooserParams fileChooserParams);

    /** 旧版 WebView 的单文件选择 */
    void openFileChooser(ValueCallback<Uri> uploadMsg);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
