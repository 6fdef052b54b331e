/*
 * Forwards a life plan tap from LifePlanAdapter to
 * MyLifePlanUserDetailsFragment.openLifePlanDetails, passing the fragment and the tapped item.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanItemClickListener2 implements LifePlanAdapter.OnLifePlanClickListener {

    public final MyLifePlanUserDetailsFragment fragment;

    public LifePlanItemClickListener2(MyLifePlanUserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan lifePlan, int position, View view) {
        // A null item is ignored, so openLifePlanDetails only ever receives a non-null LifePlan
        // from here.
        if (lifePlan != null) {
            MyLifePlanUserDetailsFragment.openLifePlanDetails(fragment, lifePlan);
        }
    }
}
