/*
 * Handles the rewrite button on a denied post: for a logged-in user it prepares a confirmation
 * dialog whose buttons are routed to a MyDenialPostClickListener bound to the fragment, the post
 * and its list position. The adapter's rewriteListener must be a MyDenialPostFragment, whose
 * activity hosts both the login dialog and the confirmation dialog.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Post;
import app.ui.listeners.MyDenialPostClickListener;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyDenialPostFragment;
import com.pelvovo.android.atomypp.views.adapters.MyDenialPostAdapter;
import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

public class MyDenialPostClickListener2 implements View.OnClickListener {

    public final MyDenialPostAdapter.ItemViewHolder viewHolder;
    public final MyDenialPostAdapter adapter;
    public final Post post;

    public MyDenialPostClickListener2(MyDenialPostAdapter adapter, Post post, MyDenialPostAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.post = post;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.rewriteListener!=null){
            Post post = this.post;
            // Position captured now and handed to the dialog's listener so its button handler
            // knows which row the choice belongs to.
            int layoutPosition = viewHolder.getLayoutPosition();
            ConstraintLayout rewriteButtonLayout = viewHolder.mRewriteButtonLayout;
            MyDenialPostFragment fragment = (MyDenialPostFragment) adapter.rewriteListener;
            if (post != null) {
                // If AppUtils.isLoginRequired reports a login is needed for the
                // MyPostWriteFragment target, only the login dialog is shown and no confirmation
                // is built.
                if (AppUtils.isLoginRequired(fragment.activity, "MyPostWriteFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // Ask for confirmation before rewriting the post
                    DialogPlusBuilder builder = MessageUtils.createDialogBuilder(fragment.activity, 17);
                    FrameLayout.LayoutParams params = builder.getContentParams();
                    // -2 is WRAP_CONTENT in both dimensions, so the dialog box sizes to its
                    // message and buttons.
                    params.width = -2;
                    params.height = -2;
                    builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                    // Not cancelable, so back presses or outside taps cannot dismiss it; the user
                    // has to pick a button.
                    builder.setCancelable(false);
                    builder.setOnClickListener(new MyDenialPostClickListener(fragment, post, layoutPosition));
                    builder.setContentBackgroundResource(R.drawable.radius_default_white);
                    // 30 dp of horizontal margin on each side, converted to pixels for the current
                    // screen density.
                    builder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
                    builder.setInAnimation(R.anim.slide_in_bottom);
                    builder.setOutAnimation(R.anim.slide_out_bottom);
                    ((TextView) MessageUtils.findDialogView(builder, R.id.content_text_view))
                            .setText(fragment.activity.getString(R.string.text_guide_blog122));
                }
            }
        }
    }
}
