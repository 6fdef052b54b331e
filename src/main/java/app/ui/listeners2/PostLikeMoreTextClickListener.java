/*
 * Expands or collapses a liked post's short text by asking the fragment's adapter to rebind one
 * row. A click is acted on only when the adapter's reportCallback is set. That callback is cast to
 * MyPostLikeFragment, and its adapter receives a notifyItemChanged call with the "actionMoreTexts"
 * payload at the clicked row's layout position. Passing a payload lets the row update in part
 * instead of being fully rebound.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.Post;

import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;

public class PostLikeMoreTextClickListener implements View.OnClickListener {
    public final MyPostLikeAdapter adapter;
    public final Post post;
    public final MyPostLikeAdapter.ItemViewHolder holder;

    public PostLikeMoreTextClickListener(MyPostLikeAdapter adapter, Post post, MyPostLikeAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.reportCallback != null) {
            // The position is read at click time, so the current row is the one refreshed, even if
            // rows have moved since binding.
            int layoutPosition = holder.getLayoutPosition();
            TextView shortTextsTextView = holder.mShortTextsTextView;
            ((MyPostLikeFragment) adapter.reportCallback).adapter.notifyItemChanged(layoutPosition, "actionMoreTexts");
        }
    }
}
