/*
 * Toggles whether a comment's replies are shown when its reply button is tapped. The fragment's
 * comment adapter is reached through the adapter's reply-write listener, which must be a
 * CommentItemListenerImpl. The item's reply-showing flag is flipped, its comment data is cleared,
 * and the row is rebound with the actionCommentReplyShow payload.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.Comment;
import app.ui.listeners.CommentItemListenerImpl;

import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

public class CommentReplyToggleClickListener implements View.OnClickListener {
    public final CommentAdapter adapter;
    public final Comment comment;
    public final CommentAdapter.ItemViewHolder holder;

    public CommentReplyToggleClickListener(final CommentAdapter adapter, final Comment comment,
                                           final CommentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.comment = comment;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final CommentAdapter.ReplyWriteListener listener = this.adapter.replyWriteListener;
        // A missing listener means the tap is ignored.
        if (listener == null) return;

        final int layoutPosition = holder.getLayoutPosition();
        final TextView replyViewTextView = holder.mReplyViewTextView;
        final CommentItemListenerImpl itemListener = (CommentItemListenerImpl) listener;
        // the item index is one less than the layout position
        final int index = layoutPosition - 1;
        // For example, a row at layout position 3 reads item 2. The flag is read first, so the new
        // value is the opposite of the current one.
        final Object item = itemListener.fragment.commentAdapter.getItem(index);
        final boolean showReplies = !((Comment) item).isReplyShowing();
        final Object item1 = itemListener.fragment.commentAdapter.getItem(index);
        ((Comment) item1).setReplyShowing(showReplies);
        final Object item2 = itemListener.fragment.commentAdapter.getItem(index);
        ((Comment) item2).setCommentData(null);
        // The notification uses the row position, which is one more than the item index, and
        // passes a payload so only that part of the row is rebound.
        itemListener.fragment.commentAdapter.notifyItemChanged(layoutPosition, "actionCommentReplyShow");
    }
}
