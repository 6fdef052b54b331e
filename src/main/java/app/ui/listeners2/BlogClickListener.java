/*
 * Forwards a tap on a blog row to the adapter's profile listener, passing the bound blog, the
 * holder's layout position at click time and its profile image view. With no profile listener set,
 * the tap is ignored.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Blog;

import com.pelvovo.android.atomypp.views.adapters.BlogAdapter;

public class BlogClickListener implements View.OnClickListener {

    public final BlogAdapter adapter;
    public final Blog item;
    public final BlogAdapter.ItemViewHolder holder;

    public BlogClickListener(BlogAdapter adapter, Blog item, BlogAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.profileClickListener != null) {
            adapter.profileClickListener.onProfileClick(item, holder.getLayoutPosition(), holder.mUserProfileImageView);
        }
    }

}
