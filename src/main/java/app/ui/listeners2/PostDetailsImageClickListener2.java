/*
 * Forwards a tap on a post-details image to the adapter's image select listener, passing the
 * image, the row's current layout position and the holder's layout view. If no listener is set,
 * the tap is ignored.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.ImageFile;

import com.pelvovo.android.atomypp.views.adapters.PostDetailsImageAdapter;

public class PostDetailsImageClickListener2 implements View.OnClickListener {

    public final PostDetailsImageAdapter adapter;
    public final ImageFile item;
    public final PostDetailsImageAdapter.ItemViewHolder holder;

    public PostDetailsImageClickListener2(PostDetailsImageAdapter adapter, ImageFile item, PostDetailsImageAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onImageClick(item, holder.getLayoutPosition(), holder.mLayout);
        }
    }
}
