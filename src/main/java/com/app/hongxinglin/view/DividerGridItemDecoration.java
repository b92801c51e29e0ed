/*
 * getItemOffsets reserves space on the right and bottom of each cell, and onDraw paints light gray
 * rectangles of the same size along each child's right and bottom edges. Column and row come from
 * the adapter position and the span count, which holds only when every item takes one span.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws one-dp divider lines between the cells of a grid: to the right of every cell not in the
 * last column and below every cell not in the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerSize;
    private final Paint paint = new Paint();

    public DividerGridItemDecoration(Context context) {
        // Rounds density down but never below 1 px: density 2.75 gives 2 px.
        dividerSize = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFEEEEEE);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        }
        // Any layout manager that is not a grid counts as one column, so every item is in the last
        // column and gets no right offset.
        return 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position < 0) {
            return;
        }
        int spanCount = getSpanCount(parent);
        int count = state.getItemCount();
        // Position 2 with 3 columns gives (2 + 1) % 3 = 0, the last column.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // With 3 columns and 7 items, 7 % 3 = 1, so the last row starts at 6; with 6 items it
        // starts at 3.
        int lastRowStart = count - (count % spanCount == 0 ? spanCount : count % spanCount);
        boolean lastRow = position >= lastRowStart;
        outRect.set(0, 0, lastColumn ? 0 : dividerSize, lastRow ? 0 : dividerSize);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + dividerSize,
                    child.getBottom() + dividerSize, paint);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + dividerSize,
                    child.getBottom(), paint);
        }
    }
}
