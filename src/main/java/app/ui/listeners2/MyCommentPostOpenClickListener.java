/*
 * Opens the post that one of the user's own comments belongs to, starting MainActivity with a
 * post-details request. The MyPostCommentFragment is taken from the adapter's actionListener.
 * After the login check passes, the fragment's refreshPending and reloadPending flags are raised
 * before the new activity starts, and the post id comes from the comment.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Comment;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyPostCommentFragment;
import com.pelvovo.android.atomypp.views.adapters.MyCommentAdapter;

public class MyCommentPostOpenClickListener implements View.OnClickListener {
    public final MyCommentAdapter adapter;
    public final Comment comment;
    public final MyCommentAdapter.ItemViewHolder holder;

    public MyCommentPostOpenClickListener(MyCommentAdapter adapter, Comment comment, MyCommentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.actionListener != null) {
            Comment comment = this.comment;
            holder.getLayoutPosition();
            ConstraintLayout layout = holder.mLayout;
            MyPostCommentFragment fragment = (MyPostCommentFragment) adapter.actionListener;
            if (comment != null) {
                // A login check keyed on "PostDetailsFragment" runs first. If login is required,
                // only the login dialog appears and neither flag changes.
                if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // Both flags are set before startActivity, so they are already true when this
                    // fragment's screen is left for the details screen.
                    fragment.refreshPending = true;
                    fragment.reloadPending = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                    // The post id comes from the comment rather than a Post object. For example, a
                    // comment on post 15 sends postId=15 with targetFragment=PostDetailsFragment.
                    bundle.putInt("postId", comment.getPostId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
