/*
 * Click handler that colors leftButtonLayout with primaryColor and builds a centered,
 * non-cancelable DialogPlus choice dialog. The confirm button dismisses the dialog, sets
 * saleGradeId and calls applyMySaleGrade. The cancel button restores grayColor and dismisses the
 * dialog. The dialog's message text is filled from text_guide_blog90.
 */
package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;
import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;

public class MyFollowerSaleDialogClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public MyFollowerSaleDialogClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Set before the dialog is built, so the highlight stays while the choice is pending; only
        // cancel restores grayColor, and confirm keeps the highlight.
        fragment.leftButtonLayout.setBackgroundColor(fragment.primaryColor);

        DialogPlusBuilder dialog = MessageUtils.createDialogBuilder(fragment.activity, Gravity.CENTER);
        // Both dimensions wrap their content, and the 30dp side margins set below keep the box
        // away from the screen edges.
        dialog.getContentParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.getContentParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        // Not cancelable, so closing is left to the confirm and cancel handlers, which also decide
        // the final button color.
        dialog.setCancelable(false);
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                if (view.getId() == R.id.confirm_button) { // 확인버튼
                    // Dismissed before the grade is applied; saleGradeId must be assigned before
                    // applyMySaleGrade, which receives only the fragment and reads the grade from
                    // it.
                    dialog.dismiss();
                    // Following all
                    fragment.saleGradeId = "10000";
                    MyFollowerSaleFragment.applyMySaleGrade(fragment);
                } else if (view.getId() == R.id.cancel_button) {
                    fragment.leftButtonLayout.setBackgroundColor(fragment.grayColor);
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentBackgroundResource(R.drawable.radius_default_white);
        dialog.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0,
                AppUtils.dpToPx(fragment.activity, 30.0F), 0);
        dialog.setInAnimation(R.anim.slide_in_bottom);
        dialog.setOutAnimation(R.anim.slide_out_bottom);

        TextView messageTextView = (TextView) MessageUtils.findDialogView(dialog, R.id.content_text_view);
        messageTextView.setText(fragment.activity.getString(R.string.text_guide_blog90));
    }
}
