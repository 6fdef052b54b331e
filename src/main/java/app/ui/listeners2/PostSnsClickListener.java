/*
 * On tap, passes the bound Post, the holder's current layout position and its SNS image view to
 * the adapter's likeClickListener through onLikeClick. A null likeClickListener makes the tap do
 * nothing.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class PostSnsClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public PostSnsClickListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.likeClickListener != null) {
            adapter.likeClickListener.onLikeClick(item, holder.getLayoutPosition(), holder.mSnsImageView);
        }
    }
}
