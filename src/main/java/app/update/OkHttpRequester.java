/*
 * Supplies XUpdate with its HTTP transport by wrapping OkHttpUtils. Version checks go out as GET
 * or POST with the app's common headers, and update packages are downloaded to a given file. Each
 * OkHttpUtils result is forwarded to the matching XUpdate callback unchanged. Downloads are tagged
 * with their URL so cancelDownload can stop them by that same URL.
 */
package app.update;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import app.net.HeaderUtils;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class OkHttpRequester implements IUpdateHttpService {

    /**
     * When true, asyncPost sends params as a JSON body; when false, it sends them as form fields.
     * The no-argument constructor picks form fields.
     */
    public boolean useJson;

    public OkHttpRequester() {
        this(false);
    }

    public OkHttpRequester(boolean useJson) {
        this.useJson = useJson;
    }


    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {
        // Builds a GET with the common headers and with params turned into strings in key order;
        // the response body is passed on as a raw string.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(url)
                .headers(HeaderUtils.buildHeaders())
                .params(sortParams(params))
                .build()
                .execute(new com.zhy.http.okhttp.callback.StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        callback.onSuccess(response);
                    }
                });
    }

    @Override
    public void asyncPost(@NonNull String url, @NonNull Map<String, Object> params, @NonNull IUpdateHttpService.Callback callback) {
        com.zhy.http.okhttp.request.RequestCall call;
        // The JSON body is serialized straight from params, so values keep their types and keys
        // are not sorted, unlike the form path.
        if (useJson) {
            call = com.zhy.http.okhttp.OkHttpUtils.postString()
                    .url(url)
                    .headers(HeaderUtils.buildHeaders())
                    .content(new GsonBuilder().create().toJson(params))
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build();
        } else {
            call = com.zhy.http.okhttp.OkHttpUtils.post()
                    .url(url)
                    .headers(HeaderUtils.buildHeaders())
                    .params(sortParams(params))
                    .build();
        }

        call.execute(new com.zhy.http.okhttp.callback.StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onError(e);
            }

            @Override
            public void onResponse(String response, int id) {
                callback.onSuccess(response);
            }
        });
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull IUpdateHttpService.DownloadCallback callback) {
        // The URL doubles as the request tag, which is what cancelDownload matches; no common
        // headers are added to downloads.
        com.zhy.http.okhttp.OkHttpUtils.get()
                .url(url)
                .tag(url)
                .build()
                .execute(new com.zhy.http.okhttp.callback.FileCallBack(path, fileName) {
                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.onProgress(progress, total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        // The base class hook still runs before XUpdate is told the download has
                        // started.
                        super.onBefore(request, id);
                        callback.onStart();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }
                });
    }

    @Override
    public void cancelDownload(@NonNull String url) {
        // Cancels every request tagged with this URL, which includes a running download started by
        // download with the same URL.
        com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(url);
    }


    /**
     * Copies params into a TreeMap so they come out sorted by key, turning each value into a
     * string with toString. For example, {b=2, a=1} becomes a="1" then b="2". A null value throws
     * NullPointerException.
     */
    public final Map<String, String> sortParams(Map<String, Object> params) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }
}
