/*
 * Serializes a map of touch data to a JSON object string.
 */
package unnamed;

import org.json.JSONObject;

import java.util.Map;

public class TouchDataHelper {

    public static String toJsonString(Map<String, Object> data) {
        return new JSONObject(data).toString();
    }
}
