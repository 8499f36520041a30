/*
 * Event the player posts to completion subscribers when playback ends.
 */
package com.facebook.ads.internal.view.e.b;

public class b extends com.facebook.ads.internal.j.d {
}
