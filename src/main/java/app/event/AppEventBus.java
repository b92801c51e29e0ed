/*
 * Holds one static subscription list and a main-thread Handler; subscribe and post both go through
 * runOnMain, so the list is only touched on the main thread. post walks a copy of the list, and
 * each matching Subscription either calls its observer at once or parks the event. Because every
 * Subscription is also a lifecycle observer, the owner's lifecycle later flushes the parked event
 * or removes the entry. Channels only forward to these static methods.
 */
package app.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内事件总线。事件按运行时类型分发：每个订阅只收它所订阅类型（含子类）的事件。
 * <p>
 * 订阅与界面生命周期绑定：界面处于 STARTED 及以后时立即收到；不在前台时只保留最后一个未送达的事件，
 * 回到前台时送达；界面销毁后自动退订。事件不粘滞：订阅之前发出的事件不会补发。
 * 发送可在任意线程，投递总在主线程。
 * <p>
 * 各个取通道的方法（getInstance、get、getBus、events、refreshEvent …）是同一总线按事件类型的入口，
 * 其中 {@link AppEvent} 通道的 code 约定：100 支付成功、10 已购买/需刷新、-2 取消支付、1 等为普通刷新。
 */
public final class AppEventBus {

    /**
     * 某一事件类型的通道：observe 订阅该类型，post 发出任意事件（按事件自身类型送达）。
     */
    public static final class Channel<T> {
        /**
         * post ignores this type, so an event sent through one channel still reaches subscribers
         * of any type it matches.
         */
        private final Class<T> type;

        Channel(Class<T> type) {
            this.type = type;
        }

        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            subscribe(owner, type, observer);
        }

