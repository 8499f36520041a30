/*
 * Player states; PAUSED is set only by a resumable pause.
 */
package com.facebook.ads.internal.view.e.d;

public enum d {
    IDLE,
    STARTED,
    PAUSED,
    COMPLETED
}
