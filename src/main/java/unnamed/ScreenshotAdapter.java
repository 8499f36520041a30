/*
 * Binds a list of image URLs to a RecyclerView, one ImageView per item, padded left and right by
 * spacing and filled by a RoundedImageLoader.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ScreenshotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<String> urls;
    private final int spacing;

    public ScreenshotAdapter(List<String> urls, int spacing) {
        this.urls = urls;
        this.spacing = spacing;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setPadding(spacing, 0, spacing, 0);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // prepare clears a recycled view, so the previous item's image doesn't stay up while the
        // new one loads.
        new RoundedImageLoader((ImageView) holder.itemView).prepare().load(urls.get(position));
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
