/*
 * Forwards a tap on a life plan graph row to the adapter's click listener through onChoiceClick.
 * It passes the bound LifePlan, the holder's layout position read at click time and the row
 * layout, and without a listener the tap does nothing.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.LifePlan;

import com.pelvovo.android.atomypp.views.adapters.LifePlanGraphAdapter;

public class LifePlanGraphClickListener implements View.OnClickListener {
    public final LifePlanGraphAdapter adapter;
    public final LifePlan item;
    public final LifePlanGraphAdapter.ItemViewHolder holder;

    public LifePlanGraphClickListener(LifePlanGraphAdapter adapter, LifePlan item, LifePlanGraphAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onChoiceClick(item, holder.getLayoutPosition(), holder.mLayout);
        }
    }
}
