/*
 * Opens a post's details screen when a post image in the main feed is tapped, or shows the login
 * dialog if login is required for that screen. The adapter's commentListener, read at click time,
 * gates the action. It must be the MainFragment, whose activity starts the new MainActivity with
 * the post id.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

public class MainPostImageClickListener implements View.OnClickListener {

    public final MainPostAdapter adapter;
    public final Post item;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostImageClickListener(MainPostAdapter adapter, Post item, MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MainPostAdapter.CommentListener commentListener = adapter.commentListener;
        if (commentListener != null) {
            Post post = item;
            holder.getLayoutPosition();
            ImageView postImageView = holder.mPostImageView;
            MainFragment fragment = (MainFragment) commentListener;
            if (post != null) {
                // The login check is keyed by the target screen's name, the same value placed in
                // targetFragment below.
                if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // Set only on the launching path, just before startActivity; the login-dialog
                    // path leaves it unchanged.
                    fragment.launchingSubScreen = true;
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
