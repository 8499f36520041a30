/*
 * Progress bar plugin that, on each player tick, sets its maximum to the video duration and its
 * progress to the current position, both in milliseconds.
 */
package com.facebook.ads.internal.view.e.c;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.ads.internal.view.e.VideoPlugin;
import com.facebook.ads.internal.view.e.b_2;

import unnamed.TimeRemainingListener;

public class o extends ProgressBar implements VideoPlugin {

    public b_2 a;
    public TimeRemainingListener b;

    public o(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
    }

    @Override
    public void attach(b_2 player) {
        a = player;
        b = new TimeRemainingListener() {
            @Override
            public void a(com.facebook.ads.internal.j.d event) {
                setMax(player.e());
                setProgress(player.c());
            }
        };
        // The listener is kept in b so that a() can unsubscribe exactly it; a() needs a prior
        // attach.
        player.c.a(b);
    }

    @Override
    public void detach(b_2 player) {
        a();
    }

    public void a() {
        a.c.b(b);
    }
}
