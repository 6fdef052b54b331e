/*
 * Forwards a graph choice tap from LifePlanGraphAdapter to the fragment's static
 * toggleGraphChoice. It passes the adapter it was built with, along with the tapped LifePlan and
 * its position; the clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanGraphAdapter;

import app.api.model.LifePlan;

public class LifePlanItemClickListener11 implements LifePlanGraphAdapter.OnGraphChoiceListener {

    private final MyLifePlanUserDetailsFragment fragment;
    /**
     * Kept so the toggle acts on the same adapter that reported the click.
     */
    private final LifePlanGraphAdapter adapter;

    public LifePlanItemClickListener11(MyLifePlanUserDetailsFragment fragment, LifePlanGraphAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onChoiceClick(LifePlan graphDto, int position, View view) {
        MyLifePlanUserDetailsFragment.toggleGraphChoice(fragment, adapter, graphDto, position);
    }
}
