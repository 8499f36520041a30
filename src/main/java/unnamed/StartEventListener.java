/*
 * Names a listener type that adds no members to its event-subscriber parent.
 */
package unnamed;

public interface StartEventListener extends com.facebook.ads.internal.j.EventSubscriber {
}
