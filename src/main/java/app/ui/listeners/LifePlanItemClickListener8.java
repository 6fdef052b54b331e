/*
 * Item click handler for the life plan list that ignores a null item and otherwise passes the
 * fragment and the selected LifePlan to the fragment's static openLifePlanDetails.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

/**
 * Custom listener that reacts to the selected lifeplan item
 */
public class LifePlanItemClickListener8 implements LifePlanAdapter.OnLifePlanClickListener {

	public final LifePlanUserDetailsFragment lifePlanFragment;

	public LifePlanItemClickListener8(LifePlanUserDetailsFragment lifePlanFragment) {
		this.lifePlanFragment = lifePlanFragment;
	}

	@Override
	public void onLifePlanClick(LifePlan item, int position, View itemView) {
		if (item == null) return;

        LifePlanUserDetailsFragment.openLifePlanDetails(lifePlanFragment, item);
	}
}
