/*
 * Forwards a tap to the adapter's clickListener as onUserClick, passing the bound feed item, the
 * holder's current layout position and the holder's user layout view; with no listener set, the
 * tap is ignored.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.LifePlanFeedItem;

import com.pelvovo.android.atomypp.views.adapters.LifePlanUserAdapter;

public class LifePlanUserClickListener implements View.OnClickListener {
    public final LifePlanUserAdapter adapter;
    public final LifePlanFeedItem item;
    public final LifePlanUserAdapter.ItemViewHolder holder;

    public LifePlanUserClickListener(LifePlanUserAdapter adapter, LifePlanFeedItem item, LifePlanUserAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onUserClick(item, holder.getLayoutPosition(), holder.mUserLayout);
        }
    }
}
