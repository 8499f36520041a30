package unnamed;

import android.util.Log;

import java.util.Map;

/** Stand-in for the ad service, which is not rebuilt here: it writes each logged call to logcat. */
public class AdServiceLogger implements AdLogger {

    private static void log(String kind, String token, Map<String, String> data) {
        Log.i("AdService", kind + " " + token + " " + data);
    }

    @Override
    public void logImpression(String token, Map<String, String> data) {
        log("impression", token, data);
    }

    @Override
    public void logClose(String token, Map<String, String> data) {
        log("close", token, data);
    }

    @Override
    public void logClick(String token, Map<String, String> data) {
        log("click", token, data);
    }

    @Override
    public void logVideoWatched(String token, Map<String, String> data) {
        log("video", token, data);
    }
}
