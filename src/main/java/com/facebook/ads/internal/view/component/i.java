/*
 * Vertical pair of title and body text views sharing one color and line mode; a(...) fills them,
 * and setAlignment applies one gravity to the layout and both texts.
 */
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

public class i extends LinearLayout {

    private final TextView title;
    private final TextView body;

    public i(Context context, com.facebook.ads.internal.adapters.j style, boolean light, boolean large,
             boolean singleLine) {
        super(context);
        setOrientation(VERTICAL);
        title = new TextView(context);
        body = new TextView(context);
        for (TextView text : new TextView[]{title, body}) {
            // light forces white text regardless of the style.
            text.setTextColor(light ? Color.WHITE : style.textColor);
            text.setSingleLine(singleLine);
            addView(text);
        }
        // Sizes are in sp, the TextView default unit; only the title is resized.
        title.setTextSize(large ? 22 : 18);
    }

    public void a(String title, String body, boolean hideBody, boolean bold) {
        this.title.setText(title);
        this.title.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        this.body.setText(body);
        // GONE rather than INVISIBLE, so a hidden body takes no space.
        this.body.setVisibility(hideBody ? GONE : VISIBLE);
    }

    public void setAlignment(int gravity) {
        setGravity(gravity);
        title.setGravity(gravity);
        body.setGravity(gravity);
    }
}
