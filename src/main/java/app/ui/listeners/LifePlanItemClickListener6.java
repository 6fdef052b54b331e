/*
 * Opens the details of a tapped life plan through BlogLifePlanFragment's static
 * openLifePlanDetails helper; a null plan is ignored, and the position and view are not used.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanItemClickListener6 implements LifePlanAdapter.OnLifePlanClickListener {

    public final BlogLifePlanFragment blogLifePlanFragment;

    public LifePlanItemClickListener6(BlogLifePlanFragment fragment) {
        this.blogLifePlanFragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan lifePlan, int position, View view) {

        if (lifePlan != null) {

            BlogLifePlanFragment.openLifePlanDetails(blogLifePlanFragment, lifePlan);
        }
    }
}
