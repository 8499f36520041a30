/*
 * Polls a view on the main thread every interval ms. Each poll that finds enough of the view on
 * screen adds interval to the visible time and notifies the listener, and polling continues until
 * stop().
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;

public class ImpressionTracker implements Runnable {

    public int interval = 1000;
    private final View view;
    private final int minVisiblePercent;
    private final ImpressionListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long visibleTime;

    public ImpressionTracker(View view, int minVisiblePercent, ImpressionListener listener) {
        this.view = view;
        this.minVisiblePercent = minVisiblePercent;
        this.listener = listener;
    }

    public void start() {
        // Removing pending runs first keeps repeated start calls to one polling chain.
        handler.removeCallbacks(this);
        handler.postDelayed(this, interval);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    public void putParams(Map<String, String> params) {
        params.put("interval", String.valueOf(interval));
        params.put("visible_time", String.valueOf(visibleTime));
    }

    @Override
    public void run() {
        Rect visible = new Rect();
        // Example: a 100 x 200 view with minVisiblePercent 50 needs a visible area of at least
        // 10000 px, since 10000 * 100 >= 50 * 20000.
        if (view.isShown() && view.getGlobalVisibleRect(visible) && visible.width() * visible.height() * 100L
                >= (long) minVisiblePercent * view.getWidth() * view.getHeight()) {
            visibleTime += interval;
            listener.onImpression();
        }
        handler.postDelayed(this, interval);
    }

    public interface ImpressionListener {
        void onImpression();
    }
}
