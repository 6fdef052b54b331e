/*
 * Opens the details of a tapped life plan through the fragment's static openLifePlanDetails.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanItemClickListener7 implements LifePlanAdapter.OnLifePlanClickListener {

    public final LifePlanUserDetailsFragment fragment;

    public LifePlanItemClickListener7(LifePlanUserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan item, int position, View view) {
        // A null item is ignored, so a click without data opens nothing; position and view are not
        // used.
        if (item != null) {
            LifePlanUserDetailsFragment.openLifePlanDetails(this.fragment, item);
        }
    }
}
