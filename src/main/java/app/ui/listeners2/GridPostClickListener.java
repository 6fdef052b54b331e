/*
 * Forwards a post grid cell click to the adapter's clickListener, if one is set, together with the
 * post, its position and the cell's layout.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Post;

import com.pelvovo.android.atomypp.views.adapters.GridPostAdapter;

public class GridPostClickListener implements View.OnClickListener {

    public final GridPostAdapter.ItemViewHolder viewHolder;
    public final GridPostAdapter adapter;
    public final Post post;

    public GridPostClickListener(GridPostAdapter adapter, Post post, GridPostAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.post = post;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.clickListener!=null){
            // The position is read at click time, so it reflects any moves since the holder was
            // bound.
            adapter.clickListener.onPostClick(post, viewHolder.getLayoutPosition(), viewHolder.mLayout);
        }
    }
}
