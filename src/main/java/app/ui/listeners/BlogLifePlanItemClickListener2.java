/*
 * Opens the life plan details for a tapped item in the blog life plan list. It delegates to
 * BlogLifePlanFragment's static openLifePlanDetails, passing the owning fragment.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

import app.api.model.LifePlan;

public class BlogLifePlanItemClickListener2 implements LifePlanAdapter.OnLifePlanClickListener {

    public final BlogLifePlanFragment fragment;

    public BlogLifePlanItemClickListener2(BlogLifePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan lifePlanItem, int position, View addView) {
        // Null items are ignored; position and addView are not used.
        if (lifePlanItem != null) {
            BlogLifePlanFragment.openLifePlanDetails(fragment, lifePlanItem);
        }
    }

}
