/* Stand-in for the live-class SDK's repackaged image loader (a copy of Glide): starts load requests
 * through the served Glide. */
package com.baijiayun.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.baijiayun.glide.load.resource.gif.GifDrawable;

public class RequestManager {

    private final com.bumptech.glide.RequestManager manager;

    RequestManager(com.bumptech.glide.RequestManager manager) {
        this.manager = manager;
    }

    public RequestBuilder<GifDrawable> asGif() {
        return new RequestBuilder<>(manager, true, null);
    }

    public RequestBuilder<Drawable> load(@Nullable Object model) {
        return new RequestBuilder<>(manager, false, model);
    }
}
