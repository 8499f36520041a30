/*
 * Resolves the style's text and accent colors, each with a fixed default; a present but unparsable
 * color string makes Color.parseColor throw IllegalArgumentException.
 */
package com.facebook.ads.internal.adapters;

import android.graphics.Color;

import org.json.JSONObject;

public class j {

    public final int textColor;
    public final int accentColor;

    public j(JSONObject style) {
        textColor = Color.parseColor(style.optString("text_color", "#FFFFFF"));
        accentColor = Color.parseColor(style.optString("accent_color", "#4267B2"));
    }
}
