/*
 * Forwards a tap to the adapter's postSelectListener as onPostSelect, passing the bound post, the
 * holder's current layout position and the holder's comment layout view; with no listener set,
 * nothing happens.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class PostCommentClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public PostCommentClickListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.postSelectListener != null) {
            adapter.postSelectListener.onPostSelect(item, holder.getLayoutPosition(), holder.mCommentLayout);
        }
    }
}
