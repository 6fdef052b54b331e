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
import b.q.a.a;
import b.q.a.e_2;
import b.q.a.h_2;
import b.q.a.l_2;
import common.support.MessageUtils;
import j.a.a.b.d_2;

// 판매등급 예약 취소
public class MyFollowerSaleClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public MyFollowerSaleClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This builds a centered confirm dialog. The cancel request is sent only from the confirm
        // button, never from the outer click itself.
        e_2 dialogBuilder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
        FrameLayout.LayoutParams params = dialogBuilder.d;
        // Both sides wrap content here, while the unfollow dialog uses full width.
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        l_2 layout = new l_2(R.layout.dialog_message_choice);
        dialogBuilder.f = layout;
        dialogBuilder.i = false;
        dialogBuilder.h = new h_2() {
            @Override
            public void a(a controller, View view) {
                // Confirm first calls b on the controller and then starts the request. Cancel only
                // calls b.
                if (view.getId() == R.id.confirm_button) {
                    controller.b();
                    ApiService api = AppUtils.createApiService(fragment.activity, ApiService.class, "https://api.service.example/", "patchMeBlogAllFollowersSaleGradeReservationCancel", "");
                    // The reservation cancel button is made unclickable before the request, so a
                    // second tap cannot send another cancel while this one runs.
                    fragment.reservationCancelButtonLayout.setClickable(false);
                    d_2<ApiResponse> request = api.cancelFollowersSaleGradeReservation().d(j.a.a.h.a.b).a(j.a.a.a.a.b_2.a());
                    // FollowerSaleCallback receives this request's result. It is also added to
                    // fragment.disposables alongside the fragment's other requests.
                    FollowerSaleCallback callback = new FollowerSaleCallback(fragment);
                    request.b(callback);
                    fragment.disposables.c(callback);
                } else if (view.getId() == R.id.cancel_button) {
                    controller.b();
                }
            }
        };
        dialogBuilder.j = R.drawable.radius_default_white;
        // The same 30dp pixel value goes in the first and third arguments, and 0 goes in the
        // second and fourth.
        dialogBuilder.c(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
        dialogBuilder.m = R.anim.slide_in_bottom;
        dialogBuilder.n = R.anim.slide_out_bottom;

        // The message text is set on a view looked up while showing the dialog, not before it.
        TextView titleTextView = (TextView) MessageUtils.showDialogAndFindView(dialogBuilder, R.id.content_text_view);
        titleTextView.setText(fragment.activity.getString(R.string.text_guide_blog93));
    }

}
