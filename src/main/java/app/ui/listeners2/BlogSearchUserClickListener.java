/*
 * Forwards a tap on a blog search row to the adapter's item click listener. It passes the bound
 * Blog, the row's layout position at click time and the user layout view, and does nothing when no
 * listener is set.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Blog;

import com.pelvovo.android.atomypp.views.adapters.BlogSearchAdapter;

public class BlogSearchUserClickListener implements View.OnClickListener {
  public final BlogSearchAdapter adapter;
  public final Blog item;
  public final BlogSearchAdapter.ItemViewHolder holder;

  public BlogSearchUserClickListener(BlogSearchAdapter adapter, Blog item, BlogSearchAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.itemClickListener != null) {
      adapter.itemClickListener.onItemClick(item, holder.getLayoutPosition(), holder.mUserLayout);
    }
  }
}
