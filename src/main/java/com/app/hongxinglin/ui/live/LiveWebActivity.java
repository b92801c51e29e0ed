/*
 * Hosts a live session web page that sends the user back to the main screen once the page requests
 * the app's home URL, and reports a room exit through a static listener whenever the activity
 * finishes. setupWebViews adds a delegate that checks each resource request for webQuery.
 * initUrlParams either builds a "/jump" URL from intent extras or adds the shared params to an
 * existing "/jump" URL whose contentType is 4.
 */
package com.app.hongxinglin.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.app.hongxinglin.ui.main.activity.MainActivity;
import com.app.hongxinglin.ui.webview.CommWebActivity;
import com.app.hongxinglin.view.jsbridge.WebClientDelegate;
import com.baijiayun.liveuibase.listeners.LPRoomListener;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import app.core.ServerConfig;
import com.jess.arms.utils.LogUtils;

public class LiveWebActivity extends CommWebActivity {
    /**
     * Static, so one listener serves every instance, and each finish passes it this activity with
     * null as the second argument.
     */
    public static LPRoomListener.LPRoomExitListener exitListener;

    @Override
    public void finish() {
        // The null check lets finish run normally when no listener was registered.
        if (exitListener != null) {
            exitListener.onRoomExit(this, null);
        }
        super.finish();
    }

    /**
     * The server URL with http swapped for https plus "/home", URL-encoded as p=. Only a leading
     * http: scheme is swapped, so a URL that already starts with https is kept as it is.
     */
    public final String webQuery = "p=" + URLEncoder.encode(ServerConfig.getServerUrl().replaceFirst("^http:", "https:") + "/home");

    @Override
    public void setupWebViews() {
        super.setupWebViews();
        getWebClientDelegate().addDelegate(new WebClientDelegate() {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                if (url.contains(webQuery)) {
                    LogUtils.debugInfo(LiveWebActivity.this.TAG, "shouldInterceptRequest === >" + url);
                    Intent intent = new Intent(LiveWebActivity.this, MainActivity.class);
                    // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity is brought to the
                    // front with onNewIntent, and the activities above it are closed, instead of a
                    // second copy being started.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                    // Returning null lets the WebView load the request itself, while the activity
                    // is already finishing.
                    return null;
                }
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debugInfo(LiveWebActivity.this.TAG, "shouldOverrideUrlLoading === >" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    @Override
    public void initUrlParams() {
        if (TextUtils.isEmpty(url)){
            // The "param" extra may be missing, in which case only buildParams and contentType go
            // into the URL.
            HashMap hashMap = (HashMap) getIntent().getSerializableExtra("param");
            Map<String, Object> paramMap = new HashMap<String, Object>();
            url = ServerConfig.getServerUrl() + "/jump";
            if (hashMap != null){
                paramMap.putAll(hashMap);
            }
            // The extras go in first, so buildParams overrides any key they share, and contentType
            // 4 is put last so it always wins.
            paramMap.putAll(buildParams());
            paramMap.put("contentType", 4);
            url = appendParams(new StringBuilder(url), paramMap);
        }else{
            Uri uri = Uri.parse(url);
            // Only a URL whose path is exactly "/jump" with contentType "4", the same shape the
            // other branch builds, gets the shared params. Any other URL is left unchanged.
            if ("/jump".equals(uri.getPath()) &&
                    "4".equals(uri.getQueryParameter("contentType"))){
                url = appendParams(new StringBuilder(url), buildParams());
            }
        }
    }
}
