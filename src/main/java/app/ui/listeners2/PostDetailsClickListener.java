/*
 * Opens a post from the main feed. The MainFragment is taken from the adapter's imageListener, its
 * launchingSubScreen flag is set, and MainActivity is started with a post-details request for that
 * post. A login check keyed on "PostDetailsFragment" comes first; when it requires login, the
 * dialog is shown and neither the flag nor navigation changes.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MainFragment;
import com.pelvovo.android.atomypp.views.adapters.MainPostAdapter;

public class PostDetailsClickListener implements View.OnClickListener {
    public final MainPostAdapter adapter;
    public final Post post;
    public final MainPostAdapter.ItemViewHolder holder;

    public PostDetailsClickListener(MainPostAdapter adapter, Post post, MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.imageListener != null) {
            Post post = this.post;
            holder.getLayoutPosition();
            ConstraintLayout commentLayout = holder.mCommentLayout;
            MainFragment fragment = (MainFragment) adapter.imageListener;
            // When the post is null, the click is ignored even though the adapter's listener is
            // set.
            if (post != null) {
                if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The flag is set just before startActivity, so it is true only when
                    // navigation actually happens.
                    fragment.launchingSubScreen = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                    // For example, post 88 sends targetFragment=PostDetailsFragment and postId=88
                    // to MainActivity.
                    bundle.putInt("postId", post.getPostId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
