/*
 * Prepares a confirmation dialog for deleting one of the user's posts when its delete icon is
 * tapped. The adapter's listener must be the MyPostFragment, which supplies the activity. The
 * dialog's clicks go to a MyPostDeleteDialogListener built from the fragment, the post and the
 * row's layout position. When login is required, the login dialog is shown instead.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.model.Post;
import app.ui.listeners.MyPostDeleteDialogListener;
import app.util.AppUtils;
import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostAdapter;

public class MyPostDeleteClickListener implements View.OnClickListener {
    public final MyPostAdapter adapter;
    public final Post post;
    public final MyPostAdapter.ItemViewHolder holder;

    public MyPostDeleteClickListener(final MyPostAdapter adapter, final Post post,
                                     final MyPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final MyPostAdapter.PostAdapterCallback listener = adapter.listener;
        // No listener means no action.
        if (listener == null) return;

        final Post post = this.post;
        // The position is read at tap time and handed to the dialog listener, so it refers to the
        // row's current place.
        final int layoutPosition = holder.getLayoutPosition();
        final ImageView deletePostImageView = holder.mDeletePostImageView;
        final MyPostFragment fragment = (MyPostFragment) listener;
        // A null post ends the tap before any dialog is built.
        if (post == null) return;

        if (AppUtils.isLoginRequired(fragment.activity, "ActionPostDelete")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // confirmation dialog before the post is deleted
            final DialogPlusBuilder builder = MessageUtils.createDialogBuilder(fragment.activity, 17);
            final FrameLayout.LayoutParams params = builder.getContentParams();
            // Width -1 fills the parent (MATCH_PARENT) and height -2 fits the content
            // (WRAP_CONTENT).
            params.width = -1;
            params.height = -2;
            // The content comes from dialog_message_choice, whose content_text_view is filled
            // below with the confirm-delete text.
            builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
            // Back presses and outside touches do not dismiss this dialog.
            builder.setCancelable(false);
            builder.setOnClickListener(new MyPostDeleteDialogListener(fragment, post, layoutPosition));
            builder.setContentBackgroundResource(R.drawable.radius_default_white);
            // Left and right margins are 30dp, converted to pixels for the screen density; top and
            // bottom margins stay 0.
            builder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0,
                    AppUtils.dpToPx(fragment.activity, 30.0F), 0);
            builder.setInAnimation(R.anim.slide_in_bottom);
            builder.setOutAnimation(R.anim.slide_out_bottom);
            ((TextView) MessageUtils.findDialogView(builder, R.id.content_text_view))
                    .setText(fragment.activity.getString(R.string.text_confirm_delete));
        }
    }
}
