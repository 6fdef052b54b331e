/*
 * Forwards a graph choice click from LifePlanGraphAdapter to
 * MyLifePlanUserDetailsFragment.toggleGraphChoice. It passes the fragment and adapter captured at
 * construction, together with the chosen LifePlan and its position; the clicked view is not passed
 * on.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanGraphAdapter;

public class LifePlanItemClickListener10 implements LifePlanGraphAdapter.OnGraphChoiceListener {

    public final MyLifePlanUserDetailsFragment fragment;

    public final LifePlanGraphAdapter adapter;

    public LifePlanItemClickListener10(MyLifePlanUserDetailsFragment myLifePlanUserDetailsFragment, LifePlanGraphAdapter lifePlanGraphAdapter) {
        this.fragment = myLifePlanUserDetailsFragment;
        this.adapter = lifePlanGraphAdapter;
    }

    @Override
    public void onChoiceClick(LifePlan lifePlan, int i, View view) {
        MyLifePlanUserDetailsFragment.toggleGraphChoice(this.fragment, this.adapter, lifePlan, i);
    }
}
