/*
 * Forwards a tap on a life plan row's layout to the adapter's clickListener via onLifePlanClick,
 * passing the bound plan, the holder's layout position at tap time and the row layout.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.LifePlan;

import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanClickListener implements View.OnClickListener {

    public final LifePlanAdapter adapter;
    public final LifePlan item;
    public final LifePlanAdapter.ItemViewHolder holder;

    public LifePlanClickListener(LifePlanAdapter adapter, LifePlan item, LifePlanAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onLifePlanClick(item, holder.getLayoutPosition(), holder.mLayout);
        }
    }

}
