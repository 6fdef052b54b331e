/*
 * Rebinds a post row with the actionMoreTexts payload when its short guide text is tapped,
 * provided the adapter has a user-click listener. That listener must be the MainFragment, since it
 * is cast to reach the fragment's postAdapter.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.Post;

import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

public class MainPostGuideTextClickListener implements View.OnClickListener {
    public final MainPostAdapter adapter;
    public final Post post;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostGuideTextClickListener(final MainPostAdapter adapter, final Post post,
                                          final MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final MainPostAdapter.UserClickListener listener = adapter.userClickListener;
        // Without a listener the tap does nothing.
        if (listener == null) return;

        // The position is read at tap time, so it points at the row's current place in the list.
        final int layoutPosition = holder.getLayoutPosition();
        final TextView shortGuideTextsTextView = holder.mShortGuideTextsTextView;
        ((MainFragment) listener).postAdapter.notifyItemChanged(layoutPosition, "actionMoreTexts");
    }
}
