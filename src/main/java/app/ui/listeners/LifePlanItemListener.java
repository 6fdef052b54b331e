/*
 * Row click handler for LifePlanFragment's LifePlan2Adapter list. It passes the clicked LifePlan's
 * user id and blog id to the fragment's openUserOrBlog.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.LifePlanFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlan2Adapter;

public class LifePlanItemListener implements LifePlan2Adapter.OnUserClickListener {

    public final LifePlanFragment fragment;

    public LifePlanItemListener(LifePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUserClick(LifePlan lifePlan, int position, View view) {
        // A null item is ignored. The position and view arguments are never used.
        if (lifePlan != null) {
            fragment.openUserOrBlog(lifePlan.getLifePlanUserId(), lifePlan.getBlogId());
        }
    }
}
