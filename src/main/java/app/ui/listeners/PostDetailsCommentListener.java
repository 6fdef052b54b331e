/*
 * Keeps a reference to PostDetailsFragment for use as the comment adapter's select listener; it
 * overrides nothing, so only the interface's own members apply.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.PostDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.PostDetailsCommentAdapter;

public class PostDetailsCommentListener implements PostDetailsCommentAdapter.CommentSelectListener {

    public final PostDetailsFragment postDetailsFragment;

    public PostDetailsCommentListener(PostDetailsFragment fragment) {
        this.postDetailsFragment = fragment;
    }
}
