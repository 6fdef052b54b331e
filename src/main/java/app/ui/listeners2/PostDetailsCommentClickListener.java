/*
 * On a tap, the adapter's static defaultType is read into a local, and the captured adapter is
 * checked with Objects.requireNonNull, which throws NullPointerException if it is null. No
 * listener is called and no field of the adapter, item or holder is changed.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.Comment;

import com.pelvovo.android.atomypp.views.adapters.PostDetailsCommentAdapter;

import java.util.Objects;

public class PostDetailsCommentClickListener implements View.OnClickListener {
    public final PostDetailsCommentAdapter adapter;
    public final Comment item;
    public final PostDetailsCommentAdapter.ItemViewHolder holder;

    public PostDetailsCommentClickListener(PostDetailsCommentAdapter adapter, Comment item, PostDetailsCommentAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        PostDetailsCommentAdapter adapter = this.adapter;
        int defaultType = PostDetailsCommentAdapter.defaultType;
        Objects.requireNonNull(adapter);
    }
}
