/*
 * Opens the details of a liked post when its comment area is tapped: the adapter's likeCallback is
 * treated as a MyPostLikeFragment, and after a login check a new MainActivity is started with
 * extras naming PostDetailsFragment as the target and carrying the post id. Nothing happens
 * without a callback or a post.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Post;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;
import app.common.MessageUtils;

public class MyPostLikeCommentClickListener implements View.OnClickListener {

    public final MyPostLikeAdapter.ItemViewHolder viewHolder;
    public final MyPostLikeAdapter adapter;
    public final Post post;

    public MyPostLikeCommentClickListener(MyPostLikeAdapter adapter, Post post, MyPostLikeAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.post = post;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.likeCallback!=null){
            Post post = this.post;
            viewHolder.getLayoutPosition();
            ConstraintLayout commentLayout = viewHolder.mCommentLayout;
            MyPostLikeFragment fragment = (MyPostLikeFragment) adapter.likeCallback;
            if (post != null) {
                // When a login is required for PostDetailsFragment, the login dialog is shown
                // instead and no activity is started.
                if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The fragment's loading flag is raised before the activity starts and is not
                    // cleared here.
                    fragment.loading = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                    bundle.putInt("postId", post.getPostId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
