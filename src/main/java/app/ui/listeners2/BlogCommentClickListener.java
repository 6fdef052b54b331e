package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.Comment;
import app.support.MessageUtils;
import app.ui.listeners.PostDetailsCommentListener;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.PostDetailsCommentAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Opens the blog that a comment links to when the comment's author image is clicked.
 */
public class BlogCommentClickListener implements View.OnClickListener {

    public final PostDetailsCommentAdapter adapter;
    public final Comment item;
    public final PostDetailsCommentAdapter.ItemViewHolder holder;

    public BlogCommentClickListener(PostDetailsCommentAdapter adapter, Comment item, PostDetailsCommentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PostDetailsCommentAdapter.UserImageClickListener listener = adapter.listener;
        if (listener != null) {
            Comment comment = item;
            holder.getLayoutPosition();
            CircleImageView userProfileImageView = holder.mUserProfileImageView;
            // The adapter's listener must be a PostDetailsCommentListener, or this cast throws
            // ClassCastException.
            PostDetailsCommentListener commentListener = (PostDetailsCommentListener) listener;
            // Navigation needs a comment, blog links enabled on the hosting fragment, and a
            // positive blog id. An id of 0 or less makes the click a no-op.
            if (comment != null && commentListener.fragment.blogLinkEnabled && comment.getBlogId() > 0) {
                // When login is required, only the login dialog is shown and no screen opens.
                if (AppUtils.isLoginRequired(commentListener.fragment.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(commentListener.fragment.activity);
                } else {
                    commentListener.fragment.navigated = true;
                    // The new MainActivity gets the target screen and the blog id as extras.
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", comment.getBlogId());
                    Intent intent = new Intent(commentListener.fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    commentListener.fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
