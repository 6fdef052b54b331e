/*
 * Opens the blog of a comment's writer in a new MainActivity when the comment row is tapped. The
 * adapter's reply-load-more listener must be a CommentAdapterListener, because it is cast to reach
 * the comment fragment, its isAuthor flag and its activity. Navigation happens only when the
 * comment is non-null, the fragment is flagged as author and the writer blog id is positive; if
 * login is required the login dialog is shown instead.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.Comment;
import app.ui.listeners.CommentAdapterListener;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentBlogClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final Comment comment;
    public final CommentAdapter.ItemViewHolder holder;

    public CommentBlogClickListener(final CommentAdapter adapter, final Comment comment,
                                    final CommentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final CommentAdapter.ReplyLoadMoreListener listener = this.adapter.replyLoadMoreListener;
        // With no listener registered the tap is ignored, and the cast below depends on this
        // listener being set.
        if (listener == null) return;

        final Comment comment = this.comment;
        holder.getLayoutPosition();
        final CircleImageView userProfileImageView = holder.mUserProfileImageView;
        final CommentAdapterListener adapterListener = (CommentAdapterListener) listener;
        // All three conditions must hold, so a writer blog id of zero or below does nothing.
        if (comment != null && adapterListener.commentFragment.isAuthor && comment.getWriterBlogId() > 0) {
            if (AppUtils.isLoginRequired(adapterListener.commentFragment.activity, "BlogDetailsFragment")) {
                AppUtils.showLoginDialog(adapterListener.commentFragment.activity);
            } else {
                final Bundle bundle = new Bundle();
                // The started MainActivity receives the target screen name and the blog id as
                // intent extras.
                bundle.putString("targetFragment", "BlogDetailsFragment");
                bundle.putInt("blogId", comment.getWriterBlogId());
                final Intent intent = new Intent(adapterListener.commentFragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                adapterListener.commentFragment.activity.startActivity(intent);
            }
        }
    }
}
