/*
 * A member-less listener type extending the event-subscriber interface.
 */
package unnamed;

public interface TouchEventListener extends com.facebook.ads.internal.j.EventSubscriber {
}
