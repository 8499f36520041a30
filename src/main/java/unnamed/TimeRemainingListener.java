/*
 * Another listener type with no members beyond the event-subscriber interface.
 */
package unnamed;

public interface TimeRemainingListener extends com.facebook.ads.internal.j.EventSubscriber {
}
