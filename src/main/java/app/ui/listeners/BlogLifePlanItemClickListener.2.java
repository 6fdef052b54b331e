package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class BlogLifePlanItemClickListener implements LifePlanAdapter.OnLifePlanClickListener {

    public final BlogLifePlanFragment lifePlanFragment;

    public BlogLifePlanItemClickListener(BlogLifePlanFragment fragment) {
        this.lifePlanFragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan item, int position, View view) {
        // Null items are ignored, so a click on a row without data opens nothing.
        if (item != null)
            BlogLifePlanFragment.openLifePlanDetails(lifePlanFragment, item);
    }
}
