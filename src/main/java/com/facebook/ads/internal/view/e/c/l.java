/*
 * Plugin that shows the whole seconds of video left, centered over the player and updated on each
 * tick.
 */
package com.facebook.ads.internal.view.e.c;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.internal.view.e.VideoPlugin;
import com.facebook.ads.internal.view.e.b_2;

import unnamed.TimeRemainingListener;

public class l extends TextView implements VideoPlugin, TimeRemainingListener {

    public l(Context context, boolean withBackground) {
        super(context);
        setTextColor(Color.WHITE);
        if (withBackground) {
            setBackgroundColor(0x80000000);
        }
    }

    @Override
    public void a(com.facebook.ads.internal.j.d event) {
        b_2 player = (b_2) getParent();
        // Rounds up: duration 30000 ms at position 12500 ms gives (17500 + 999) / 1000 = 18. The
        // player is read from the parent, so this view must be attached.
        setText(String.valueOf((player.e() - player.c() + 999) / 1000));
    }

    @Override
    public void attach(b_2 player) {
        player.addView(this, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        player.c.a(this);
    }

    @Override
    public void detach(b_2 player) {
        player.removeView(this);
        player.c.b(this);
    }
}
