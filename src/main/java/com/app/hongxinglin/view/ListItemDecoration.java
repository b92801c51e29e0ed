/*
 * getItemOffsets reserves divider space after each item, and onDraw paints the line into that
 * space for the children currently laid out. Both use the same position test, so painted lines
 * match the reserved gaps. The line colour is a fixed light grey.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One-dp divider lines between the items of a list, none after the last item. The orientation is
 * the list's (LinearLayoutManager.VERTICAL or HORIZONTAL): a vertical list gets lines below its
 * items, a horizontal one to their right.
 */
public class ListItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerSize;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ListItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Rounds density to the nearest pixel with at least 1. For example, density 2.75 gives 3px
        // and 0.75 gives 1px.
        this.dividerSize = Math.max(1, (int) (context.getResources().getDisplayMetrics().density + 0.5f));
        paint.setColor(0xFFEEEEEE);
    }

    private boolean isVertical() {
        // Any orientation value other than VERTICAL is treated as horizontal.
        return orientation == LinearLayoutManager.VERTICAL;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Counting with state.getItemCount means only the adapter's last item skips the gap, not
        // the last visible one. NO_POSITION (-1) also gets no gap. With 0 or 1 items no position
        // qualifies.
        if (position < 0 || position >= state.getItemCount() - 1) {
            outRect.setEmpty();
        } else if (isVertical()) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= count - 1) {
                continue;
            }
            if (isVertical()) {
                // The line starts at the child's laid-out bottom, inside the gap getItemOffsets
                // reserved, and spans the parent's width less its padding.
                int top = child.getBottom();
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + dividerSize, paint);
            } else {
                // This mirrors the vertical case: the line starts at the child's right edge and
                // spans the parent's height less its padding.
                int left = child.getRight();
                c.drawRect(left, parent.getPaddingTop(), left + dividerSize,
                        parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
