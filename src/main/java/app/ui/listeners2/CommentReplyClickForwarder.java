/*
 * Keeps a CommentAdapter as a ReplyLinkClickListener for the reply adapter; it declares nothing
 * beyond the stored adapter reference.
 */
package app.ui.listeners2;

import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;
import com.pelvovo.android.atomypp.views.adapters.CommentReplyAdapter;

public class CommentReplyClickForwarder implements CommentReplyAdapter.ReplyLinkClickListener {
    public final CommentAdapter adapter;

    public CommentReplyClickForwarder(final CommentAdapter adapter) {
        this.adapter = adapter;
    }

}
