/*
 * Applies a sale grade to one follower when the row's right button is tapped. The adapter's
 * rightButtonClickListener is cast to MyFollowerSaleFragment, and a login check for ActionFollower
 * runs first. If it passes, the row position and follower are stored on that fragment and the
 * follower's apply code is set to "20000". The fragment's applyFollowerSaleGrade is then called
 * with the item, position and button layout.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.FollowerInfo;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerSaleAdapter;

public class MyFollowerSaleRightClickListener implements View.OnClickListener {

    public final MyFollowerSaleAdapter adapter;
    public final FollowerInfo item;
    public final MyFollowerSaleAdapter.ItemViewHolder holder;

    public MyFollowerSaleRightClickListener(MyFollowerSaleAdapter adapter, FollowerInfo item,
                                            MyFollowerSaleAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.rightButtonClickListener != null) {
            FollowerInfo item = this.item;
            int layoutPosition = holder.getLayoutPosition();
            ConstraintLayout rightButtonLayout = holder.mRightButtonLayout;
            // A rightButtonClickListener that is not a MyFollowerSaleFragment makes this cast
            // throw ClassCastException.
            MyFollowerSaleFragment fragment = (MyFollowerSaleFragment) adapter.rightButtonClickListener;
            if (item != null) {
                if (AppUtils.isLoginRequired(fragment.activity, "ActionFollower")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The tapped row and follower are stored on the fragment before
                    // applyFollowerSaleGrade runs.
                    fragment.selectedPosition = layoutPosition;
                    fragment.saleGradeItem = item;
                    // This code is what the right button sets in place of the "10000" set by the
                    // left-button handler, before applyFollowerSaleGrade receives the follower.
                    item.setApplySaleGradeCode("20000");
                    fragment.applyFollowerSaleGrade(item, layoutPosition, rightButtonLayout);
                }
            }
        }
    }
}
