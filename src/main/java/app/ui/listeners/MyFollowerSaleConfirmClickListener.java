/*
 * Checks MyFollowerSaleFragment's reservation form on a confirm tap and prepares a confirm/cancel
 * dialog builder. A missing date is reported before a missing grade, so only the first problem is
 * shown. When both are set, the builder is configured as non-cancelable and centered. Its confirm
 * button dismisses the dialog and calls applyMyReservationSaleGrade with false, and its cancel
 * button only dismisses.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class MyFollowerSaleConfirmClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public MyFollowerSaleConfirmClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // TextUtils.isEmpty treats null and "" alike, so an unset date and a cleared one give the
        // same toast.
        if (TextUtils.isEmpty(fragment.allReservationDate)) {
            MessageUtils.showToast(fragment.activity, R.string.text_guide_blog80, fragment.activity, Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(fragment.reservationSaleGradeId)) {
            MessageUtils.showToast(fragment.activity, R.string.text_guide_blog79, fragment.activity, Toast.LENGTH_SHORT);
        } else {
            DialogPlusBuilder builder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);

            builder.getContentParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;
            builder.getContentParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;

            builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
            // Not cancelable, so the dialog can be closed only through its two buttons.
            builder.setCancelable(false);
            builder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus controller, View view) {
                    // Dismiss runs before the apply call, so the dialog is gone before anything
                    // that call starts.
                    if (view.getId() == R.id.confirm_button) {
                        controller.dismiss();
                        MyFollowerSaleFragment.applyMyReservationSaleGrade(fragment, false);
                    } else if (view.getId() == R.id.cancel_button) {
                        controller.dismiss();
                    }
                }
            });
            builder.setContentBackgroundResource(R.drawable.radius_default_white);

            builder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
            builder.setInAnimation(R.anim.slide_in_bottom);
            builder.setOutAnimation(R.anim.slide_out_bottom);

            // The message text is set through the builder, via MessageUtils.findDialogView, rather
            // than on a created dialog.
            TextView textView = (TextView) MessageUtils.findDialogView(builder, R.id.content_text_view);
            textView.setText(fragment.activity.getString(R.string.text_guide_blog92));
        }
    }
}
