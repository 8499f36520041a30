/*
 * Skip countdown text plugin: on each player tick it shows the seconds left until skipping is
 * allowed, then a skip or close label, and a() tells whether that point is reached.
 */
package com.facebook.ads.internal.view.e.c;

import android.content.Context;
import android.widget.TextView;

import com.facebook.ads.internal.view.e.VideoPlugin;
import com.facebook.ads.internal.view.e.b_2;

import unnamed.TimeRemainingListener;

public class j extends TextView implements VideoPlugin, TimeRemainingListener {

    public int a_3;
    private a mode;
    private int position;
    private b_2 player;

    public j(Context context, int skipSeconds, int colour) {
        super(context);
        a_3 = skipSeconds;
        setText(String.valueOf(skipSeconds));
        setTextColor(colour);
    }

    public boolean a() {
        return position >= a_3 * 1000;
    }

    public void setButtonMode(a mode) {
        this.mode = mode;
    }

    @Override
    public void a(com.facebook.ads.internal.j.d event) {
        position = player.c();
        // Rounds up: with a_3 = 5 and position 3200 ms, (5000 - 3200 + 999) / 1000 = 2; at 5000 ms
        // it is 0 and the label switches.
        int left = (a_3 * 1000 - position + 999) / 1000;
        setText(left > 0 ? String.valueOf(left) : mode == a.SKIP_BUTTON_MODE ? "Skip" : "\u2715");
    }

    @Override
    public void attach(b_2 player) {
        this.player = player;
        player.c.a(this);
    }

    @Override
    public void detach(b_2 player) {
        player.c.b(this);
        // Zeroing the skip time makes a() true from then on.
        a_3 = 0;
    }

    public enum a {
        SKIP_BUTTON_MODE
    }
}