        public void post(Object event) {
            AppEventBus.post(event);
        }
    }

    private static final class Subscription<T> implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Class<T> type;
        final Observer<? super T> observer;
        Object pending;
        boolean hasPending;

        Subscription(LifecycleOwner owner, Class<T> type, Observer<? super T> observer) {
            this.owner = owner;
            this.type = type;
            this.observer = observer;
        }

        /**
         * Only STARTED and RESUMED count; a stopped screen is CREATED, so events sent to it are
         * parked.
         */
        boolean isActive() {
            return owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        }

        void dispatch(Object event) {
            if (isActive()) {
                // The cast cannot fail, because post dispatches only after type.isInstance(event)
                // has succeeded.
                observer.onChanged(type.cast(event));
            } else {
                // Overwrites any earlier parked event: AppEvent(10) followed by AppEvent(100)
                // while stopped delivers only 100 when the screen is started again.
                pending = event;
                hasPending = true;
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            // Leaving the shared list and detaching drops the last references to the owner and
            // observer; any parked event is discarded with them.
            if (event == Lifecycle.Event.ON_DESTROY) {
                SUBSCRIPTIONS.remove(this);
                owner.getLifecycle().removeObserver(this);
            } else if (hasPending && isActive()) {
                Object value = pending;
                pending = null;
                hasPending = false;
                observer.onChanged(type.cast(value));
            }
        }
    }

    /**
     * No locking is needed because subscribe, post and the lifecycle callbacks all run on the main
     * thread.
     */
    private static final List<Subscription<?>> SUBSCRIPTIONS = new ArrayList<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Each channel is created once, so every accessor below returns the same object.
     */
    private static final Channel<AppEvent> APP_EVENTS = new Channel<>(AppEvent.class);
    private static final Channel<LoginEventData> LOGIN_EVENTS = new Channel<>(LoginEventData.class);
    private static final Channel<UserStateEvent> USER_STATE_EVENTS = new Channel<>(UserStateEvent.class);
    private static final Channel<StudyRecordEvent> STUDY_RECORD_EVENTS = new Channel<>(StudyRecordEvent.class);
    private static final Channel<SourceChangeEvent> SOURCE_EVENTS = new Channel<>(SourceChangeEvent.class);
    private static final Channel<FilterChangeEvent> FILTER_EVENTS = new Channel<>(FilterChangeEvent.class);
    private static final Channel<SelectPositionEvent> SELECT_POSITION_EVENTS = new Channel<>(SelectPositionEvent.class);

    /** 选项选中位置变化（采集信息单选项） */
    public static final Channel<SelectPositionEvent> liveData = SELECT_POSITION_EVENTS;

    private AppEventBus() {
    }

    private static <T> void subscribe(LifecycleOwner owner, Class<T> type, Observer<? super T> observer) {
        runOnMain(() -> {
            // An owner that is already DESTROYED would never send ON_DESTROY, so registering it
            // would leave the entry in the list for good.
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            Subscription<T> subscription = new Subscription<>(owner, type, observer);
            SUBSCRIPTIONS.add(subscription);
            // addObserver replays lifecycle events up to the current state, so a just-registered
            // subscription sees them at once; with nothing parked, they do nothing.
            owner.getLifecycle().addObserver(subscription);
        });
    }

    /**
     * 发出事件，送达所有订阅了该事件类型（或其父类型）的界面
     */
    public static void post(Object event) {
        if (event == null) {
            return;
        }
        runOnMain(() -> {
            // Iterating a copy lets observers subscribe or be removed during delivery without a
            // ConcurrentModificationException; the contains check skips entries removed earlier in
            // the same pass.
            for (Subscription<?> subscription : new ArrayList<>(SUBSCRIPTIONS)) {
                if (subscription.type.isInstance(event) && SUBSCRIPTIONS.contains(subscription)) {
                    subscription.dispatch(event);
                }
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // On the main thread post is synchronous, so active observers have run by the time it
        // returns; from other threads the work is queued and runs in posting order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    // region AppEvent 通道
    public static Channel<AppEvent> getInstance() {
        // Every AppEvent accessor returns this one channel, so an event posted via paySuccessBus
        // also reaches observers registered through payCancelBus or clockEvent; observers must
        // filter on code themselves.
        return APP_EVENTS;
    }

    public static Channel<AppEvent> get() {
        return getInstance();
    }

    public static Channel<AppEvent> getBus() {
        return getInstance();
    }

    public static Channel<AppEvent> getMainBus() {
        return getInstance();
    }

    public static Channel<AppEvent> getLiveData() {
        return getInstance();
    }

    public static Channel<AppEvent> getEventLiveData() {
        return getInstance();
    }

    public static Channel<AppEvent> getEvents() {
        return getInstance();
    }

    public static Channel<AppEvent> events() {
        return getInstance();
    }

    public static Channel<AppEvent> appEvents() {
        return getInstance();
    }

    public static Channel<AppEvent> refreshEvent() {
        return getInstance();
    }

    public static Channel<AppEvent> clockChanged() {
        return getInstance();
    }

    public static Channel<AppEvent> clockEvent() {
        return getInstance();
    }

    public static Channel<AppEvent> getOrderEvent() {
        return getInstance();
    }

    public static Channel<AppEvent> getUserInfoEvent() {
        return getInstance();
    }

    public static Channel<AppEvent> integerEvent() {
        return getInstance();
    }

    public static Channel<AppEvent> paySuccessBus() {
        return getInstance();
    }

    public static Channel<AppEvent> payCancelBus() {
        return getInstance();
    }
    // endregion

    // region 其他事件类型
    public static Channel<LoginEventData> getLoginEvent() {
        return LOGIN_EVENTS;
    }

    public static Channel<LoginEventData> loginEvents() {
        return LOGIN_EVENTS;
    }

    public static Channel<LoginEventData> loginBus() {
        return LOGIN_EVENTS;
    }

    public static Channel<UserStateEvent> getUserStateEvent() {
        return USER_STATE_EVENTS;
    }

    public static Channel<StudyRecordEvent> studyRecordEvent() {
        return STUDY_RECORD_EVENTS;
    }

    public static Channel<SourceChangeEvent> sourceEvent() {
        return SOURCE_EVENTS;
    }

    public static Channel<FilterChangeEvent> filterChangeEvents() {
        return FILTER_EVENTS;
    }

    public static Channel<SelectPositionEvent> instance() {
        return SELECT_POSITION_EVENTS;
    }
    // endregion
}
