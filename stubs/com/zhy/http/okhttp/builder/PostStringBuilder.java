// Replacement for com.zhy:okhttputils' PostStringBuilder (not served): a POST of a string body
// (plain text unless a media type is given).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.parse("text/plain;charset=utf-8");
    private String content;
    private MediaType mediaType;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    @Override
    public RequestCall build() {
        // A null content goes out as an empty body here, while okhttputils rejects it with an
        // IllegalArgumentException.
        return new RequestCall(id, () -> RequestCall.baseRequest(url, tag, headers)
                .post(RequestBody.create(mediaType != null ? mediaType : MEDIA_TYPE_PLAIN, content == null ? "" : content))
                .build());
    }
}
