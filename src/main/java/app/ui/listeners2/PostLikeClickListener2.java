/*
 * Builds the confirmation dialog for removing a like from one of the user's liked posts. The
 * MyPostLikeFragment is taken from the adapter's commentCallback. The dialog is built with
 * MessageUtils around the dialog_message_choice layout, and its click handling is handed to a
 * PostLikeDeleteClickListener. That listener holds the fragment, the post and the row's layout
 * position captured at click time. A login check keyed on "ActionLike" comes first.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.model.Post;
import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import app.ui.listeners.PostLikeDeleteClickListener;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;

public class PostLikeClickListener2 implements View.OnClickListener {
    public final MyPostLikeAdapter adapter;
    public final Post post;
    public final MyPostLikeAdapter.ItemViewHolder holder;

    public PostLikeClickListener2(MyPostLikeAdapter adapter, Post post, MyPostLikeAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.commentCallback != null) {
            Post post = this.post;
            // The position is captured now and passed to the delete listener, so the dialog's
            // outcome is tied to the row that was clicked.
            int layoutPosition = holder.getLayoutPosition();
            ImageView likeImageView = holder.mLikeImageView;
            MyPostLikeFragment fragment = (MyPostLikeFragment) adapter.commentCallback;
            if (post != null) {
                // When login is required, the login dialog is shown and no confirmation dialog is
                // built.
                if (AppUtils.isLoginRequired(fragment.activity, "ActionLike")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // confirmation dialog for cancelling the like
                    DialogPlusBuilder builder = MessageUtils.createDialogBuilder(fragment.activity, 17);
                    FrameLayout.LayoutParams layoutParams = builder.getContentParams();
                    // In Android LayoutParams, -1 means MATCH_PARENT and -2 means WRAP_CONTENT, so
                    // the content fills the width and sizes to its own height.
                    layoutParams.width = -1;
                    layoutParams.height = -2;
                    builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                    // A non-cancelable dialog cannot be dismissed by cancelling it, so the user
                    // has to answer through the choice layout handled by
                    // PostLikeDeleteClickListener.
                    builder.setCancelable(false);
                    builder.setOnClickListener(new PostLikeDeleteClickListener(fragment, post, layoutPosition));
                    builder.setContentBackgroundResource(R.drawable.radius_default_white);
                    // Only the left and right margins are set, to 30dp each converted to pixels
                    // for this activity's density; the top and bottom stay 0.
                    builder.setMargin(AppUtils.dpToPx(fragment.activity, 30.0F), 0, AppUtils.dpToPx(fragment.activity, 30.0F), 0);
                    builder.setInAnimation(R.anim.slide_in_bottom);
                    builder.setOutAnimation(R.anim.slide_out_bottom);
                    ((TextView) MessageUtils.findDialogView(builder, R.id.content_text_view))
                            .setText(fragment.activity.getString(R.string.text_confirm_cancel_like));
                }
            }
        }
    }
}
