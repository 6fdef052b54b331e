/*
 * Forwards a tap on a user circle row to the adapter's item click listener. It passes the bound
 * Blog, the holder's current layout position and its layout view, and a null listener makes the
 * tap a no-op.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Blog;

import com.pelvovo.android.atomypp.views.adapters.BlogUserCircleAdapter;

public class BlogUserCircleClickListener implements View.OnClickListener {
  public final BlogUserCircleAdapter adapter;
  public final Blog item;
  public final BlogUserCircleAdapter.ItemViewHolder holder;

  public BlogUserCircleClickListener(BlogUserCircleAdapter adapter, Blog item, BlogUserCircleAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.itemClickListener != null) {
      adapter.itemClickListener.onItemClick(item, holder.getLayoutPosition(), holder.mLayout);
    }
  }
}
