/*
 * Binds a CommentAdapter and a fixed item position into a ReplyUserClickListener for the reply
 * adapter; the position is taken at construction and does not follow later moves of the row.
 */
package app.ui.listeners2;

import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;
import com.pelvovo.android.atomypp.views.adapters.CommentReplyAdapter;

public class CommentReplyPositionClickListener implements CommentReplyAdapter.ReplyUserClickListener {
    public final CommentAdapter adapter;
    public final int position;

    public CommentReplyPositionClickListener(final CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
