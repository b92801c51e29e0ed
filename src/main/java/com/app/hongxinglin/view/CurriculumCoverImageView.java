/*
 * Measures itself at a fixed 16:9 shape from the width it is given and ignores the height spec, so
 * a parent's height constraint does not change its shape.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Course cover image: as wide as it is laid out and 9/16 of that high, cropped to fill.
 */
public class CurriculumCoverImageView extends AppCompatImageView {

    public CurriculumCoverImageView(Context context) {
        this(context, null);
    }

    public CurriculumCoverImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurriculumCoverImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no width limit there is no width to derive from, so the normal image measurement
        // applies.
        if (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // Integer math rounds down: 1080 wide gives 9720 / 16 = 607 high.
        setMeasuredDimension(width, width * 9 / 16);
    }
}
