/*
 * Opens the blog of a comment's writer from the reply list by starting MainActivity with the blog
 * screen requested through Intent extras. A click does anything only when the adapter has a
 * replyWriteListener. That listener is cast to CommentReplyListener, whose adapter provides both
 * the canReply flag and the activity used for the login check and navigation.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.Comment;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.CommentReplyAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentBlogOpenClickListener implements View.OnClickListener {
    public final CommentReplyAdapter adapter;
    public final Comment comment;
    public final CommentReplyAdapter.ItemViewHolder holder;

    public CommentBlogOpenClickListener(CommentReplyAdapter adapter, Comment comment, CommentReplyAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.replyWriteListener != null) {
            Comment comment = this.comment;
            holder.getLayoutPosition();
            CircleImageView userProfileImageView = holder.mUserProfileImageView;
            CommentReplyListener handler = (CommentReplyListener) adapter.replyWriteListener;
            // All three conditions must hold before anything happens: a present comment, replies
            // enabled on the handler's adapter, and a writer blog id above zero. For example, a
            // writer blog id of 0 makes the click do nothing.
            if (comment != null && handler.adapter.canReply && comment.getWriterBlogId() > 0) {
                // When isLoginRequired returns true for the "BlogDetailsFragment" key, a login
                // dialog is shown and no activity is started.
                if (AppUtils.isLoginRequired(handler.adapter.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(handler.adapter.activity);
                } else {
                    // The extras name the target screen and carry the blog id. For example, a
                    // writer blog id of 42 yields targetFragment=BlogDetailsFragment and blogId=42
                    // on the Intent to MainActivity.
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", comment.getWriterBlogId());
                    Intent intent = new Intent(handler.adapter.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    handler.adapter.activity.startActivity(intent);
                }
            }
        }
    }
}
