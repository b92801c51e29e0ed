// Replacement for com.zhy:okhttputils' Callback (not served): the steps of one request, all
// called on the main thread except parseNetworkResponse and validateReponse.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class Callback<T> {

    public void onBefore(Request request, int id) {
    }

    public void onAfter(int id) {
    }

    /** Download or upload progress, 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    /** A response with a non-2xx code is an error unless this returns true. */
    public boolean validateReponse(Response response, int id) {
        return response.isSuccessful();
    }

    /** Runs on the OkHttp thread. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /**
     * A generic method that returns a new instance on each call, where okhttputils has a static
     * field CALLBACK_DEFAULT.
     */
    public static <T> Callback<T> CALLBACK_DEFAULT() {
        return new Callback<T>() {
            @Override
            public T parseNetworkResponse(Response response, int id) {
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(T response, int id) {
            }
        };
    }
}
