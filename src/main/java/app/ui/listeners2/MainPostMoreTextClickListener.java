/*
 * Rebinds a post row with the actionMoreTexts payload when its short text is tapped. The adapter's
 * more-texts listener must be the MainFragment, which is cast to reach its postAdapter. It sends
 * the same payload as the guide-text listener but is gated on a different listener.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.Post;

import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

public class MainPostMoreTextClickListener implements View.OnClickListener {
    public final MainPostAdapter adapter;
    public final Post post;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostMoreTextClickListener(final MainPostAdapter adapter, final Post post,
                                         final MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final MainPostAdapter.MoreTextsListener listener = adapter.moreTextsListener;
        // A missing listener leaves the row unchanged.
        if (listener == null) return;

        final int layoutPosition = holder.getLayoutPosition();
        final TextView shortTextsTextView = holder.mShortTextsTextView;
        ((MainFragment) listener).postAdapter.notifyItemChanged(layoutPosition, "actionMoreTexts");
    }
}
