/*
 * On tap, passes the bound Post, the holder's layout position read at click time and its report
 * image view to the adapter's shortTextClickListener through onShortTextClick. Nothing happens
 * when that listener is null.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class PostReportClickListener implements View.OnClickListener {
    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public PostReportClickListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.shortTextClickListener != null) {
            adapter.shortTextClickListener.onShortTextClick(item, holder.getLayoutPosition(), holder.mReportImageView);
        }
    }
}
