/*
 * On click, the right button is highlighted in the primary colour and a centred choice dialog is
 * built that cannot be cancelled, with a fixed guide text. Confirm dismisses the dialog, sets the
 * fragment's sale grade id and calls applyMySaleGrade. Cancel restores the gray colour and
 * dismisses the dialog. The highlight marks the pending choice and is undone only by cancel.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import app.common.MessageUtils;
import app.util.AppUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class SaleConfirmClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public SaleConfirmClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.rightButtonLayout.setBackgroundColor(fragment.primaryColor);
        DialogPlusBuilder saleGradeCheckBuilder = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
        saleGradeCheckBuilder.getContentParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        saleGradeCheckBuilder.getContentParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;

        saleGradeCheckBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        // The dialog cannot be cancelled, so back presses and outside taps do not close it; only
        // the confirm or cancel button ends it.
        saleGradeCheckBuilder.setCancelable(false);
        saleGradeCheckBuilder.setOnClickListener((controller, view) -> {
            if (view.getId() == R.id.confirm_button) {
                controller.dismiss();
                // The grade id is set on the fragment first, so the static applyMySaleGrade call
                // that receives the fragment can see it.
                fragment.saleGradeId = "20000";
                MyFollowerSaleFragment.applyMySaleGrade(fragment);
            } else if (view.getId() == R.id.cancel_button) {
                fragment.rightButtonLayout.setBackgroundColor(fragment.grayColor);
                controller.dismiss();
            }
        });

        saleGradeCheckBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
        // The 30 dp side margins are converted to pixels for the screen density; for example, a 3x
        // screen gives 90 px.
        saleGradeCheckBuilder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
        saleGradeCheckBuilder.setInAnimation(R.anim.slide_in_bottom);
        saleGradeCheckBuilder.setOutAnimation(R.anim.slide_out_bottom);

        // The content view is looked up after setContentHolder, which supplies the layout that
        // contains content_text_view.
        TextView contentTextView = (TextView) MessageUtils.findDialogView(saleGradeCheckBuilder, R.id.content_text_view);
        contentTextView.setText(fragment.activity.getString(R.string.text_guide_blog91));
    }
}
