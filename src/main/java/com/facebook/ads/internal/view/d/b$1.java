/*
 * Link handler for the end card's web view: opens the link, logs a click with the ad's token and
 * reports the ad-click event, in the same order as the call-to-action button.
 */
package com.facebook.ads.internal.view.d;

import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.internal.view.e.b.z;

import java.util.HashMap;

public class b$1 implements com.facebook.ads.internal.view.b.a.LinkListener {

    private final b presenter;

    public b$1(b presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(String url) {
        presenter.d.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        presenter.e.logClick(presenter.f.b(), new HashMap<>());
        presenter.i.onEvent(z.REWARDED_VIDEO_AD_CLICK.a());
    }
}
