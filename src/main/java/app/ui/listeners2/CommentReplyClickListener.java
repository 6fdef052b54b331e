/*
 * Starts a reply to a top-level comment by loading reply state into the CommentFragment reached
 * through the adapter's replyShowListener, which is cast to CommentAdapterListener2. The comment
 * id, the row's layout position and a formatted user label are written into public fields on the
 * fragment. updateReplyUser is then called, so the fragment's reply target is replaced by this
 * comment. A login check comes before any of that state changes.
 */
package app.ui.listeners2;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.api.model.Comment;
import app.ui.listeners.CommentAdapterListener2;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.CommentFragment;
import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

public class CommentReplyClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final Comment comment;
    public final CommentAdapter.ItemViewHolder holder;

    public CommentReplyClickListener(CommentAdapter adapter, Comment comment, CommentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.replyShowListener != null) {
            Comment comment = this.comment;
            // The layout position is read at click time, so it reflects the row's current place
            // even after the list has shifted since binding.
            int layoutPosition = holder.getLayoutPosition();
            TextView replyWriteTextView = holder.mReplyWriteTextView;
            CommentAdapterListener2 listener = (CommentAdapterListener2) adapter.replyShowListener;
            if (comment != null) {
                CommentFragment fragment = listener.fragment;
                // Until the user is logged in for "ActionCommentWrite", none of the reply fields
                // are touched.
                if (AppUtils.isLoginRequired(fragment.activity, "ActionCommentWrite")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    fragment.replyCommentId = comment.getCommentId();
                    // For this top-level list, the reply level is the row's layout position; for
                    // example, the third row gives replyLevel 2.
                    fragment.replyLevel = layoutPosition;
                    // A comment with an empty or null name clears replyUserName to "" instead of
                    // formatting a blank name into format_reply1.
                    if (!TextUtils.isEmpty(comment.getName())) {
                        fragment.replyUserName = String.format(fragment.activity.getString(R.string.format_reply1), comment.getName());
                    } else {
                        fragment.replyUserName = "";
                    }
                    // This call comes only after replyCommentId, replyLevel and replyUserName all
                    // hold the values for this comment.
                    fragment.updateReplyUser();
                }
            }
        }
    }
}
