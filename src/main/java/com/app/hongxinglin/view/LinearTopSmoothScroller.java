package com.app.hongxinglin.view;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller that brings the target item to the top of the list. When fast is set the scroll
 * runs at a quarter of the default time per pixel, for jumping through long indexed lists.
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {

    private final boolean fast;

    public LinearTopSmoothScroller(Context context, boolean fast) {
        super(context);
        this.fast = fast;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        float speed = super.calculateSpeedPerPixel(displayMetrics);
        return fast ? speed / 4f : speed;
    }
}
