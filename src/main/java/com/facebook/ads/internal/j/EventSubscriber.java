/*
 * Receiver of bus events; the bus picks receivers by their subinterface.
 */
package com.facebook.ads.internal.j;

public interface EventSubscriber {

    void a(d event);
}
