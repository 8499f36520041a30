/*
 * Call-to-action button whose colors come from the style, with a filled variant on the accent
 * color. A click opens the stored link, logs the click with its token and extras, then reports the
 * configured event name to the listener.
 */
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.Map;

import unnamed.AdLogger;
import unnamed.FullScreenAdController;

public class a_2 extends TextView implements View.OnClickListener {

    private final String clickEvent;
    private final AdLogger adLogger;
    private final FullScreenAdController.Listener listener;
    private String url;
    private String token;
    private Map<String, String> extra;

    public a_2(Context context, boolean filled, boolean allCaps, String clickEvent,
               com.facebook.ads.internal.adapters.j style, AdLogger adLogger, FullScreenAdController.Listener listener) {
        super(context);
        this.clickEvent = clickEvent;
        this.adLogger = adLogger;
        this.listener = listener;
        setGravity(Gravity.CENTER);
        setTextColor(filled ? Color.WHITE : style.accentColor);
        setBackgroundColor(filled ? style.accentColor : Color.TRANSPARENT);
        setAllCaps(allCaps);
        setOnClickListener(this);
    }

    /**
     * Must run before the first click, since onClick parses the stored url.
     */
    public void a(String text, String url, String token, Map<String, String> extra) {
        setText(text);
        this.url = url;
        this.token = token;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        // The link is opened first, so if starting the activity throws, neither the log nor the
        // event happens.
        getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        adLogger.logClick(token, extra);
        listener.onEvent(clickEvent);
    }
}
