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

/**
 * Tap on a reply author's profile image. It opens that author's blog when the parent allows blog
 * links.
 */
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
            ReplyProfileClickHandler handler = (ReplyProfileClickHandler) adapter.replyWriteListener;
            // This does nothing unless blog links are enabled on the parent and the comment
            // carries a positive blog id. Zero or below means there is no blog to open.
            if (comment != null && handler.parent.isBlogLinkEnabled && comment.getBlogId() > 0) {
                // The restriction key is the destination screen name, checked against the parent's
                // context.
                if (AppUtils.isActionRestricted(handler.parent.context, "BlogDetailsFragment")) {
                    AppUtils.showActionRestricted(handler.parent.context);
                } else {
                    // The bundle carries the screen name and the blog id to MainActivity.
                    Bundle bundle = MessageUtils.newBundle("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", comment.getBlogId());
                    Intent intent = new Intent(handler.parent.context, MainActivity.class);
                    intent.putExtras(bundle);
                    handler.parent.context.startActivity(intent);
                }
            }
        }
    }
}
