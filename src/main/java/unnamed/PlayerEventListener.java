package unnamed;

public interface PlayerEventListener extends com.facebook.ads.internal.j.EventSubscriber {
}
