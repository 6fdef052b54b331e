/*
 * Implements the reply adapter's write-click listener interface and keeps the comment adapter it
 * was created with; it declares no methods of its own.
 */
package app.ui.listeners2;

import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;
import com.pelvovo.android.atomypp.views.adapters.CommentReplyAdapter;

public class CommentReplyListener implements CommentReplyAdapter.ReplyWriteClickListener {

    public final CommentAdapter adapter;

    public CommentReplyListener(CommentAdapter adapter) {
        this.adapter = adapter;
    }
}
