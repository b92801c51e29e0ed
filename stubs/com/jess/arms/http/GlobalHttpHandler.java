// Replacement for MVPArms (com.jess.arms) GlobalHttpHandler, written from the app's calls: the
// app's hook on every request before it is sent and on every response before Retrofit reads it.
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /**
     * @param httpResult the response body as text, or null when it is empty or not text
     * @return the response handed on to Retrofit
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** @return the request that is sent in place of {@code request} */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
