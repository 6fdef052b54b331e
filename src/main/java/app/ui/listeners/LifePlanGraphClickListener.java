/*
 * Forwards a graph choice click from the life plan graph adapter to the fragment's static
 * toggleGraphChoice, passing the stored fragment and adapter together with the clicked item and
 * position.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanGraphAdapter;

public class LifePlanGraphClickListener implements LifePlanGraphAdapter.OnGraphChoiceListener {

    public final MyLifePlanUserDetailsFragment fragment;
    public final LifePlanGraphAdapter adapter;

    public LifePlanGraphClickListener(MyLifePlanUserDetailsFragment fragment, LifePlanGraphAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChoiceClick(LifePlan item, int position, View view) {
        // The clicked view is not passed on; only the item and position are used.
        MyLifePlanUserDetailsFragment.toggleGraphChoice(this.fragment, this.adapter, item, position);
    }
}
