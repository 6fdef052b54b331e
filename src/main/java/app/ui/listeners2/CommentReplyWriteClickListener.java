/*
 * Starts a reply to a comment in the reply list by filling reply state on the CommentFragment
 * owned by the adapter of the CommentReplyPositionClickListener. That listener is taken from the
 * adapter's userClickListener. The fragment's replyLevel comes from the listener's stored position
 * rather than from this row's layout position. A missing commenter name is replaced with the
 * comment-write label, and updateReplyUser is called once the fields are set.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.api.model.Comment;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.CommentFragment;
import com.pelvovo.android.atomypp.views.adapters.CommentReplyAdapter;

public class CommentReplyWriteClickListener implements View.OnClickListener {
    public final CommentReplyAdapter adapter;
    public final Comment comment;
    public final CommentReplyAdapter.ItemViewHolder holder;

    public CommentReplyWriteClickListener(CommentReplyAdapter adapter, Comment comment, CommentReplyAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.userClickListener != null) {
            Comment comment = this.comment;
            holder.getLayoutPosition();
            TextView replyWriteTextView = holder.mReplyWriteTextView;
            CommentReplyPositionClickListener handler = (CommentReplyPositionClickListener) adapter.userClickListener;
            if (comment != null) {
                CommentFragment fragment = handler.adapter.fragment;
                // replyLevel is assigned before the login check. It therefore changes even when
                // the login dialog is shown and the rest of the reply state stays as it was.
                fragment.replyLevel = handler.position;
                // The "ActionCommentWrite" key is shared with the top-level reply listener, so
                // both reply paths are gated in the same way.
                if (AppUtils.isLoginRequired(fragment.activity, "ActionCommentWrite")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    fragment.replyCommentId = comment.getCommentId();
                    // A non-empty name is formatted with format_reply1. Otherwise the
                    // label_comment_write_link string is used, so replyUserName is never left as
                    // an empty string on this path.
                    if (!TextUtils.isEmpty(comment.getName())) {
                        fragment.replyUserName = String.format(fragment.activity.getString(R.string.format_reply1), comment.getName());
                    } else {
                        fragment.replyUserName = fragment.activity.getString(R.string.label_comment_write_link);
                    }
                    // This call is made only after replyCommentId and replyUserName have been
                    // assigned for this comment.
                    fragment.updateReplyUser();
                }
            }
        }
    }
}
