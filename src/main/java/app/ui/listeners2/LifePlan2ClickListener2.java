/*
 * Forwards a tap on a life plan row's user layout to the adapter's userClickListener via
 * onUserClick, with the bound LifePlan and the holder's current layout position; nothing happens
 * when no listener is set.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.LifePlan;

import com.pelvovo.android.atomypp.views.adapters.LifePlan2Adapter;

public class LifePlan2ClickListener2 implements View.OnClickListener {

    public final LifePlan2Adapter adapter;
    public final LifePlan item;
    public final LifePlan2Adapter.ItemViewHolder holder;

    public LifePlan2ClickListener2(LifePlan2Adapter adapter, LifePlan item, LifePlan2Adapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.userClickListener != null) {
            adapter.userClickListener.onUserClick(item, holder.getLayoutPosition(), holder.mUserLayout);
        }
    }

}
