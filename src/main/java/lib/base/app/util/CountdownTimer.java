/*
 * Two countdowns: an instance wraps one android CountDownTimer whose receiver can be swapped while
 * it runs, and the static countdown emits whole seconds as an Observable. The instance forwards
 * each tick to whatever callback is set at that moment, so a list row can take over a running
 * countdown by calling setCallback without restarting it.
 */
package lib.base.app.util;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * 倒计时。实例用于列表里的促销倒计时（按课程保存，回调可换给当前绑定的条目）；
 * 静态 countdown 用于验证码等秒级倒计时。
 */
public class CountdownTimer {

    public interface Callback {
        /**
         * @param remaining 剩余时间，与 start 传入的单位相同（毫秒）
         */
        void onTick(long remaining);

        void onFinish();
    }

    /**
     * Read on every tick and at the end, not captured at start; null ticks are simply dropped.
     */
    private Callback callback;
    /**
     * The running timer; null before start and after cancel.
     */
    private CountDownTimer timer;

    /**
     * Replaces the receiver of the ticks; the running countdown goes on.
     */
    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * (Re)starts the countdown from total, ticking every interval (both in milliseconds).
     */
    public void start(long total, long interval) {
        // Cancelling first guarantees only one timer runs per instance; otherwise a restart would
        // leave the old one ticking into the same callback.
        cancel();
        timer = new CountDownTimer(total, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callback != null) {
                    callback.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        timer.start();
    }

    /**
     * Safe to call when nothing runs; a cancelled timer calls neither onTick nor onFinish
     * afterwards.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Emits the seconds left once a second: seconds, seconds - 1, ..., 0, then completes.
     */
    public static Observable<Integer> countdown(final int seconds) {
        // A negative count becomes 0, which emits a single 0 and completes.
        final int total = Math.max(seconds, 0);
        // The first item comes at once. For 3: elapsed 0, 1, 2, 3 pass take(4) and map to 3, 2, 1,
        // 0. interval runs on RxJava's computation scheduler unless told otherwise.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(total + 1)
                .map(elapsed -> total - elapsed.intValue());
    }
}
