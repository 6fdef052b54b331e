/*
 * Acts as the comment adapter's reply load-more listener and keeps the comment fragment it was
 * created with in a final field.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.CommentFragment;
import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

public class CommentAdapterListener implements CommentAdapter.ReplyLoadMoreListener {

    public final CommentFragment commentFragment;

    public CommentAdapterListener(CommentFragment fragment) {
        this.commentFragment = fragment;
    }
}
