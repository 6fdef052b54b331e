/*
 * Forwards a tapped life plan row from LifePlanAdapter to
 * LifePlanUserDetailsFragment.openLifePlanDetails, together with the owning fragment.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanUserDetailsItemClickListener implements LifePlanAdapter.OnLifePlanClickListener {

    public final LifePlanUserDetailsFragment fragment;

    public LifePlanUserDetailsItemClickListener(LifePlanUserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan item, int position, View view) {
        // A null item is ignored, and the position and view arguments are not used.
        if (item != null)
            LifePlanUserDetailsFragment.openLifePlanDetails(fragment, item);
    }
}
