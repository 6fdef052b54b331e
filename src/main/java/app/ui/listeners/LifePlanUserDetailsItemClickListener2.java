/*
 * Handles taps in the life plan list of the user details screen by passing the tapped item and the
 * owning fragment to LifePlanUserDetailsFragment.openLifePlanDetails.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

import app.api.model.LifePlan;

public class LifePlanUserDetailsItemClickListener2 implements LifePlanAdapter.OnLifePlanClickListener {

    public final LifePlanUserDetailsFragment fragment;

    public LifePlanUserDetailsItemClickListener2(LifePlanUserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan lifePlanItem, int position, View addView) {

        // A null item does nothing; position and addView go unused.
        if (lifePlanItem != null) {
            LifePlanUserDetailsFragment.openLifePlanDetails(fragment, lifePlanItem);
        }
    }
}
