/*
 * Handles taps on a comment's writer avatar in a post's comment list. When the comment has a
 * writer blog id above zero and the post-details fragment's isFollower flag is set, it either
 * shows the login dialog or opens the writer's blog screen in a new MainActivity. The adapter's
 * listener is read on every click, so a listener set or cleared after the row was bound still
 * takes effect.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.Comment;
import app.common.MessageUtils;
import app.ui.listeners.PostDetailsCommentListener;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.PostDetailsCommentAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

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
        PostDetailsCommentAdapter.CommentSelectListener listener = adapter.listener;
        if (listener != null) {
            Comment comment = item;
            holder.getLayoutPosition();
            CircleImageView userProfileImageView = holder.mUserProfileImageView;
            // The adapter's listener must be a PostDetailsCommentListener, since the fragment and
            // its activity are reached only through that object.
            PostDetailsCommentListener commentListener = (PostDetailsCommentListener) listener;
            // All three checks must pass. A null comment, a cleared isFollower flag, or a writer
            // blog id of 0 or below ends the click with nothing shown.
            if (comment != null && commentListener.postDetailsFragment.isFollower && comment.getWriterBlogId() > 0) {
                if (AppUtils.isLoginRequired(commentListener.postDetailsFragment.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(commentListener.postDetailsFragment.activity);
                } else {
                    // Set only on the path that really starts an activity, and before
                    // startActivity; the login-dialog path leaves it unchanged.
                    commentListener.postDetailsFragment.isLaunchingActivity = true;
                    // The bundle names the target screen and carries the writer's blog id, and it
                    // travels as extras on the MainActivity intent.
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", comment.getWriterBlogId());
                    Intent intent = new Intent(commentListener.postDetailsFragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    commentListener.postDetailsFragment.activity.startActivity(intent);
                }
            }
        }
    }
}
