/*
 * Reporting interface for an ad's impression, close, click and watched video, each with the ad
 * token and a string map.
 */
package unnamed;

import java.util.Map;

public interface AdLogger {

    void logImpression(String token, Map<String, String> data);

    void logClose(String token, Map<String, String> data);

    void logClick(String token, Map<String, String> data);

    void logVideoWatched(String token, Map<String, String> data);
}
