/*
 * Opens the details screen of a liked post in a new MainActivity when its image is tapped. The
 * adapter's user callback must be the MyPostLikeFragment, which is cast to reach its activity and
 * its loading flag. A null callback or post ends the tap early. When login is required, the login
 * dialog appears instead.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.api.model.Post;
import app.util.AppUtils;
import app.common.MessageUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyPostLikeFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostLikeAdapter;

public class MyPostLikeOpenClickListener implements View.OnClickListener {
    public final MyPostLikeAdapter adapter;
    public final Post post;
    public final MyPostLikeAdapter.ItemViewHolder holder;

    public MyPostLikeOpenClickListener(final MyPostLikeAdapter adapter, final Post post,
                                       final MyPostLikeAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final MyPostLikeAdapter.PostLikeUserCallback callback = adapter.userCallback;
        if (callback == null) return;

        final Post post = this.post;
        holder.getLayoutPosition();
        final ImageView postImageView = holder.mPostImageView;
        final MyPostLikeFragment fragment = (MyPostLikeFragment) callback;
        // A null post stops here, before the login check.
        if (post == null) return;

        if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // loading is set only on the navigation path, just before the activity starts.
            fragment.loading = true;
            final Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
            // Only targetFragment and postId are passed.
            bundle.putInt("postId", post.getPostId());
            final Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(bundle);
            fragment.activity.startActivity(intent);
        }
    }
}
