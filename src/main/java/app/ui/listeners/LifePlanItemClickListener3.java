/*
 * Forwards a tap on a life-plan row to MyLifePlanUserDetailsFragment.openLifePlanDetails, passing
 * the fragment and the tapped plan.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanItemClickListener3 implements LifePlanAdapter.OnLifePlanClickListener {
    public final MyLifePlanUserDetailsFragment fragment;

    public LifePlanItemClickListener3(MyLifePlanUserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan lifePlan, int position, View view) {
        // A null plan is ignored, so nothing opens for a row without data.
        if (lifePlan != null) {
            MyLifePlanUserDetailsFragment.openLifePlanDetails(fragment, lifePlan);
        }
    }
}
