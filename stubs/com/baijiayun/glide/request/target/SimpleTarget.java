/* Stand-in for the live-class SDK's repackaged image loader (a copy of Glide): a target that
 * receives the loaded resource or the failure. */
package com.baijiayun.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.glide.request.transition.Transition;

public abstract class SimpleTarget<Z> {

    public abstract void onResourceReady(@NonNull Z resource, @Nullable Transition<? super Z> transition);

    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }
}
