/* Stand-in for the live-class SDK's repackaged image loader (a copy of Glide): a load request,
 * carried out by the served Glide. */
package com.baijiayun.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.glide.load.resource.gif.GifDrawable;
import com.baijiayun.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.CustomTarget;

public class RequestBuilder<T> {

    private final com.bumptech.glide.RequestManager manager;
    private final boolean gif;
    private final Object model;

    RequestBuilder(com.bumptech.glide.RequestManager manager, boolean gif, Object model) {
        this.manager = manager;
        this.gif = gif;
        this.model = model;
    }

    public RequestBuilder<T> load(@Nullable Object model) {
        return new RequestBuilder<>(manager, gif, model);
    }

    @SuppressWarnings("unchecked")
    public <Y extends SimpleTarget<T>> Y into(@NonNull Y target) {
        // Unlike Glide, this never calls onLoadStarted or onLoadCleared on the caller's target:
        // the CustomTarget given to the served Glide forwards only ready and failed.
        if (gif) {
            manager.asGif().load(model).into(new CustomTarget<com.bumptech.glide.load.resource.gif.GifDrawable>() {
                @Override
                public void onResourceReady(@NonNull com.bumptech.glide.load.resource.gif.GifDrawable resource,
                                            @Nullable com.bumptech.glide.request.transition.Transition<? super com.bumptech.glide.load.resource.gif.GifDrawable> transition) {
                    target.onResourceReady((T) new GifDrawable(resource), null);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    target.onLoadFailed(errorDrawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            manager.load(model).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    target.onResourceReady((T) resource, null);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    target.onLoadFailed(errorDrawable);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        }
        return target;
    }
}
