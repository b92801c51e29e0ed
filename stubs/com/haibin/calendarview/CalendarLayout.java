// Replacement for com.haibin:calendarview's CalendarLayout (not served): holds a CalendarView
// that is either expanded (whole month) or shrunk to the week of the selected day. Starts
// expanded unless the XML attribute default_status is "shrink".
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    private boolean expanded = true;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("default_status".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    expanded = !("shrink".equals(value) || "1".equals(value));
                }
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        apply();
    }

    private void apply() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                ((CalendarView) getChildAt(i)).setWeekMode(!expanded);
            }
        }
    }

    public boolean isExpand() {
        return expanded;
    }

    /**
     * expand and shrink switch the CalendarView at once; the library's CalendarLayout animates the
     * change and also lets the user drag between the two states.
     */
    public boolean expand() {
        if (expanded) {
            return false;
        }
        expanded = true;
        apply();
        return true;
    }

    public boolean shrink() {
        if (!expanded) {
            return false;
        }
        expanded = false;
        apply();
        return true;
    }
}
