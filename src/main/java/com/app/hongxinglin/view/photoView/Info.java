package com.app.hongxinglin.view.photoView;

import android.graphics.RectF;

/**
 * Where an image sits in a {@link PhotoView}: the view's bounds, the image's bounds on screen and
 * its zoom relative to the fitted size.
 */
public class Info {

    public final RectF mWidgetRect = new RectF();
    public final RectF mImgRect = new RectF();
    public float mScale = 1f;

    public Info(RectF widgetRect, RectF imgRect, float scale) {
        mWidgetRect.set(widgetRect);
        mImgRect.set(imgRect);
        mScale = scale;
    }
}
