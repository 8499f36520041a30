/*
 * Rounded image component whose corner radius is given in dp and converted to pixels.
 */
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import unnamed.DisplayUtil;

/** An ImageView clipped to the rounded outline of its background. */
public class e extends ImageView {

    public e(Context context) {
        super(context);
        setClipToOutline(true);
    }

    public void setRadius(int radius) {
        GradientDrawable shape = new GradientDrawable();
        // Radius is in dp: 8 at a density of 2 gives 16 px.
        shape.setCornerRadius(radius * DisplayUtil.density);
        setBackground(shape);
    }
}
