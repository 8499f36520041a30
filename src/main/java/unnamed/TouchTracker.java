/*
 * Keeps the count and last position of touch-downs, relative to an ad view, and reports them with
 * time since startTime as a map.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TouchTracker {

    public long startTime;
    private int count;
    private float x;
    private float y;

    public boolean isStarted() {
        return startTime > 0;
    }

    public void recordTouch(MotionEvent event, View adView, View touchedView) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            int[] ad = new int[2];
            int[] touched = new int[2];
            adView.getLocationOnScreen(ad);
            touchedView.getLocationOnScreen(touched);
            count++;
            // With the touched view at screen x 120, the ad view at 100 and event x 5, x comes out
            // as 25, in ad-view coordinates.
            x = touched[0] - ad[0] + event.getX();
            y = touched[1] - ad[1] + event.getY();
        }
    }

    public Map<String, Object> getTouchData() {
        Map<String, Object> data = new HashMap<>();
        data.put("count", count);
        data.put("x", x);
        data.put("y", y);
        // Reports 0 until startTime is set positive.
        data.put("time", isStarted() ? System.currentTimeMillis() - startTime : 0);
        return data;
    }
}
