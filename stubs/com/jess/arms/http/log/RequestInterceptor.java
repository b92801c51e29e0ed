// Replacement for MVPArms (com.jess.arms) RequestInterceptor, written from the app's calls: the
// OkHttp interceptor that passes every request and response through the GlobalHttpHandler.
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(@Nullable GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    /**
     * Nothing is logged here, unlike MVPArms, whose RequestInterceptor also prints each request
     * and response.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler == null) {
            return chain.proceed(request);
        }
        request = mHandler.onHttpRequestBefore(chain, request);
        Response originalResponse = chain.proceed(request);
        String bodyString = null;
        ResponseBody responseBody = originalResponse.body();
        if (responseBody != null && isParseable(responseBody.contentType())) {
            // peekBody leaves the body unread for Retrofit.
            bodyString = originalResponse.peekBody(Long.MAX_VALUE).string();
        }
        return mHandler.onHttpResultResponse(bodyString, chain, originalResponse);
    }

    /** Text bodies only: json, xml, html, plain text and other text types. */
    public static boolean isParseable(@Nullable MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String subtype = mediaType.subtype().toLowerCase();
        return "text".equalsIgnoreCase(mediaType.type())
                || subtype.contains("json")
                || subtype.contains("xml")
                || subtype.contains("html")
                || subtype.contains("plain")
                || subtype.contains("x-www-form-urlencoded");
    }
}
