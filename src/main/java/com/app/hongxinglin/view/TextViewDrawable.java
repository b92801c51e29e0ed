/*
 * Scales every drawable handed to setCompoundDrawables to the current text size before the text
 * view stores it. The framework's setCompoundDrawablesWithIntrinsicBounds also ends in this
 * method, so drawables set that way are scaled too.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose compound drawables are scaled to the text height, so an icon next to the text
 * matches the font size whatever the drawable's own size.
 */
public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top,
                                     @Nullable Drawable right, @Nullable Drawable bottom) {
        // Text size is in pixels and read only now. A later text size change does not rescale
        // drawables that are already set.
        int size = (int) getTextSize();
        fit(left, size);
        fit(top, size);
        fit(right, size);
        fit(bottom, size);
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Sets bounds only and never replaces the drawable; a null drawable or a zero size leaves it
     * untouched.
     */
    private static void fit(Drawable drawable, int size) {
        if (drawable == null || size <= 0) {
            return;
        }
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Shape drawables and colours can report -1 for their size, so they get a square of the
        // text size.
        if (w <= 0 || h <= 0) {
            drawable.setBounds(0, 0, size, size);
        } else {
            // Keeps the aspect ratio with integer maths, multiplying before dividing: text 42px
            // and a 64x32 icon give bounds 84x42.
            drawable.setBounds(0, 0, size * w / h, size);
        }
    }
}
