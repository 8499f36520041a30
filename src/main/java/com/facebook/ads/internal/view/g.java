/*
 * Row of views driven by the player's ticks: a(name, ...) sets the advertiser text, icon, link and
 * skip time, and while f is true each tick refreshes the remaining seconds and the progress. The
 * advertiser stays hidden until a() reveals it, and control taps go to the listener set with
 * setToolbarListener, if there is one.
 */
package com.facebook.ads.internal.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.internal.view.e.VideoPlugin;
import com.facebook.ads.internal.view.e.b_2;

import unnamed.DisplayUtil;
import unnamed.RoundedImageLoader;
import unnamed.TimeRemainingListener;

/** The toolbar: the advertiser, the skip countdown (a, b_3, c) and a control that skips or closes. */
public class g extends LinearLayout implements VideoPlugin, TimeRemainingListener {

    public final TextView a;
    public final TextView b_3;
    public final ProgressBar c;
    /**
     * Cleared to freeze the countdown; ticks still arrive but change nothing.
     */
    public boolean f = true;
    private final ImageView icon;
    private final TextView advertiser;
    private final TextView control;
    private a listener;
    private Uri link;
    private int skipSeconds;
    private b_2 player;

    public g(Context context) {
        super(context);
        int iconSize = (int) (32.0F * DisplayUtil.density);
        icon = new ImageView(context);
        icon.setVisibility(INVISIBLE);
        addView(icon, new LayoutParams(iconSize, iconSize));
        advertiser = new TextView(context);
        advertiser.setVisibility(INVISIBLE);
        advertiser.setOnClickListener(view -> getContext().startActivity(new Intent(Intent.ACTION_VIEW, link)));
        // Weight 1 with zero width lets the advertiser text take the row's spare space.
        addView(advertiser, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        a = new TextView(context);
        a.setText("Skip in ");
        addView(a);
        b_3 = new TextView(context);
        addView(b_3);
        c = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(c, new LayoutParams(iconSize, LayoutParams.WRAP_CONTENT));
        control = new TextView(context);
        control.setOnClickListener(view -> {
            if (listener != null) {
                listener.a();
            }
        });
        addView(control);
        // The control starts labeled Skip until a(true) marks the video finished.
        a(false);
    }

    public void a(String name, String iconUrl, String subtitle, String linkUrl, String token, int skipSeconds) {
        advertiser.setText(name + "\n" + subtitle);
        new RoundedImageLoader(icon).prepare().load(iconUrl);
        // The ad token is appended as a token query parameter to the advertiser link that opens on
        // tap.
        link = Uri.parse(linkUrl).buildUpon().appendQueryParameter("token", token).build();
        this.skipSeconds = skipSeconds;
        b_3.setText(String.valueOf(skipSeconds));
        // Progress is measured in ms, so the bar fills when the position reaches the skip time.
        c.setMax(skipSeconds * 1000);
    }

    public void a(com.facebook.ads.internal.adapters.j style, boolean transparent) {
        for (TextView text : new TextView[]{advertiser, a, b_3, control}) {
            text.setTextColor(style.textColor);
        }
        setBackgroundColor(transparent ? Color.TRANSPARENT : style.accentColor);
    }

    public void a(boolean finished) {
        control.setText(finished ? "Close" : "Skip");
    }

    public void a() {
        icon.setVisibility(VISIBLE);
        advertiser.setVisibility(VISIBLE);
    }

    public void setToolbarListener(a listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.facebook.ads.internal.j.d event) {
        if (f) {
            int position = player.c();
            // Rounds up and clamps at 0: with skipSeconds 5 at 3200 ms it shows 2; at 7000 ms,
            // (5000 - 7000 + 999) / 1000 = -1 becomes 0.
            b_3.setText(String.valueOf(Math.max(0, (skipSeconds * 1000 - position + 999) / 1000)));
            // ProgressBar caps progress at its max, so the bar stays full past the skip time.
            c.setProgress(position);
        }
    }

    @Override
    public void attach(b_2 player) {
        // Kept for the ticks, which read the position from it.
        this.player = player;
        player.c.a(this);
    }

    @Override
    public void detach(b_2 player) {
        player.c.b(this);
    }

    public interface a {
        void a();
    }
}
