/*
 * Sets saleGradeType to "allReservationSaleGrade" and then opens the date picker, so the type is
 * in place before the picker appears.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class ReservationSaleGradeClickListener implements View.OnClickListener {
    private final MyFollowerSaleFragment followerSaleFragment;

    public ReservationSaleGradeClickListener(MyFollowerSaleFragment followerSaleFragment) {
        this.followerSaleFragment = followerSaleFragment;
    }

    @Override
    public void onClick(View v) {
        followerSaleFragment.saleGradeType = "allReservationSaleGrade";
        followerSaleFragment.showDatePicker();
    }
}
