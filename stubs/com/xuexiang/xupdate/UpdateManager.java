/* Stand-in for the XUpdate app-update library: one update check. It asks the HTTP service for the
 * version answer, has the parser read it and, when there is a new version, shows a plain dialog with
 * the version and what changed. Nothing is downloaded or installed. */
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.util.LinkedHashMap;
import java.util.Map;

public class UpdateManager {

    private final Context context;
    private final String updateUrl;
    private final Map<String, Object> params;
    private final IUpdateHttpService httpService;
    private final IUpdateParser parser;
    private final float promptWidthRatio;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        context = builder.context;
        updateUrl = builder.updateUrl;
        params = builder.params;
        httpService = builder.updateHttpService != null ? builder.updateHttpService : XUpdate.get().getUpdateHttpService();
        parser = builder.updateParser;
        promptWidthRatio = builder.promptWidthRatio;
    }

    public void update() {
        XUpdate xUpdate = XUpdate.get();
        xUpdate.log("check " + updateUrl);
        // The check stops here when the builder set no parser; XUpdate instead falls back to its
        // default JSON parser.
        if (httpService == null || parser == null || TextUtils.isEmpty(updateUrl)) {
            xUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, "No update service, parser or address");
            return;
        }
        NetworkInfo network = activeNetwork();
        if (network == null || !network.isConnected()) {
            xUpdate.onUpdateError(UpdateError.CHECK_NO_NETWORK, "No network");
            return;
        }
        // Both checks run at the start of each call; two calls in a row run two checks side by
        // side, while XUpdate refuses a second check with CHECK_UPDATING while one runs.
        if (xUpdate.isWifiOnly() && network.getType() != ConnectivityManager.TYPE_WIFI) {
            xUpdate.onUpdateError(UpdateError.CHECK_NO_WIFI, "Not on Wi-Fi");
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                mainHandler.post(() -> onCheckAnswer(result));
            }

            @Override
            public void onError(Throwable throwable) {
                mainHandler.post(() -> xUpdate.onUpdateError(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable.getMessage())));
            }
        };
        if (xUpdate.isGet()) {
            httpService.asyncGet(updateUrl, params, callback);
        } else {
            httpService.asyncPost(updateUrl, params, callback);
        }
    }

    private void onCheckAnswer(String json) {
        if (TextUtils.isEmpty(json)) {
            XUpdate.get().onUpdateError(UpdateError.CHECK_JSON_EMPTY, "Empty answer");
            return;
        }
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(json, entity -> mainHandler.post(() -> onParsed(entity)));
            } else {
                onParsed(parser.parseJson(json));
            }
        } catch (Exception e) {
            XUpdate.get().onUpdateError(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage()));
        }
    }

    private void onParsed(UpdateEntity entity) {
        if (entity == null) {
            XUpdate.get().onUpdateError(UpdateError.CHECK_PARSE, "Nothing parsed");
            return;
        }
        // Ignored versions are not tracked, so any update found is shown; XUpdate skips a version
        // the user chose to ignore and reports CHECK_IGNORED_VERSION.
        if (!entity.isHasUpdate()) {
            XUpdate.get().onUpdateError(UpdateError.CHECK_NO_NEW_VERSION, "Already the newest version");
            return;
        }
        showPrompt(entity);
    }

    private void showPrompt(UpdateEntity entity) {
        Activity activity = context instanceof Activity ? (Activity) context : XUpdate.get().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            XUpdate.get().log("no screen to show the update on");
            return;
        }
        // A plain dialog whose only button closes it; XUpdate's own prompt has an update button
        // that downloads and installs the new version.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton(android.R.string.ok, (d, which) -> d.dismiss())
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null && promptWidthRatio > 0) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (activity.getResources().getDisplayMetrics().widthPixels * promptWidthRatio);
            window.setAttributes(lp);
        }
    }

    @SuppressWarnings("deprecation")
    private NetworkInfo activeNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private IUpdateHttpService updateHttpService;
        private IUpdateParser updateParser;
        private float promptWidthRatio;
        private OnFileDownloadListener onFileDownloadListener;
        private boolean supportBackgroundUpdate;

        Builder(Context context) {
            this.context = context;
            params.putAll(XUpdate.get().getParams());
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder param(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder updateHttpService(IUpdateHttpService service) {
            this.updateHttpService = service;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.updateParser = parser;
            return this;
        }

        /** Width of the prompt as a share of the screen width. */
        public Builder promptWidthRatio(float ratio) {
            this.promptWidthRatio = ratio;
            return this;
        }

        public Builder setOnFileDownloadListener(OnFileDownloadListener listener) {
            this.onFileDownloadListener = listener;
            return this;
        }

        public Builder supportBackgroundUpdate(boolean support) {
            this.supportBackgroundUpdate = support;
            return this;
        }

        /** Runs the check; the download listener and background setting have no use, as nothing is downloaded. */
        public void update() {
            new UpdateManager(this).update();
        }
    }
}
