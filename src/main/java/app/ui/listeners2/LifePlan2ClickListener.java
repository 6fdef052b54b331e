/*
 * Forwards a tap on a life plan row to the adapter's click listener, passing the bound plan, the
 * holder's layout position at click time and the row layout. Without a click listener the tap does
 * nothing.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.LifePlan;

import com.pelvovo.android.atomypp.views.adapters.LifePlan2Adapter;

public class LifePlan2ClickListener implements View.OnClickListener {

    public final LifePlan2Adapter adapter;
    public final LifePlan item;
    public final LifePlan2Adapter.ItemViewHolder holder;

    public LifePlan2ClickListener(LifePlan2Adapter adapter, LifePlan item, LifePlan2Adapter.ItemViewHolder holder) {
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
