/*
 * Reply-write listener for the comment adapter that only keeps a public reference to its comment
 * fragment; the constructor is its only code.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.CommentFragment;
import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

public class CommentItemListenerImpl implements CommentAdapter.ReplyWriteListener {
    public final CommentFragment fragment;

    public CommentItemListenerImpl(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
