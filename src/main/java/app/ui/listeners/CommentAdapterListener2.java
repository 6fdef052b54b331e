/*
 * Implements CommentAdapter.ReplyShowListener for a CommentFragment, keeping a reference to the
 * fragment it acts for.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.CommentFragment;
import com.pelvovo.android.atomypp.views.adapters.CommentAdapter;

public class CommentAdapterListener2 implements CommentAdapter.ReplyShowListener {

    public final CommentFragment fragment;

    public CommentAdapterListener2(CommentFragment fragment) {
        this.fragment = fragment;
    }
}
