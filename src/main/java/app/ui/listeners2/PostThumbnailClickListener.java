/*
 * Forwards a tap on a post's thumbnail image to the adapter's userClickListener via onUserClick,
 * with the bound post, the holder's current layout position and the thumbnail view; with no
 * listener set the tap is ignored.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class PostThumbnailClickListener implements View.OnClickListener {

    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public PostThumbnailClickListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.userClickListener != null) {
            adapter.userClickListener.onUserClick(item, holder.getLayoutPosition(), holder.mPostImageView);
        }
    }

}
