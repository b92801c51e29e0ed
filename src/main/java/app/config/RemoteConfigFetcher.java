/*
 * Checks network availability through AppConfig and downloads the app config JSON from a fixed
 * address. A successful body goes straight to the given callback, and any exception it throws is
 * printed and swallowed. On a request failure it falls back to ConfigManager's cached load, which
 * reports to ConfigManager's internal listener rather than to the callback passed in.
 */
package app.config;

import android.content.Context;

import androidx.annotation.NonNull;

import app.common.AppConfig;
import app.callback.AddressPickerCallback;

import okhttp3.Call;

public class RemoteConfigFetcher {
    public boolean isNetworkAvailable(Context context) {
        return AppConfig.isNetworkAvailable(context);
    }

    public void fetch(@NonNull final Context context, @NonNull final AddressPickerCallback callback) {
        com.zhy.http.okhttp.OkHttpUtils
                .get()
                .url("https://config.example/config/app_config.json")
                .addHeader("Cache-Control", "no-store")
                .build().execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                //读取上一次保存配置
                ConfigManager.getInstance().loadCachedConfig(context);
            }

            @Override
            public void onResponse(final String s, int id) {
                try {
                    callback.onSuccess(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    };
}
