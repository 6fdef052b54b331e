/*
 * Configures a confirmation dialog for cancelling a sale grade reservation. The confirm button
 * dismisses the dialog, disables the reservation cancel button, sends the cancel request and hands
 * the result to FollowerSaleCallback, which is added to the fragment's disposables. The cancel
 * button only dismisses. Because the request lives inside the dialog's click listener, nothing is
 * sent until the user confirms.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.util.AppUtils;
import app.common.MessageUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

// 판매등급 예약 취소
public class MyFollowerSaleClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public MyFollowerSaleClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
        FrameLayout.LayoutParams params = dialogBuilder.getContentParams();
        // Width and height both wrap the dialog content.
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        ViewHolder layout = new ViewHolder(R.layout.dialog_message_choice);
        dialogBuilder.setContentHolder(layout);
        // Back presses and outside touches do not close the dialog; only the two buttons dismiss
        // it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus controller, View view) {
                if (view.getId() == R.id.confirm_button) {
                    controller.dismiss();
                    ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.service.example/", "patchMeBlogAllFollowersSaleGradeReservationCancel", "");
                    // The cancel button is made unclickable before the request, so a second tap
                    // cannot send it again.
                    fragment.reservationCancelButtonLayout.setClickable(false);
                    // The request runs on the io scheduler, and results come back on the main
                    // thread for the view updates in the callback.
                    Observable<ApiResponse> request = api.cancelSaleGradeReservation().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    FollowerSaleCallback callback = new FollowerSaleCallback(fragment);
                    request.subscribe(callback);
                    fragment.disposables.add(callback);
                } else if (view.getId() == R.id.cancel_button) {
                    controller.dismiss();
                }
            }
        });
        dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        // Side margins of 30dp, converted to pixels for the device density.
        dialogBuilder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
        dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
        dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);

        // The text view is found inside the configured content holder and given the
        // cancel-reservation guide text.
        TextView titleTextView = (TextView) MessageUtils.findDialogView(dialogBuilder, R.id.content_text_view);
        titleTextView.setText(fragment.activity.getString(R.string.text_guide_blog93));
    }

}
