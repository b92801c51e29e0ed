/*
 * Holds the app's event channels as static LiveData instances that drop any value set before an
 * observer registered. EventLiveData counts every set and has each observer compare against the
 * count it saw when it registered, so the value LiveData replays on registration never reaches it.
 */
package lib.shared.common.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * App-wide event channels bound to the observer's lifecycle. Events are not sticky: an observer
 * only receives values posted after it started observing.
 */
public final class LiveDataBus {
    /**
     * One shared channel for the whole process; every caller of videoResult gets the same
     * instance.
     */
    private static final EventLiveData<VideoResultEvent> VIDEO_RESULT = new EventLiveData<>();

    private LiveDataBus() {
    }

    /**
     * Videos recorded or trimmed for a check-in.
     */
    public static MutableLiveData<VideoResultEvent> videoResult() {
        return VIDEO_RESULT;
    }

    private static class EventLiveData<T> extends MutableLiveData<T> {
        /**
         * Number of values set so far; read and written on the main thread, where LiveData
         * delivers.
         */
        private int version;

        @Override
        public void setValue(T value) {
            // Incremented before super.setValue so that the wrappers, which super calls
            // synchronously, already see the new count. postValue also ends up here, as it calls
            // setValue on the main thread.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            // With two values set before observe, startVersion is 2: the replayed value fails 2 >
            // 2 and is dropped, while the next set makes it 3 and is delivered.
            final int startVersion = version;
            // A new wrapper is registered for each call, so the same observer observed twice is
            // wrapped twice.
            super.observe(owner, value -> {
                if (version > startVersion) {
                    observer.onChanged(value);
                }
            });
        }
    }
}
