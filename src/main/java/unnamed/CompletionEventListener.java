/*
 * Marker type that selects bus subscribers for the completion event.
 */
package unnamed;

public interface CompletionEventListener extends com.facebook.ads.internal.j.EventSubscriber {
}
