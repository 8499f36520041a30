/*
 * Fetches an image from a URL on a background pool and shows it in a view. An ImageView gets the
 * bitmap as is, and any other view gets it as a background drawable with rounded corners. Decoded
 * bitmaps are kept by URL in one map shared by all loaders, but only when the image_cache
 * preference allows it; that preference is read at construction. prepare clears the view, then
 * load downloads or reuses the bitmap and posts show to the view's thread.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoundedImageLoader {

    /**
     * Concurrent because several pool threads may read and write it at once.
     */
    private static final Map<String, Bitmap> cache = new ConcurrentHashMap<>();
    public boolean cacheEnabled;
    private final View view;
    private final int cornerRadius;

    public RoundedImageLoader(ImageView imageView) {
        this(imageView, 0);
    }

    public RoundedImageLoader(View view, int cornerRadius) {
        this.view = view;
        this.cornerRadius = cornerRadius;
        cacheEnabled = SdkConfig.isImageCacheEnabled(view.getContext());
    }

    public RoundedImageLoader prepare() {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageDrawable(null);
        } else {
            view.setBackground(null);
        }
        return this;
    }

    public void load(final String url) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            Bitmap bitmap = cacheEnabled ? cache.get(url) : null;
            if (bitmap == null) {
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    // A failed download posts nothing, so the view stays as it was.
                    return;
                }
                // A stream that doesn't decode gives null, which is not cached but is still passed
                // to show.
                if (cacheEnabled && bitmap != null) {
                    cache.put(url, bitmap);
                }
            }
            // Effectively final copy for the posted lambda.
            Bitmap loaded = bitmap;
            view.post(() -> show(loaded));
        });
    }

    private void show(Bitmap bitmap) {
        if (view instanceof ImageView) {
            ((ImageView) view).setImageBitmap(bitmap);
        } else {
            RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(view.getResources(), bitmap);
            drawable.setCornerRadius(cornerRadius);
            view.setBackground(drawable);
        }
    }
}
