// Replacement for AndroidEventBus's org.simple.eventbus.EventBus (not served). The app only
// unregisters a subscriber it may have registered; this keeps the set of registered subscribers.
package org.simple.eventbus;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final Set<Object> subscribers = Collections.synchronizedSet(
            Collections.newSetFromMap(new WeakHashMap<>()));

    public static EventBus getDefault() {
        return DEFAULT;
    }

    /**
     * The stub only records the object. AndroidEventBus also finds the subscriber's annotated
     * handler methods so that posted events reach them, and this stub has no post method.
     */
    public void register(Object subscriber) {
        if (subscriber != null) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber != null) {
            subscribers.remove(subscriber);
        }
    }
}
