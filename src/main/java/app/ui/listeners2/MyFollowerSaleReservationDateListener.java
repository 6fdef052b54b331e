package app.ui.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.FollowerInfo;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerSaleAdapter;

/**
 * Opens the reservation date picker for one follower row. The calendar icon listener does the
 * same.
 */
public class MyFollowerSaleReservationDateListener implements View.OnClickListener {

    public final MyFollowerSaleAdapter adapter;
    public final FollowerInfo item;
    public final MyFollowerSaleAdapter.ItemViewHolder holder;

    public MyFollowerSaleReservationDateListener(MyFollowerSaleAdapter adapter, FollowerInfo item,
                                                 MyFollowerSaleAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.reservationDateClickListener != null) {
            FollowerInfo item = this.item;
            int layoutPosition = holder.getLayoutPosition();
            ConstraintLayout reservationDateLayout = holder.mReservationDateLayout;
            MyFollowerSaleFragment fragment = (MyFollowerSaleFragment) adapter.reservationDateClickListener;
            if (item != null) {
                // showDatePicker takes no arguments, so the row, follower and saleGradeType must be
                // set on the fragment before it is called. This path makes no login check.
                fragment.selectedPosition = layoutPosition;
                fragment.saleGradeItem = item;
                fragment.saleGradeType = "reservationSaleGrade";
                fragment.showDatePicker();
            }
        }
    }
}
