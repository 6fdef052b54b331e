/*
 * On tap, passes the bound Post, the holder's current layout position and its like image view to
 * the adapter's snsClickListener through onSnsClick. A null snsClickListener makes the tap do
 * nothing.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class PostLikeClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public PostLikeClickListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.snsClickListener != null) {
            adapter.snsClickListener.onSnsClick(item, holder.getLayoutPosition(), holder.mLikeImageView);
        }
    }
}
