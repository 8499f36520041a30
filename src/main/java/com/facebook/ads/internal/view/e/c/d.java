/*
 * Plugin that fades a view. On the player's start event, which the player posts once the video is
 * prepared, it fades the view out if f is set and the mode is FADE_OUT_ON_PLAY. a(listener) fades
 * the view back in.
 */
package com.facebook.ads.internal.view.e.c;

import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.facebook.ads.internal.view.e.VideoPlugin;
import com.facebook.ads.internal.view.e.b_2;

import unnamed.StartEventListener;

public class d implements VideoPlugin, StartEventListener {

    public boolean f = true;
    private final View view;
    private final a mode;
    private final boolean animated;

    public d(View view, a mode, boolean animated) {
        this.view = view;
        this.mode = mode;
        this.animated = animated;
    }

    @Override
    public void a(com.facebook.ads.internal.j.d event) {
        if (f && mode == a.FADE_OUT_ON_PLAY) {
            fade(0, null);
        }
    }

    public void a(AnimatorListenerAdapter listener) {
        fade(1, listener);
    }

    private void fade(float alpha, AnimatorListenerAdapter listener) {
        // view.animate() returns the view's one animator, so passing a null listener also clears a
        // listener set by an earlier fade.
        view.animate().alpha(alpha).setDuration(animated ? 500 : 0).setListener(listener);
    }

    @Override
    public void attach(b_2 player) {
        player.c.a(this);
    }

    @Override
    public void detach(b_2 player) {
        player.c.b(this);
    }

    public enum a {
        FADE_OUT_ON_PLAY
    }
}
