/*
 * Reads the image_cache flag from private preferences, true when never set.
 */
package unnamed;

import android.content.Context;

public class SdkConfig {

    public static boolean isImageCacheEnabled(Context context) {
        return context.getSharedPreferences("unnamed.sdk", Context.MODE_PRIVATE).getBoolean("image_cache", true);
    }
}
