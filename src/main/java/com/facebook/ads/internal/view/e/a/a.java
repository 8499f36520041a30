/*
 * Reasons that a playback start is recorded with; the reporter logs it.
 */
package com.facebook.ads.internal.view.e.a;

public enum a {
    USER_STARTED
}
