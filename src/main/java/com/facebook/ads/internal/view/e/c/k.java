/*
 * Full-size touch overlay plugin that reposts every touch on the player's bus as a t event and
 * consumes it, so views it covers inside the player get no touches.
 */
package com.facebook.ads.internal.view.e.c;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.internal.view.e.VideoPlugin;
import com.facebook.ads.internal.view.e.b.t;
import com.facebook.ads.internal.view.e.b_2;

import unnamed.TouchEventListener;

public class k extends View implements VideoPlugin {

    public k(Context context) {
        super(context);
    }

    @Override
    public void attach(b_2 player) {
        player.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void detach(b_2 player) {
        player.removeView(this);
    }

    /**
     * Works only while attached, since it casts its parent to the player.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ((b_2) getParent()).c.a(TouchEventListener.class, new t(this, event));
        return true;
    }
}
