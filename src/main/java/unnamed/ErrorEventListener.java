/*
 * Marker type that selects bus subscribers for the player's error event.
 */
package unnamed;

public interface ErrorEventListener extends com.facebook.ads.internal.j.EventSubscriber {
}
