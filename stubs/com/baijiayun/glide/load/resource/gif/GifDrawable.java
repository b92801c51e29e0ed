/* Stand-in for the live-class SDK's repackaged image loader (a copy of Glide): an animated GIF,
 * wrapping the served Glide's GifDrawable. */
package com.baijiayun.glide.load.resource.gif;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.DrawableWrapper;

public class GifDrawable extends DrawableWrapper implements Animatable {

    private final com.bumptech.glide.load.resource.gif.GifDrawable gif;

    public GifDrawable(com.bumptech.glide.load.resource.gif.GifDrawable gif) {
        super(gif);
        this.gif = gif;
    }

    /** -1 repeats forever. */
    public void setLoopCount(int loopCount) {
        gif.setLoopCount(loopCount);
    }

    @Override
    public void start() {
        gif.start();
    }

    @Override
    public void stop() {
        gif.stop();
    }

    @Override
    public boolean isRunning() {
        return gif.isRunning();
    }
}
