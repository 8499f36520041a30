/*
 * Base event type carried on the bus; it holds no data itself.
 */
package com.facebook.ads.internal.j;

public class d {
}
