/* Stand-in for the live-class SDK's repackaged image loader (a copy of Glide): delegates to the
 * served Glide. */
package com.baijiayun.glide;

import android.content.Context;

public class Glide {

    public static RequestManager with(Context context) {
        return new RequestManager(com.bumptech.glide.Glide.with(context));
    }
}
