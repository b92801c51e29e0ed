/*
 * Lays the letters out in a column at the right edge, with each row 1.4 times the text size and
 * the block centred vertically. Touch events and drawing share the same geometry: onTouchEvent
 * turns the finger's y into a row index and stores touchY and currentIndex. onDraw then shifts
 * each letter left by how many rows it lies from touchY. Releasing or cancelling the touch clears
 * both, so the letters snap back into their column.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Vertical index bar (A, B, C ...) at the side of a list. Touching it selects the letter under the
 * finger: the letter moves out to the left, the nearer letters follow it in a wave that fades over
 * three rows, and a circle of the circle colour is drawn behind the selected letter. The listener
 * hears each new letter while the finger moves, or only the last one on release in lazy mode.
 */
public class WaveSideBar extends View {

    public static final int TEXT_ALIGN_CENTER = 0;
    public static final int TEXT_ALIGN_LEFT = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    /**
     * Never null, because setIndexItems swaps a null argument for an empty array. With no items
     * the bar draws nothing and ignores touches.
     */
    private String[] indexItems = new String[0];
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int textAlign = TEXT_ALIGN_CENTER;
    /**
     * Horizontal shift in pixels of the letter directly under the finger. It starts at 80dp, but
     * setMaxOffset takes raw pixels.
     */
    private float maxOffset;
    private boolean lazyRespond;
    /**
     * -1 means no letter is selected.
     */
    private int currentIndex = -1;
    /**
     * A negative value means no finger is down, and onDraw then draws no wave.
     */
    private float touchY = -1;
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setColor(0xFF969696);
        textPaint.setTextSize(14 * density);
        circlePaint.setColor(0xFFE0463C);
        maxOffset = 80 * density;
    }

    public void setIndexItems(String... items) {
        indexItems = items == null ? new String[0] : items;
        // Clears the selection so the old index cannot point past the end of a shorter array.
        currentIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setCircleColor(int color) {
        circlePaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        requestLayout();
        invalidate();
    }

    public void setTextAlign(int align) {
        textAlign = align;
        invalidate();
    }

    public void setMaxOffset(int offset) {
        maxOffset = offset;
        invalidate();
    }

    public void setLazyRespond(boolean lazyRespond) {
        this.lazyRespond = lazyRespond;
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        onSelectIndexItemListener = listener;
    }

    /**
     * Row height in pixels. Touch mapping, centring and drawing all use it, so they stay in step
     * when the text size changes.
     */
    private float itemHeight() {
        return textPaint.getTextSize() * 1.4f;
    }

    /**
     * Centres the rows inside the padded height but never starts above the top padding. With
     * height 1000, no padding, 26 rows and text size 28, the rows take 1019.2px, so the max gives
     * 0 and the last row runs off the bottom.
     */
    private float barTop() {
        float total = itemHeight() * indexItems.length;
        return getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - total) / 2f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        float right = getWidth() - getPaddingRight();
        // Only a strip two text sizes wide at the right edge accepts a new touch.
        float barWidth = textPaint.getTextSize() * 2f;
        // With top 50 and row height 39.2, y = 100 gives 1.27, which becomes row 1. Touches above
        // or below the rows are clamped to the first or last letter.
        int index = (int) ((event.getY() - barTop()) / itemHeight());
        index = Math.max(0, Math.min(indexItems.length - 1, index));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only touches on the bar itself start a selection.
                if (event.getX() < right - barWidth) {
                    return false;
                }
                touchY = event.getY();
                // In lazy mode the selection and wave still follow the finger, but the listener
                // stays silent until release.
                select(index, !lazyRespond);
                return true;
            case MotionEvent.ACTION_MOVE:
                touchY = event.getY();
                select(index, !lazyRespond);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Cancel counts as a release, so in lazy mode the letter under the finger is
                // reported even when a parent takes the gesture.
                if (lazyRespond && onSelectIndexItemListener != null && currentIndex >= 0) {
                    onSelectIndexItemListener.onSelectIndexItem(indexItems[currentIndex]);
                }
                touchY = -1;
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Reports a letter only when the row changes, so moving within one row does not repeat it. The
     * redraw happens on every call, so the wave tracks the finger between rows.
     */
    private void select(int index, boolean notify) {
        if (index != currentIndex) {
            currentIndex = index;
            if (notify && onSelectIndexItemListener != null) {
                onSelectIndexItemListener.onSelectIndexItem(indexItems[index]);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float top = barTop();
        float right = getWidth() - getPaddingRight();
        float column = textPaint.getTextSize() * 1.5f;
        // Moves the baseline so the glyphs sit vertically centred on the row's centre line cy.
        float baselineShift = -(textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < indexItems.length; i++) {
            String item = indexItems[i];
            float cy = top + itemHeight * i + itemHeight / 2f;
            float offset = 0;
            if (touchY >= 0) {
                // Distance from the finger in rows, not pixels. With maxOffset 160px, a row 1.5
                // rows away shifts 160 × (1 − 0.5) = 80px, and rows three or more away do not
                // move.
                float rows = Math.abs(cy - touchY) / itemHeight;
                offset = rows >= 3 ? 0 : maxOffset * (1 - rows / 3f);
            }
            float textWidth = textPaint.measureText(item);
            float x;
            if (textAlign == TEXT_ALIGN_LEFT) {
                // The column is 1.5 text sizes wide. Left alignment starts text at the column's
                // left edge, right alignment ends it at the right padding, and anything else
                // centres it in the column.
                x = right - column;
            } else if (textAlign == TEXT_ALIGN_RIGHT) {
                x = right - textWidth;
            } else {
                x = right - column / 2f - textWidth / 2f;
            }
            x -= offset;
            if (i == currentIndex) {
                // The circle is centred on the shifted text, so it moves with the wave. Its radius
                // is 0.7 of the row height.
                canvas.drawCircle(x + textWidth / 2f, cy, itemHeight * 0.7f, circlePaint);
            }
            canvas.drawText(item, x, cy + baselineShift, textPaint);
        }
    }
}
