/*
 * Turns the boolean outcome of an OpenUrlTask into the reward answered or reward failed event for
 * the listener.
 */
package com.facebook.ads.internal.view.d;

import com.facebook.ads.internal.view.e.b.z;

import unnamed.OpenUrlTask;

public class b$2 implements OpenUrlTask.Callback {

    private final b presenter;

    public b$2(b presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(boolean answered) {
        presenter.i.onEvent(answered ? z.REWARDED_VIDEO_REWARD_ANSWERED.a() : z.REWARDED_VIDEO_REWARD_FAILED.a());
    }
}
