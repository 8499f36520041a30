/*
 * Lifecycle contract that the activity forwards to a full-screen ad, with a Listener through which
 * the ad emits event names and sets the activity's content.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.facebook.ads.AudienceNetworkActivity;

public interface FullScreenAdController {

    void start(Intent intent, Bundle savedInstanceState, AudienceNetworkActivity activity);

    void saveInstanceState(Bundle outState);

    void setListener(Listener listener);

    void pause();

    void resume();

    void destroy();

    interface Listener {
        void onEvent(String event);

        void onEventWithData(String event, com.facebook.ads.internal.j.d data);

        /**
         * Activity's own public setContentView(View) satisfies this, so the activity needs no
         * override.
         */
        void setContentView(View view);
    }
}
