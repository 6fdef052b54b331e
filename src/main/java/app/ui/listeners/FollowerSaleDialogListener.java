/*
 * Click handler for a follower sale confirmation dialog. On confirm it passes the item, position
 * and view it was built with to the fragment's applyFollowerSaleGradeReservation with the flag
 * true.
 */
package app.ui.listeners;

import android.view.View;

import app.api.model.FollowerInfo;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

/**
 * Handles the two dialog buttons. Both call controller.dismiss() first, and only confirm posts the
 * reservation.
 */
public class FollowerSaleDialogListener implements OnClickListener {

    public final MyFollowerSaleFragment fragment;
    public final FollowerInfo item;
    public final int position;
    public final View view;

    public FollowerSaleDialogListener(MyFollowerSaleFragment fragment, FollowerInfo item, int position, View view) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.view = view;
    }

    /**
     * The view parameter is the tapped dialog button and hides the field of the same name;
     * this.view is the view captured at construction, and that is the one passed on.
     */
    @Override
    public void onClick(DialogPlus controller, View view) {

        if (view.getId() == R.id.confirm_button) {
            controller.dismiss();
            fragment.applyFollowerSaleGradeReservation(item, position, this.view, true);
        } else if (view.getId() == R.id.cancel_button) {
            controller.dismiss();
        }
    }
}
