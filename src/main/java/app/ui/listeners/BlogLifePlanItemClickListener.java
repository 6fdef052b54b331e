/*
 * Routes a tap on a life-plan list row to the blog life-plan fragment, which opens that plan's
 * details. Taps on rows that carry no plan object do nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

import app.api.model.LifePlan;

public class BlogLifePlanItemClickListener implements LifePlanAdapter.OnLifePlanClickListener {

    public final BlogLifePlanFragment fragment;

    public BlogLifePlanItemClickListener(BlogLifePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan lifePlan, int position, View view) {
        if (lifePlan != null) {
            BlogLifePlanFragment.openLifePlanDetails(fragment, lifePlan);
        }
    }
}
