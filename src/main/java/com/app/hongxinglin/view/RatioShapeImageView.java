/*
 * Height is measured from width times ratio, and drawing is clipped to a rounded rectangle
 * covering the whole view. The 6dp default radius and center-crop scaling are set in the
 * constructor.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view with rounded corners whose height follows its width at a fixed ratio (16:9 unless
 * {@link #setRatio(float)} gives another height / width).
 */
public class RatioShapeImageView extends AppCompatImageView {

    /**
     * The ratio is height divided by width, so 9/16 is 0.5625.
     */
    private float ratio = 9f / 16f;
    private float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();

    public RatioShapeImageView(Context context) {
        this(context, null);
    }

    public RatioShapeImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioShapeImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = 6 * context.getResources().getDisplayMetrics().density;
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Falls back to normal ImageView measuring when the ratio is not positive or the parent
        // gives no width limit. Otherwise the height spec is ignored.
        if (ratio <= 0 || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // For example, width 1080 gives (int) 607.5 = 607.
        setMeasuredDimension(width, (int) (width * ratio));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip from affecting later drawing. Only the image content is
        // clipped, because the background is drawn before onDraw. A radius of 0 or less skips
        // clipping.
        if (cornerRadius > 0) {
            clipPath.reset();
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
