package app.ui.listeners2;

import android.view.View;
import android.widget.ImageView;

import app.api.model.FollowerInfo;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerSaleAdapter;

/**
 * Calendar icon handler. It does exactly what the reservation date listener does, so both entry
 * points open the same date picker.
 */
public class MyFollowerSaleCalendarClickListener implements View.OnClickListener {

    public final MyFollowerSaleAdapter adapter;
    public final FollowerInfo item;
    public final MyFollowerSaleAdapter.ItemViewHolder holder;

    public MyFollowerSaleCalendarClickListener(MyFollowerSaleAdapter adapter, FollowerInfo item,
                                               MyFollowerSaleAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.reservationCalendarClickListener != null) {
            FollowerInfo item = this.item;
            int layoutPosition = holder.getLayoutPosition();
            ImageView reservationCalendarImageView = holder.mReservationCalendarImageView;
            MyFollowerSaleFragment fragment = (MyFollowerSaleFragment) adapter.reservationCalendarClickListener;
            if (item != null) {
                // The row, follower and saleGradeType go on the fragment first because
                // showDatePicker takes no arguments. This path makes no login check.
                fragment.selectedPosition = layoutPosition;
                fragment.saleGradeItem = item;
                fragment.saleGradeType = "reservationSaleGrade";
                fragment.showDatePicker();
            }
        }
    }

}
