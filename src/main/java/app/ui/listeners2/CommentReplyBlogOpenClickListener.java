/*
 * Opens the blog of the user linked in a reply by starting MainActivity with a blog-details
 * request. The click is acted on only when the adapter's linkClickListener is set. That listener
 * is cast to CommentReplyClickForwarder, and its adapter supplies the canReply flag and the
 * activity. The flow matches the writer-blog listener except that the id comes from getLinkBlogId.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.api.model.Comment;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.CommentReplyAdapter;

public class CommentReplyBlogOpenClickListener implements View.OnClickListener {
    public final CommentReplyAdapter adapter;
    public final Comment comment;
    public final CommentReplyAdapter.ItemViewHolder holder;

    public CommentReplyBlogOpenClickListener(CommentReplyAdapter adapter, Comment comment, CommentReplyAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.linkClickListener != null) {
            Comment comment = this.comment;
            holder.getLayoutPosition();
            TextView linkUserNameTextView = holder.mLinkUserNameTextView;
            CommentReplyClickForwarder handler = (CommentReplyClickForwarder) adapter.linkClickListener;
            // The link blog id, not the writer's, decides both whether to navigate and where. A
            // reply with no linked blog (id 0 or below) is ignored, as is a null comment or an
            // adapter whose canReply is false.
            if (comment != null && handler.adapter.canReply && comment.getLinkBlogId() > 0) {
                // The login gate uses the same "BlogDetailsFragment" key. When login is needed,
                // only the dialog appears.
                if (AppUtils.isLoginRequired(handler.adapter.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(handler.adapter.activity);
                } else {
                    // For example, a link blog id of 7 produces the extras
                    // targetFragment=BlogDetailsFragment and blogId=7 on the new MainActivity
                    // Intent.
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", comment.getLinkBlogId());
                    Intent intent = new Intent(handler.adapter.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    handler.adapter.activity.startActivity(intent);
                }
            }
        }
    }
}
