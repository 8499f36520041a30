/*
 * Activity that runs an ad through a controller: onCreate parses the ad JSON from the intent and
 * hands it to a RewardedVideoActivityHandler, together with a logger, a new player and this
 * activity. The pause, resume, save and destroy callbacks are then forwarded to that controller.
 * The controller reports back through the Listener methods: every event string is rebroadcast, and
 * an end or error event also closes the activity.
 */
package com.facebook.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.internal.adapters.ad;
import com.facebook.ads.internal.view.e.b.z;
import com.facebook.ads.internal.view.e.b_2;

import unnamed.AdServiceLogger;
import unnamed.FullScreenAdController;
import unnamed.RewardedVideoActivityHandler;

public class AudienceNetworkActivity extends Activity implements FullScreenAdController.Listener {

    /**
     * Intent extra key whose value is the ad JSON; an unparsable value makes the ad constructor
     * throw IllegalArgumentException during onCreate.
     */
    public static final String AD = "ad";
    private FullScreenAdController controller;
    private a backPressInterceptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new RewardedVideoActivityHandler(this, new AdServiceLogger(), new b_2(this), this,
                new ad(getIntent().getStringExtra(AD)));
        controller.start(getIntent(), savedInstanceState, this);
    }

    @Override
    public void onEvent(String event) {
        // Broadcast before any finish, so receivers also hear the end and error events.
        sendBroadcast(new Intent(event));
        if (event.equals(z.REWARDED_VIDEO_END_ACTIVITY.a()) || event.equals(z.REWARDED_VIDEO_ERROR.a())) {
            finish();
        }
    }

    @Override
    public void onEventWithData(String event, com.facebook.ads.internal.j.d data) {
        // The data is dropped; only the event name is broadcast.
        onEvent(event);
    }

    public void a(a interceptor) {
        backPressInterceptor = interceptor;
    }

    @Override
    public void onBackPressed() {
        // Dereferenced without a check, so an interceptor must be set through a(...) before the
        // first back press.
        if (!backPressInterceptor.a()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        controller.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        controller.saveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        controller.destroy();
        super.onDestroy();
    }

    /** Intercepts the back button: it is ignored while a() returns true. */
    public interface a {
        boolean a();
    }
}
