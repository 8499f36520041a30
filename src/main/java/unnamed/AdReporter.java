/*
 * Tracks the furthest playback position across player ticks from construction on. On release it
 * logs that position with the duration, start reason and app package as a watched video event,
 * then unsubscribes.
 */
package unnamed;

import android.content.Context;

import com.facebook.ads.internal.view.e.b_2;

import java.util.HashMap;
import java.util.Map;

public class AdReporter implements TimeRemainingListener {

    private final Context context;
    private final AdLogger adLogger;
    private final b_2 player;
    private final String token;
    private int furthest;

    public AdReporter(Context context, AdLogger adLogger, b_2 player, String token) {
        this.context = context;
        this.adLogger = adLogger;
        this.player = player;
        this.token = token;
        player.c.a(this);
    }

    @Override
    public void a(com.facebook.ads.internal.j.d event) {
        // Taking the max keeps a seek backward from lowering the watched figure.
        furthest = Math.max(furthest, player.c());
    }

    public void release() {
        Map<String, String> data = new HashMap<>();
        data.put("watched", String.valueOf(furthest));
        data.put("duration", String.valueOf(player.e()));
        // String.valueOf gives "null" if the player never started.
        data.put("start_reason", String.valueOf(player.startReason));
        data.put("app", context.getPackageName());
        adLogger.logVideoWatched(token, data);
        player.c.b(this);
    }
}
