/*
 * On click, sets MyFollowerSaleFragment's saleGradeType to the all-reservation value and then
 * opens its date picker; the type is set first, so it is already in place when the picker opens.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class ReservationSaleClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment myFollowerSaleFragment;

    public ReservationSaleClickListener(MyFollowerSaleFragment fragment) {
        this.myFollowerSaleFragment = fragment;
    }

    @Override
    public void onClick(View view) {

        myFollowerSaleFragment.saleGradeType = "allReservationSaleGrade";
        myFollowerSaleFragment.showDatePicker();
    }
}
