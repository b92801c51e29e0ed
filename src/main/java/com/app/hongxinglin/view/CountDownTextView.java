/*
 * State lives in timer, counting and the enabled flag, and three paths change it: start sets
 * counting and disables the view, finish clears both and shows the finish text, and stopCountDown
 * or detaching clear them without calling onFinish. Callbacks run in order onStart, onTick for the
 * first value, further onTick calls, then onFinish. The formatter and callback are read on every
 * tick, so setting either mid-countdown takes effect at the next tick.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text view that counts down once a second from the time given to {@link #start(long)}. Each tick
 * shows the formatter's text for the seconds left and reports them to the callback; at zero it
 * shows the formatter's finish text and calls onFinish. While counting the view is not enabled, so
 * a "send code" label cannot be tapped again before it runs out.
 */
public class CountDownTextView extends AppCompatTextView {

    /**
     * Hooks into the countdown; every method does nothing unless overridden.
     */
    public interface CountDownCallBack {
        default void onStart() {
        }

        default void onTick(int seconds) {
        }

        default void onFinish() {
        }
    }

    /**
     * Turns the seconds left into the text shown, and gives the text shown once time is up.
     */
    public interface CountDownFormatter {
        CharSequence format(int seconds);

        CharSequence formatFinish();
    }

    /**
     * Null whenever no countdown runs; cancelTimer and the timer's own onFinish both clear it.
     */
    private CountDownTimer timer;
    private CountDownCallBack callback;
    private CountDownFormatter formatter;
    private boolean counting;

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(CountDownCallBack callback) {
        this.callback = callback;
    }

    public void setFormatter(CountDownFormatter formatter) {
        this.formatter = formatter;
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Starts counting down from millis milliseconds, replacing any countdown still running. A time
     * of zero or less finishes at once.
     */
    public void start(long millis) {
        // Cancelling first means a second start never leaves two timers writing the text.
        cancelTimer();
        counting = true;
        setEnabled(false);
        if (callback != null) {
            callback.onStart();
        }
        if (millis <= 0) {
            finish();
            return;
        }
        // Shows and reports the starting value before the timer's first onTick; 60000 ms shows 60.
        showSeconds(toSeconds(millis));
        // Ticks come about every 1000 ms, and toSeconds rounds each remaining time up, so 58400 ms
        // shows 59.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showSeconds(toSeconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Cleared before finish, so timer is already null if the onFinish callback starts
                // a new countdown.
                timer = null;
                finish();
            }
        };
        timer.start();
    }

    /**
     * Stops a running countdown without calling onFinish and makes the view tappable again.
     */
    public void stopCountDown() {
        // Leaves the last shown text in place and fires no callback.
        cancelTimer();
        counting = false;
        setEnabled(true);
    }

    private static int toSeconds(long millis) {
        // Rounds up, so 59 001 ms still shows 60 and the last second shows 1 rather than 0.
        return (int) ((millis + 999) / 1000);
    }

    private void showSeconds(int seconds) {
        setText(formatter != null ? formatter.format(seconds) : formatDefault(seconds));
        if (callback != null) {
            callback.onTick(seconds);
        }
    }

    private void finish() {
        counting = false;
        setEnabled(true);
        // Without a formatter this shows 00:00:00.
        setText(formatter != null ? formatter.formatFinish() : formatDefault(0));
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * Text shown when no formatter is set: hours, minutes and seconds, e.g. 3725 gives 01:02:05.
     */
    protected CharSequence formatDefault(int seconds) {
        // Hours are not capped at 24: 90061 seconds gives 25:01:01.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A view leaving the screen stops ticking, so a closed screen gets no more callbacks.
        cancelTimer();
        // Unlike finish, this branch restores the enabled state and finish text but skips
        // callback.onFinish.
        if (counting) {
            counting = false;
            setEnabled(true);
            setText(formatter != null ? formatter.formatFinish() : formatDefault(0));
        }
        super.onDetachedFromWindow();
    }
}
