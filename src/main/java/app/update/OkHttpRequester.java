package app.update;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import app.net.HeaderUtils;
import k.w.a.f.e_2;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class OkHttpRequester implements e_2 {

    public boolean useJson;

    public OkHttpRequester() {
        this(false);
    }

    public OkHttpRequester(boolean useJson) {
        this.useJson = useJson;
    }


    @Override
    public void a(@NonNull String url, @NonNull Map<String, Object> params, @NonNull e_2.a callback) {
        k.y.a.a.a.c()
                .d(url)
                .b(HeaderUtils.buildHeaders())
                .g(sortParams(params))
                .f()
                .b(new k.y.a.a.c.c() {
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
    public void b(@NonNull String url, @NonNull Map<String, Object> params, @NonNull e_2.a callback) {
        k.y.a.a.e.f_2 call;
        if (useJson) {
            call = k.y.a.a.a.i()
                    .d(url)
                    .b(HeaderUtils.buildHeaders())
                    .f(new GsonBuilder().create().toJson(params))
                    .g(MediaType.parse("application/json; charset=utf-8"))
                    .e();
        } else {
            call = k.y.a.a.a.h()
                    .d(url)
                    .b(HeaderUtils.buildHeaders())
                    .f(sortParams(params))
                    .e();
        }

        call.b(new k.y.a.a.c.c() {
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
    public void c(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull e_2.b callback) {
        k.y.a.a.a.c()
                .d(url)
                .c(url)
                .f()
                .b(new k.y.a.a.c.b(path, fileName) {
                    @Override
                    public void onResponse(File response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        callback.a(progress, total);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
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
    public void d(@NonNull String url) {
        k.y.a.a.a.e().a(url);
    }


    public final Map<String, String> sortParams(Map<String, Object> params) {
        Map<String, String> map = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;
    }
}
