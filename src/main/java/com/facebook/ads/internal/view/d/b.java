/*
 * Derives the end card kind from the ad's content in b(), checking markup first and screenshots
 * second; the fields are public so sibling classes such as b$1 read them directly.
 */
package com.facebook.ads.internal.view.d;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.facebook.ads.internal.adapters.ad;

import java.util.concurrent.Executor;

import unnamed.AdLogger;
import unnamed.DisplayUtil;
import unnamed.FullScreenAdController;

/** Picks the end card for the ad and holds what the end card's views share. */
public class b {

    /**
     * Fixed sizes of 8, 72 and 16 dp, converted to pixels once from the system display density
     * when the class loads.
     */
    public static final int a_3 = (int) (8.0F * DisplayUtil.density);
    public static final int b_3 = (int) (72.0F * DisplayUtil.density);
    public static final int c = (int) (16.0F * DisplayUtil.density);

    public final Context d;
    public final AdLogger e;
    public final ad f;
    public final String g;
    public final Executor h = AsyncTask.THREAD_POOL_EXECUTOR;
    public final FullScreenAdController.Listener i;
    public com.facebook.ads.internal.view.b.a j;
    public com.facebook.ads.internal.view.b.a.LinkListener k;

    public b(Context context, AdLogger adLogger, ad ad, FullScreenAdController.Listener listener) {
        d = context;
        e = adLogger;
        f = ad;
        g = ad.g();
        i = listener;
    }

    public a b() {
        // TextUtils.isEmpty covers null as well as the empty string that optString returns for a
        // missing key.
        if (!TextUtils.isEmpty(g)) {
            return a.MARKUP;
        }
        // Example: no markup and two screenshots gives SCREENSHOTS; no markup and no screenshots
        // gives INFO.
        return f.o().isEmpty() ? a.INFO : a.SCREENSHOTS;
    }

    public boolean a() {
        return b() == a.MARKUP;
    }

    public enum a {
        MARKUP,
        SCREENSHOTS,
        INFO
    }
}
