/*
 * Forwards a tap on a blog row's follower image to the adapter's followerClickListener, passing
 * the bound blog, the row's current layout position and the follower image view.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Blog;

import com.pelvovo.android.atomypp.views.adapters.BlogAdapter;

public class BlogFollowerClickListener implements View.OnClickListener {

    public final BlogAdapter adapter;
    public final Blog item;
    public final BlogAdapter.ItemViewHolder holder;

    public BlogFollowerClickListener(BlogAdapter adapter, Blog item, BlogAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Without a registered listener the tap does nothing.
        if (adapter.followerClickListener != null) {
            adapter.followerClickListener.onFollowerClick(item, holder.getLayoutPosition(), holder.mFollowerImageView);
        }
    }

}
