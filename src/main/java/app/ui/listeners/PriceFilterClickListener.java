/*
 * Selects the left reservation option. It sets reservationSaleGradeId to "10000", colors the left
 * button layout with primaryColor and the right one with grayColor.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class PriceFilterClickListener implements View.OnClickListener {
    private final MyFollowerSaleFragment followerSaleFragment;

    public PriceFilterClickListener(MyFollowerSaleFragment followerSaleFragment) {
        this.followerSaleFragment = followerSaleFragment;
    }

    @Override
    public void onClick(View v) {
        // Repeated clicks leave the same state.
        followerSaleFragment.reservationSaleGradeId = "10000";
        followerSaleFragment.reservationLeftButtonLayout.setBackgroundColor(followerSaleFragment.primaryColor);
        followerSaleFragment.reservationRightButtonLayout.setBackgroundColor(followerSaleFragment.grayColor);
    }
}
