/*
 * Builds the ad info row from an icon, a single-line title and body block, and a filled
 * call-to-action, then fills them from the ad in setInfo; a(orientation) lays the row out
 * horizontally only in landscape.
 */
package com.facebook.ads.internal.view.d;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;

import com.facebook.ads.internal.adapters.ad;
import com.facebook.ads.internal.view.component.a_2;
import com.facebook.ads.internal.view.component.e;
import com.facebook.ads.internal.view.component.i;
import com.facebook.ads.internal.view.e.b.z;

import java.util.HashMap;

import unnamed.AdLogger;
import unnamed.FullScreenAdController;
import unnamed.RoundedImageLoader;

/** The info panel: icon, title, body and the call-to-action a; the last two hidden where the end card has its own. */
public class a extends LinearLayout {

    public final a_2 a;
    private final e icon;
    private final i texts;

    public a(Context context, int height, com.facebook.ads.internal.adapters.j style, AdLogger adLogger,
             FullScreenAdController.Listener listener, boolean hideTexts, boolean hideCallToAction) {
        super(context);
        // Gives the panel a generated id, unique among ids from generateViewId.
        setId(generateViewId());
        icon = new e(context);
        icon.setRadius(8);
        // The icon is a square of height pixels with 8 dp rounded corners.
        addView(icon, new LayoutParams(height, height));
        texts = new i(context, style, false, false, true);
        // INVISIBLE keeps the texts' space, while a hidden call-to-action below is GONE and frees
        // its space.
        texts.setVisibility(hideTexts ? INVISIBLE : VISIBLE);
        addView(texts);
        a = new a_2(context, true, false, z.REWARDED_VIDEO_AD_CLICK.a(), style, adLogger, listener);
        a.setVisibility(hideCallToAction ? GONE : VISIBLE);
        addView(a);
    }

    public void setInfo(ad ad) {
        new RoundedImageLoader(icon).prepare().load(ad.i());
        texts.a(ad.f(), ad.h(), false, true);
        // Clicks carry the ad's token and an empty extras map.
        a.a(ad.q(), ad.p(), ad.b(), new HashMap<>());
    }

    public void a(int orientation) {
        setOrientation(orientation == Configuration.ORIENTATION_LANDSCAPE ? HORIZONTAL : VERTICAL);
    }
}
