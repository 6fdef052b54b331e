/*
 * Handles the buttons of the dialog that confirms cancelling a follower's sale-grade reservation.
 * Confirm dismisses the dialog, disables the target view and sends a cancel request built from the
 * follower's user id, with FollowerSaleCancelCallback handling the reply. Cancel only dismisses
 * the dialog. The position and view given at construction are passed on to that callback.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import app.api.model.FollowerInfo;
import app.util.AppUtils;

import app.api.ApiService;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class FollowerSaleCancelDialogListener implements OnClickListener {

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
    public void onClick(DialogPlus dialogController, View view) {
        if (view.getId() == R.id.confirm_button) {
            dialogController.dismiss();
            ApiService atomyApi = AppUtils.createApiService(this.fragment.activity, ApiService.class, "https://api.mall.example/", "patchMeBlogFollowerSaleGradeReservationCancel", "");
            // The target view is made unclickable before the request is sent, so repeated taps
            // cannot send it again while the request is under way.
            this.targetView.setClickable(false);
            // Only the follower user id is copied into the request body.
            FollowerInfo request = new FollowerInfo();
            request.setFollowerUserId(this.followerInfo.getFollowerUserId());
            FollowerSaleCancelCallback callback = new FollowerSaleCancelCallback(this.fragment, this.targetView, this.position);
            atomyApi.cancelBlogFollowerSaleGradeReservation(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            this.fragment.disposables.add(callback);
        } else if (view.getId() == R.id.cancel_button) {
            // Clicks on any other view in the dialog are ignored.
            dialogController.dismiss();
        }
    }
}
