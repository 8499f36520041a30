/*
 * Event names sent to the listener; a() prefixes the constant name, so REWARDED_VIDEO_ERROR
 * becomes unnamed.REWARDED_VIDEO_ERROR.
 */
package com.facebook.ads.internal.view.e.b;

public enum z {
    REWARDED_VIDEO_IMPRESSION,
    REWARDED_VIDEO_COMPLETE,
    REWARDED_VIDEO_ERROR,
    REWARDED_VIDEO_AD_CLICK,
    REWARDED_VIDEO_END_ACTIVITY,
    REWARDED_VIDEO_REWARD_ANSWERED,
    REWARDED_VIDEO_REWARD_FAILED;

    public String a() {
        return "unnamed." + name();
    }
}
