package com.facebook.ads.internal.j;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A list of subscribers. Adding one twice delivers each event to it twice, and b(...) removes
 * every copy.
 */
public class EventBus extends ArrayList<EventSubscriber> {

    public void a(EventSubscriber... subscribers) {
        addAll(Arrays.asList(subscribers));
    }

    public void b(EventSubscriber... subscribers) {
        removeAll(Arrays.asList(subscribers));
    }

    /** Hands the event to its kind of subscribers, from a copy, as they may unsubscribe meanwhile. */
    public void a(Class<? extends EventSubscriber> kind, d event) {
        for (EventSubscriber subscriber : new ArrayList<>(this)) {
            if (kind.isInstance(subscriber)) {
                subscriber.a(event);
            }
        }
    }
}
