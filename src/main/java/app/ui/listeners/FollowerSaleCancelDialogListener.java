package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import app.api.AtomyApi;
import app.api.model.FollowerInfo;
import app.util.AppUtils;

/**
 * Confirm dialog for cancelling a follower's sale grade reservation. It keeps the item, its
 * position and the clicked view for the callback.
 */
public class FollowerSaleCancelDialogListener implements b.q.a.h_2 {

    public final MyFollowerSaleFragment fragment;

    public final FollowerInfo followerInfo;

    public final int position;

    public final View targetView;

    public FollowerSaleCancelDialogListener(MyFollowerSaleFragment myFollowerSaleFragment, FollowerInfo followerInfo, int i, View view) {
        this.fragment = myFollowerSaleFragment;
        this.followerInfo = followerInfo;
        this.position = i;
        this.targetView = view;
    }

    @Override
    public void a(b.q.a.a dialogController, View view) {
        if (view.getId() == R.id.confirm_button) {
            dialogController.b();
            AtomyApi atomyApi = AppUtils.createApiService(this.fragment.activity, AtomyApi.class, "https://api.mall.example/", "patchMeBlogFollowerSaleGradeReservationCancel", "");
            // The clicked view stays unclickable while the request runs.
            // FollowerSaleCancelCallback receives this view and the position.
            this.targetView.setClickable(false);
            // Only the reservation id is copied into the request body.
            FollowerInfo request = new FollowerInfo();
            request.setReservationId(this.followerInfo.getReservationId());
            FollowerSaleCancelCallback callback = new FollowerSaleCancelCallback(this.fragment, this.targetView, this.position);
            atomyApi.patchFollowerSaleGradeReservationCancel(request).d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a()).b(callback);
            this.fragment.disposables.c(callback);
        } else if (view.getId() == R.id.cancel_button) {
            dialogController.b();
        }
    }
}
