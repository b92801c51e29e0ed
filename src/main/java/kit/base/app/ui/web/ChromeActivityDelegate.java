/*
 * Runs the file picker for a WebView page and passes the result back to it, for both the
 * array-callback form and the older single-Uri form. The activity must be set with setActivity and
 * must forward its onActivityResult here; whichever callback is waiting is answered then. At most
 * one callback waits at a time: a new request first answers the old one with null.
 */
package kit.base.app.ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.web.chrome.BaseView;

/**
 * File chooser of a web page, run by the hosting activity: opens the system picker and hands the
 * picked files back to the page when the activity's result arrives. A cancelled pick answers the
 * page with null, so it can ask again.
 */
public class ChromeActivityDelegate implements BaseView {
    /**
     * Request code used to start the picker; onActivityResult ignores every result that does not
     * carry it.
     */
    public static final int REQUEST_FILE_CHOOSER = 0x2710;

    private Activity activity;
    /**
     * Waiting callback of the array form; null when no pick is pending.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Waiting callback of the single-Uri form; null when no pick is pending.
     */
    private ValueCallback<Uri> uploadMessage;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        if (activity == null) {
            // No activity to start the picker from: the callback is not kept and false reports
            // that no chooser was shown.
            return false;
        }
        // Answers a previous page request with null before this one takes over.
        cancelPending();
        this.filePathCallback = filePathCallback;
        // The params build an intent from the page's own accept types; without params any openable
        // file is offered.
        Intent intent = fileChooserParams != null ? fileChooserParams.createIntent() : contentIntent();
        try {
            activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            // No app can pick a file: the callback is dropped here and not answered, and false is
            // returned.
            this.filePathCallback = null;
            return false;
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        if (activity == null) {
            // This form has no return value, so failure is reported by answering null at once.
            uploadMsg.onReceiveValue(null);
            return;
        }
        cancelPending();
        uploadMessage = uploadMsg;
        try {
            activity.startActivityForResult(Intent.createChooser(contentIntent(), null), REQUEST_FILE_CHOOSER);
        } catch (ActivityNotFoundException e) {
            uploadMessage = null;
            uploadMsg.onReceiveValue(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER) {
            return;
        }
        if (filePathCallback != null) {
            // parseResult gives null for a cancelled or failed pick, which the page takes as no
            // file chosen.
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            filePathCallback = null;
        }
        if (uploadMessage != null) {
            // Only the first Uri of the result is passed; a cancel or missing data gives null.
            uploadMessage.onReceiveValue(resultCode == Activity.RESULT_OK && data != null ? data.getData() : null);
            uploadMessage = null;
        }
    }

    private void cancelPending() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    private static Intent contentIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Any MIME type; CATEGORY_OPENABLE limits the picker to content that can be opened as a
        // stream.
        intent.setType("*/*");
        return intent;
    }
}
