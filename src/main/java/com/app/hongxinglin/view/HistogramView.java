/*
 * Draws bars from the view's own list, which setData fills. onMeasure supplies a default height
 * when the parent does not fix one. onDraw finds the largest count, scales each bar against it,
 * and then writes each bar's count above it and its name below it. Every setData call replaces the
 * whole list and requests a redraw.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.app.hongxinglin.ui.model.entity.MassageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar chart of counts: one bar per {@link MassageBean}, its name under the bar and its count above,
 * bar heights relative to the largest count.
 */
public class HistogramView extends View {

    /**
     * Holds the view's own copy of the bean references, so later changes to the caller's list do
     * not show until setData is called again.
     */
    private final List<MassageBean> data = new ArrayList<>();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HistogramView(Context context) {
        this(context, null);
    }

    public HistogramView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFFE0463C);
        textPaint.setColor(0xFF666666);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<MassageBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the bars and labels take 180dp plus padding.
        float density = getResources().getDisplayMetrics().density;
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = resolveSize((int) (180 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        // max starts at 0, so if every count is 0 it stays 0 and the bars get zero height instead
        // of dividing by zero.
        int max = 0;
        for (MassageBean bean : data) {
            max = Math.max(max, bean.getCount());
        }
        // The same band height is reserved above the bars for the counts and below them for the
        // names. For example, 11sp at scaledDensity 3 gives 33px text and a 49.5px band.
        float textHeight = textPaint.getTextSize() * 1.5f;
        float left = getPaddingLeft();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop() + textHeight;
        float bottom = getHeight() - getPaddingBottom() - textHeight;
        // Each bean gets an equal slot of the inner width, and its bar is half the slot, centred.
        // For example, 300px and 3 beans give slot 100, bar width 50 and centres at 50, 150 and
        // 250 past the left padding.
        float slot = w / data.size();
        float barWidth = slot * 0.5f;
        for (int i = 0; i < data.size(); i++) {
            MassageBean bean = data.get(i);
            float cx = left + slot * i + slot / 2f;
            // The product is computed in float before dividing, so small counts are not truncated.
            // For example, a 200px drawing height, count 5 and max 10 give a 100px bar.
            float barHeight = max == 0 ? 0 : (bottom - top) * bean.getCount() / max;
            canvas.drawRect(cx - barWidth / 2f, bottom - barHeight, cx + barWidth / 2f, bottom, barPaint);
            // The count's baseline sits a quarter band above the bar top, and the name's baseline
            // sits 0.8 band below the bar bottom.
            canvas.drawText(String.valueOf(bean.getCount()), cx, bottom - barHeight - textHeight / 4f, textPaint);
            canvas.drawText(bean.getName() == null ? "" : bean.getName(), cx, bottom + textHeight * 0.8f, textPaint);
        }
    }
}
