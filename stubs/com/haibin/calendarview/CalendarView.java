// Replacement for com.haibin:calendarview's CalendarView (not served): a month grid (weeks start
// on Sunday) limited to a date range, with a selected day, per-day scheme marks and a year view
// listing the twelve months. A horizontal swipe moves to the next or previous month, which
// selects today when it falls in that month and otherwise the first day in range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = 0xFF046CEA;

    public interface OnCalendarSelectListener {
        /** A day outside the range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        /** isClick is true for a tap, false when the selection moved with the shown month. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private final Calendar today = new Calendar();
    private Calendar minDate;
    private Calendar maxDate;
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private boolean weekMode;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearChangeListener;

    private final LinearLayout monthPage;
    private final MonthView monthView;
    private final LinearLayout yearPage;
    private final TextView yearTitle;
    private final GridLayout monthGrid;
    private int yearPageYear;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        minDate = day(1971, 1, 1);
        maxDate = day(2055, 12, 31);
        selected = day(today.getYear(), today.getMonth(), today.getDay());
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();

        monthPage = new LinearLayout(context);
        monthPage.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String w : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(w);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, dp(8), 0, dp(8));
            weekBar.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        monthPage.addView(weekBar);
        monthView = new MonthView(context);
        monthPage.addView(monthView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthPage);

        yearPage = new LinearLayout(context);
        yearPage.setOrientation(LinearLayout.VERTICAL);
        yearPage.setBackgroundColor(Color.WHITE);
        LinearLayout yearBar = new LinearLayout(context);
        yearBar.setGravity(Gravity.CENTER);
        TextView prev = text("‹", Gravity.CENTER);
        prev.setOnClickListener(v -> showYearPage(yearPageYear - 1));
        yearTitle = text("", Gravity.CENTER);
        TextView next = text("›", Gravity.CENTER);
        next.setOnClickListener(v -> showYearPage(yearPageYear + 1));
        yearBar.addView(prev, new LinearLayout.LayoutParams(dp(48), LayoutParams.WRAP_CONTENT));
        yearBar.addView(yearTitle, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        yearBar.addView(next, new LinearLayout.LayoutParams(dp(48), LayoutParams.WRAP_CONTENT));
        yearPage.addView(yearBar);
        monthGrid = new GridLayout(context);
        monthGrid.setColumnCount(3);
        for (int m = 1; m <= 12; m++) {
            final int month = m;
            TextView cell = text(m + "月", Gravity.CENTER);
            cell.setOnClickListener(v -> {
                yearPage.setVisibility(GONE);
                monthPage.setVisibility(VISIBLE);
                showMonth(yearPageYear, month);
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED, 1f),
                    GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            monthGrid.addView(cell, lp);
        }
        yearPage.addView(monthGrid);
        yearPage.setVisibility(GONE);
        addView(yearPage);
    }

    private TextView text(String s, int gravity) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setGravity(gravity);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setPadding(0, dp(14), 0, dp(14));
        return tv;
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private Calendar day(int year, int month, int d) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(d);
        c.setCurrentMonth(year == shownYear && month == shownMonth);
        c.setCurrentDay(year == today.getYear() && month == today.getMonth() && d == today.getDay());
        Calendar scheme = schemes == null ? null : schemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        return c;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private boolean isInRange(Calendar c) {
        return c.compareTo(minDate) >= 0 && c.compareTo(maxDate) <= 0;
    }

    /** Limits the dates that can be shown and selected; moves the selection into the range. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDate = day(minYear, minYearMonth, minYearDay);
        maxDate = day(maxYear, maxYearMonth, maxYearDay);
        if (maxDate.compareTo(minDate) < 0) {
            maxDate = minDate;
        }
        if (selected.compareTo(minDate) < 0) {
            selected = day(minDate.getYear(), minDate.getMonth(), minDate.getDay());
        } else if (selected.compareTo(maxDate) > 0) {
            selected = day(maxDate.getYear(), maxDate.getMonth(), maxDate.getDay());
        }
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        selected = day(shownYear, shownMonth, selected.getDay());
        monthView.requestLayout();
        monthView.invalidate();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks days; the keys are Calendar.toString() of the marked days. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        selected = day(selected.getYear(), selected.getMonth(), selected.getDay());
        monthView.invalidate();
    }

    /** Opens the year view at the given year, from which a month can be chosen. */
    public void showYearSelectLayout(int year) {
        monthPage.setVisibility(GONE);
        yearPage.setVisibility(VISIBLE);
        showYearPage(year);
    }

    public boolean isYearSelectLayoutVisible() {
        return yearPage.getVisibility() == VISIBLE;
    }

    public void closeYearSelectLayout() {
        yearPage.setVisibility(GONE);
        monthPage.setVisibility(VISIBLE);
    }

    private void showYearPage(int year) {
        year = Math.max(minDate.getYear(), Math.min(maxDate.getYear(), year));
        boolean changed = year != yearPageYear;
        yearPageYear = year;
        yearTitle.setText(String.valueOf(year));
        for (int m = 1; m <= 12; m++) {
            boolean enabled = monthInRange(year, m);
            View cell = monthGrid.getChildAt(m - 1);
            cell.setEnabled(enabled);
            ((TextView) cell).setTextColor(enabled ? Color.BLACK : Color.LTGRAY);
        }
        if (changed && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
    }

    private boolean monthInRange(int year, int month) {
        int key = year * 100 + month;
        return key >= minDate.getYear() * 100 + minDate.getMonth() && key <= maxDate.getYear() * 100 + maxDate.getMonth();
    }

    /** Shown by CalendarLayout: only the week of the selected day. */
    void setWeekMode(boolean weekMode) {
        this.weekMode = weekMode;
        monthView.requestLayout();
        monthView.invalidate();
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    private void moveMonth(int delta) {
        int index = shownYear * 12 + shownMonth - 1 + delta;
        int year = index / 12, month = index % 12 + 1;
        if (monthInRange(year, month)) {
            showMonth(year, month);
        }
    }

    private void showMonth(int year, int month) {
        if (!monthInRange(year, month)) {
            return;
        }
        int oldYear = shownYear;
        shownYear = year;
        shownMonth = month;
        Calendar pick = year == today.getYear() && month == today.getMonth() ? day(year, month, today.getDay()) : day(year, month, 1);
        if (pick.compareTo(minDate) < 0) {
            pick = day(minDate.getYear(), minDate.getMonth(), minDate.getDay());
        } else if (pick.compareTo(maxDate) > 0) {
            pick = day(maxDate.getYear(), maxDate.getMonth(), maxDate.getDay());
        }
        selected = pick;
        monthView.requestLayout();
        monthView.invalidate();
        if (oldYear != year && yearChangeListener != null) {
            yearChangeListener.onYearChange(year);
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    private void onDayTapped(int d) {
        Calendar c = day(shownYear, shownMonth, d);
        if (!isInRange(c)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(c);
            }
            return;
        }
        selected = c;
        monthView.invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(c, true);
        }
    }

    /** Draws the days of the shown month and turns taps and swipes into selections. */
    private final class MonthView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector detector;

        MonthView(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    int d = dayAt(e.getX(), e.getY());
                    if (d > 0) {
                        onDayTapped(d);
                    }
                    return true;
                }

                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (e1 != null && Math.abs(e2.getX() - e1.getX()) > Math.abs(e2.getY() - e1.getY())) {
                        moveMonth(e2.getX() < e1.getX() ? 1 : -1);
                        return true;
                    }
                    return false;
                }
            });
        }

        /**
         * Weeks here always start on Sunday; the library's CalendarView can also start them on
         * Monday or Saturday.
         */
        private int firstColumn() {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(shownYear, shownMonth - 1, 1);
            return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        }

        private int rowCount() {
            return (firstColumn() + daysInMonth(shownYear, shownMonth) + 6) / 7;
        }

        /** The first row drawn: in week mode, the row of the selected day. */
        private int firstRow() {
            return weekMode && selected.getYear() == shownYear && selected.getMonth() == shownMonth
                    ? (firstColumn() + selected.getDay() - 1) / 7 : 0;
        }

        private int cellHeight() {
            return dp(48);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int rows = weekMode ? 1 : rowCount();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), rows * cellHeight());
        }

        private int dayAt(float x, float y) {
            if (getWidth() == 0) {
                return -1;
            }
            int col = (int) (x / (getWidth() / 7f));
            int row = (int) (y / cellHeight()) + firstRow();
            int d = row * 7 + col - firstColumn() + 1;
            return col >= 0 && col < 7 && d >= 1 && d <= daysInMonth(shownYear, shownMonth) ? d : -1;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float cw = getWidth() / 7f;
            int ch = cellHeight();
            int first = firstColumn(), row0 = firstRow(), rows = weekMode ? 1 : rowCount();
            // Only the shown month's days are drawn, so the cells before day 1 and after the last
            // day stay blank; by default the library fills them with days of the previous and next
            // months.
            for (int d = 1; d <= daysInMonth(shownYear, shownMonth); d++) {
                int index = first + d - 1, row = index / 7 - row0, col = index % 7;
                if (row < 0 || row >= rows) {
                    continue;
                }
                Calendar c = day(shownYear, shownMonth, d);
                float cx = col * cw + cw / 2, cy = row * ch + ch / 2f;
                boolean isSelected = c.equals(selected);
                if (isSelected) {
                    paint.setColor(SELECTED_COLOR);
                    canvas.drawCircle(cx, cy, Math.min(cw, ch) * 0.4f, paint);
                }
                if (c.hasScheme()) {
                    paint.setColor(c.getSchemeColor());
                    canvas.drawCircle(cx, cy + ch * 0.32f, dp(2.5f), paint);
                }
                paint.setColor(isSelected ? Color.WHITE : !isInRange(c) ? Color.LTGRAY
                        : c.isCurrentDay() ? SELECTED_COLOR : Color.BLACK);
                canvas.drawText(String.valueOf(d), cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return detector.onTouchEvent(event) || super.onTouchEvent(event);
        }
    }
}
