package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.hongxinglin.ui.model.entity.PieChartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pie chart of shares: each {@link PieChartBean} gives a colour resource, a share in percent
 * (its "angle") and a label; the pie is drawn on the left and the labels, each after a swatch of
 * its colour, on the right.
 */
public class FanChartView extends View {

    private final List<PieChartBean> data = new ArrayList<>();
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public FanChartView(Context context) {
        this(context, null);
    }

    public FanChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDate(List<PieChartBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        invalidate();
    }

    private int resolveColor(int color) {
        // The beans carry colour resource ids; a value that is not one is used as a colour.
        try {
            return ContextCompat.getColor(getContext(), color);
        } catch (RuntimeException e) {
            return color;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the pie and legend take 160dp plus padding.
        float density = getResources().getDisplayMetrics().density;
        int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int h = resolveSize((int) (160 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        float diameter = Math.min(h, w / 2f);
        float left = getPaddingLeft();
        float top = getPaddingTop() + (h - diameter) / 2f;
        oval.set(left, top, left + diameter, top + diameter);
        float start = -90f;
        for (PieChartBean bean : data) {
            float sweep = bean.getAngle() * 3.6f;
            slicePaint.setColor(resolveColor(bean.getColor()));
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            start += sweep;
        }
        float swatch = 8 * density;
        float lineHeight = Math.max(swatch, textPaint.getTextSize()) + 6 * density;
        float textLeft = left + diameter + 16 * density;
        float y = getPaddingTop() + (h - lineHeight * data.size()) / 2f;
        for (PieChartBean bean : data) {
            slicePaint.setColor(resolveColor(bean.getColor()));
            float cy = y + lineHeight / 2f;
            canvas.drawRect(textLeft, cy - swatch / 2, textLeft + swatch, cy + swatch / 2, slicePaint);
            String label = bean.getValuer() == null ? "" : bean.getValuer();
            canvas.drawText(label, textLeft + swatch + 6 * density,
                    cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            y += lineHeight;
        }
    }
}
