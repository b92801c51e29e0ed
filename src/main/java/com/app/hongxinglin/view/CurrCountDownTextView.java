/*
 * Only the fallback text changes; timing, enabling and callbacks all come from CountDownTextView,
 * and a set formatter still takes precedence over this method.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Countdown for a course promotion: without a formatter it shows the days left before the hours,
 * minutes and seconds, e.g. 90061 seconds gives "1天01:01:01".
 */
public class CurrCountDownTextView extends CountDownTextView {

    public CurrCountDownTextView(Context context) {
        super(context);
    }

    public CurrCountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CurrCountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected CharSequence formatDefault(int seconds) {
        int days = seconds / 86400;
        int rest = seconds % 86400;
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                rest / 3600, rest % 3600 / 60, rest % 60);
        // The day part is left out below one day, so 3725 seconds shows 01:02:05 just as in the
        // parent class.
        return days > 0 ? days + "天" + time : time;
    }
}
