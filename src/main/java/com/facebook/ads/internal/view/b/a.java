/*
 * WebView that never navigates on its own: every link it would load is handed to a weakly held
 * listener instead.
 */
package com.facebook.ads.internal.view.b;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public class a extends WebView {

    public a(Context context, WeakReference<LinkListener> listener, int initialScale) {
        super(context);
        setInitialScale(initialScale);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // If the listener has been collected, the link is dropped; returning true still
                // blocks the load.
                LinkListener linkListener = listener.get();
                if (linkListener != null) {
                    linkListener.a(url);
                }
                return true;
            }
        });
    }

    public interface LinkListener {
        void a(String url);
    }
}
