/*
 * Draws three rounded bars whose heights follow a stepped triangle wave. While attached, ticker
 * bumps frame every 80 ms, invalidates, and re-posts itself while running is true, and onDraw
 * turns frame into each bar's height. Attaching starts the loop and detaching stops it;
 * removeCallbacks before post keeps a repeated attach from running two loops at once.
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
 * "Live now" marker: a few vertical bars that rise and fall in turn while the view is shown.
 */
public class AudioWaveView extends View {

    private static final int BAR_COUNT = 3;
    private static final long FRAME_MS = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * Counts ticks since the view was created; onDraw uses it only modulo 10.
     */
    private int frame;
    /**
     * Checked by the ticker before re-posting, so clearing it ends the loop after at most one more
     * frame.
     */
    private boolean running;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            frame++;
            invalidate();
            if (running) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    public void setWaveColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        running = true;
        removeCallbacks(ticker);
        post(ticker);
    }

    @Override
    protected void onDetachedFromWindow() {
        running = false;
        removeCallbacks(ticker);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact size the bars take 14dp by 12dp plus padding.
        float density = getResources().getDisplayMetrics().density;
        int w = resolveSize((int) (14 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (12 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Bars and gaps share the width equally: 3 bars make 5 slots, bar, gap, bar, gap, bar, so
        // at 42 px wide each slot is 8.4 px.
        float slot = w / (float) (BAR_COUNT * 2 - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar follows a triangle wave of period 10 frames, offset by a third per bar.
            int phase = (frame + i * 3) % 10;
            // Height runs from 30% to 100% of h: phase 0 gives 0.3, phase 3 gives 0.3 + 0.7 * 3 /
            // 5 = 0.72, and phase 5 gives 1.0.
            float level = 0.3f + 0.7f * (phase < 5 ? phase : 10 - phase) / 5f;
            float left = getPaddingLeft() + i * 2 * slot;
            float bottom = getPaddingTop() + h;
            bar.set(left, bottom - h * level, left + slot, bottom);
            // A corner radius of half a slot rounds each bar's ends fully.
            canvas.drawRoundRect(bar, slot / 2, slot / 2, paint);
        }
    }
}
