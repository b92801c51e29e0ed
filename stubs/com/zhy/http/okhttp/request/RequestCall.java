// Replacement for com.zhy:okhttputils' RequestCall (not served): runs the built request
// asynchronously on OkHttp and reports to the Callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    /** Builds the OkHttp request; throws for a malformed url. */
    public interface RequestFactory {
        Request create();
    }

    private final int id;
    private final RequestFactory factory;
    private Call call;

    public RequestCall(int id, RequestFactory factory) {
        this.id = id;
        this.factory = factory;
    }

    public static Request.Builder baseRequest(String url, Object tag, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (tag != null) {
            builder.tag(tag);
        }
        if (headers != null) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    builder.header(e.getKey(), e.getValue());
                }
            }
        }
        return builder;
    }

    public Call getCall() {
        return call;
    }

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    public <T> void execute(Callback<T> callback) {
        final Callback<T> cb = callback != null ? callback : Callback.CALLBACK_DEFAULT();
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        // A malformed url throws here, at the caller, as OkHttp's Request.Builder does.
        final Request req = factory.create();
        // The stub posts onBefore to the main thread. okhttputils' RequestCall.execute calls
        // callback.onBefore directly on the calling thread, before it enqueues the call.
        utils.runOnMainThread(() -> cb.onBefore(req, id));
        call = utils.getOkHttpClient().newCall(req);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (c.isCanceled()) {
                        fail(c, new IOException("Canceled!"));
                        return;
                    }
                    if (!cb.validateReponse(r, id)) {
                        fail(c, new IOException("request failed , reponse's code is : " + r.code()));
                        return;
                    }
                    final T result = cb.parseNetworkResponse(r, id);
                    utils.runOnMainThread(() -> {
                        cb.onResponse(result, id);
                        cb.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(c, e);
                }
            }

            private void fail(Call c, Exception e) {
                utils.runOnMainThread(() -> {
                    cb.onError(c, e, id);
                    cb.onAfter(id);
                });
            }
        });
    }
}
