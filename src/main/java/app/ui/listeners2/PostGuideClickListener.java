/*
 * Forwards a tap to the adapter's commentClickListener as onCommentClick, passing the bound post,
 * the holder's current layout position and the holder's short guide text view; with no listener
 * set, nothing happens.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class PostGuideClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public PostGuideClickListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.commentClickListener != null) {
            adapter.commentClickListener.onCommentClick(item, holder.getLayoutPosition(), holder.mShortGuideTextsTextView);
        }
    }
}
