/*
 * Static display helpers: the system display density, read once at class load, and view removal
 * that skips null or parentless views.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public class DisplayUtil {

    public static final float density = Resources.getSystem().getDisplayMetrics().density;

    public static void setBackgroundColor(View view, int colour) {
        view.setBackgroundColor(colour);
    }

    public static void removeFromParent(View... views) {
        for (View view : views) {
            // Assumes any parent is a ViewGroup, since the next line casts it.
            if (view != null && view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
