/*
 * Close button plugin that stops the attached player and finishes the hosting activity when
 * tapped.
 */
package com.facebook.ads.internal.view.e.c;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.internal.view.e.VideoPlugin;
import com.facebook.ads.internal.view.e.b_2;

public class f extends TextView implements VideoPlugin, View.OnClickListener {

    private b_2 player;

    public f(Context context) {
        super(context);
        setText("\u2715");
        setTextColor(Color.WHITE);
        setBackgroundColor(0x80000000);
        setOnClickListener(this);
    }

    @Override
    public void attach(b_2 player) {
        this.player = player;
    }

    @Override
    public void detach(b_2 player) {
        this.player = null;
    }

    @Override
    public void onClick(View view) {
        // Requires an attached player and a context that is an Activity, since the next line casts
        // it.
        player.h();
        ((Activity) getContext()).finish();
    }
}
