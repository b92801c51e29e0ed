/*
 * One ring paint serves two modes. In intermediate mode a 270° arc is redrawn at an advancing
 * angle by a runnable that reposts itself. Otherwise an arc sweeps from the top in proportion to
 * progress. setIntermediateMode and attachment start the runnable, and detachment or a mode change
 * removes it. Each start removes any queued copy first, so only one runs.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Refresh indicator ring. In intermediate (indeterminate) mode an arc spins for as long as the
 * view is attached; otherwise {@link #setProgress(float)} fills the ring from 0 to 1.
 */
public class RecfreshView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean intermediateMode;
    private float progress;
    private float rotation;

    private final Runnable spinner = new Runnable() {
        @Override
        public void run() {
            // Adds 12° per tick with 16ms delays, so a full turn takes 30 ticks, about 0.48s. The
            // modulo keeps the angle in [0, 360).
            rotation = (rotation + 12f) % 360f;
            invalidate();
            // Reposting stops once the mode is off or the view is detached, though this tick's
            // rotation and redraw still happen.
            if (intermediateMode && isAttachedToWindow()) {
                postDelayed(this, 16);
            }
        }
    };

    public RecfreshView(Context context) {
        this(context, null);
    }

    public RecfreshView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFE0463C);
    }

    public void setIntermediateMode(boolean intermediateMode) {
        this.intermediateMode = intermediateMode;
        // Removing before posting keeps a second runnable from being queued, which would double
        // the spin speed.
        removeCallbacks(spinner);
        if (intermediateMode && isAttachedToWindow()) {
            post(spinner);
        }
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamps to [0, 1]; for example, 1.4 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (intermediateMode) {
            removeCallbacks(spinner);
            post(spinner);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spinner);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size the ring takes 30dp by 30dp plus padding.
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (30 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // Insets by a full stroke width on each side and centres the ring in the whole view;
        // padding only affects measuring. For example, 60px with a 4px stroke gives size 52 and
        // left 4.
        float size = Math.min(getWidth(), getHeight()) - inset * 2;
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        if (intermediateMode) {
            canvas.drawArc(oval, rotation, 270f, false, paint);
        } else {
            // Starts at twelve o'clock and sweeps clockwise; for example, progress 0.25 draws 90°.
            canvas.drawArc(oval, -90f, 360f * progress, false, paint);
        }
    }
}
