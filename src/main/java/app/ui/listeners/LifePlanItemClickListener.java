/*
 * Opens the details of a tapped life plan through the user details fragment; taps that deliver a
 * null item are ignored.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanAdapter;

public class LifePlanItemClickListener implements LifePlanAdapter.OnLifePlanClickListener {
    private final MyLifePlanUserDetailsFragment fragment;

    public LifePlanItemClickListener(MyLifePlanUserDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLifePlanClick(LifePlan item, int position, View view) {
        if (item != null) {
            // Calls a static opener, passing the held fragment explicitly along with the tapped
            // item.
            MyLifePlanUserDetailsFragment.openLifePlanDetails(this.fragment, item);
        }
    }
}
