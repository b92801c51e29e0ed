/*
 * One Paint draws both the shape and the tick. onDraw switches its style and colour on each pass,
 * so the order of the steps in onDraw matters. The shape is the largest square that fits inside
 * the padding, centred in the view.
 */
package com.app.hongxinglin.view.checkgroup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The mark of a check box: a round outline for single choice ({@link #SHAPE_CIRCLE}) or a square
 * one for multiple choice ({@link #SHAPE_SQUARE}); when checked it is filled with the checked
 * colour and shows a white tick.
 */
public class CheckButton extends View {

    public static final int SHAPE_CIRCLE = 0;
    public static final int SHAPE_SQUARE = 1;

    /**
     * Shared state between the fill, outline and tick. Every draw sets style and colour again
     * before use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private int checkedColor = Color.parseColor("#E0463C");
    private int uncheckedColor = Color.parseColor("#CCCCCC");
    private int shape = SHAPE_CIRCLE;
    private boolean checked;

    public CheckButton(Context context) {
        this(context, null);
    }

    public CheckButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 1.5dp, used both for the unchecked outline and for the tick.
        paint.setStrokeWidth(1.5f * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setCheckedColor(int color) {
        checkedColor = color;
        invalidate();
    }

    public void setShape(int shape) {
        this.shape = shape;
        invalidate();
    }

    public void toggle(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size the mark is 18dp square plus padding.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        // resolveSize keeps an exact size from the layout and caps the 18dp default by any at-most
        // limit.
        int w = resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = paint.getStrokeWidth();
        // The stroke width is subtracted so the outline's outer half stays inside the view.
        // Example: a 48x48 view with no padding at density 2 has stroke 3, so size is 45 and left
        // is 1.5, and the stroke then reaches exactly 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        // Centres on the whole view rather than on the padded area, so unequal padding still gives
        // a centred mark.
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        paint.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setColor(checked ? checkedColor : uncheckedColor);
        if (shape == SHAPE_SQUARE) {
            // The square's corner radius scales with the mark, at a sixth of its side.
            float r = size / 6f;
            canvas.drawRoundRect(left, top, left + size, top + size, r, r, paint);
        } else {
            canvas.drawCircle(left + size / 2f, top + size / 2f, size / 2f, paint);
        }
        if (checked) {
            // The tick uses the stroke style again after the fill. Its three points are fractions
            // of the side, so it scales with the mark.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            tick.reset();
            tick.moveTo(left + size * 0.25f, top + size * 0.52f);
            tick.lineTo(left + size * 0.43f, top + size * 0.7f);
            tick.lineTo(left + size * 0.75f, top + size * 0.34f);
            canvas.drawPath(tick, paint);
        }
    }
}
