package app.ui.listeners;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class MyFollowerSaleDialogClickListener implements View.OnClickListener {

    public final MyFollowerSaleFragment fragment;

    public MyFollowerSaleDialogClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The button is highlighted as soon as the dialog is built. Only cancel resets it to gray;
        // confirm leaves the highlight.
        fragment.leftButtonLayout.setBackgroundColor(fragment.primaryColor);

        b.q.a.e_2 dialog = MessageUtils.newDialogBuilder(fragment.activity, Gravity.CENTER);
        dialog.d.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.d.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.f = new b.q.a.l_2(R.layout.dialog_message_choice);
        dialog.i = false;
        dialog.h = new b.q.a.h_2() {
            @Override
            public void a(b.q.a.a dialog, View view) {
                if (view.getId() == R.id.confirm_button) { // 확인버튼
                    dialog.b();
                    // Following all
                    fragment.saleGradeId = "10000";
                    // saleGradeId is assigned before the static post call, which receives the
                    // fragment and can read it.
                    MyFollowerSaleFragment.postAllFollowersSaleGrade(fragment);
                } else if (view.getId() == R.id.cancel_button) {
                    fragment.leftButtonLayout.setBackgroundColor(fragment.grayColor);
                    dialog.b();
                }
            }
        };
        dialog.j = R.drawable.radius_default_white;
        dialog.c(AppUtils.dpToPx(fragment.activity, 30.0F), 0,
                AppUtils.dpToPx(fragment.activity, 30.0F), 0);
        dialog.m = R.anim.slide_in_bottom;
        dialog.n = R.anim.slide_out_bottom;

        // The message view is looked up and filled after the dialog is configured.
        TextView messageTextView = (TextView) MessageUtils.findDialogView(dialog, R.id.content_text_view);
        messageTextView.setText(fragment.activity.getString(R.string.text_guide_blog90));
    }
}
