/*
 * Selects the right-hand reservation option. It stores the option's grade id in
 * reservationSaleGradeId, which the confirm listener requires to be non-empty, and highlights the
 * right button while graying the left.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class MyFollowerSaleOptionClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public MyFollowerSaleOptionClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reservationSaleGradeId = "20000";
        fragment.reservationLeftButtonLayout.setBackgroundColor(fragment.grayColor);
        fragment.reservationRightButtonLayout.setBackgroundColor(fragment.primaryColor);
    }
}
