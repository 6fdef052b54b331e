/*
 * Routes a tap on one of the user's posts to a screen chosen by the post's status code. The
 * adapter's delete callback must be the MyPostFragment, which provides the activity and the
 * redirectPending flag. An empty status code or "10" opens PostDetailsFragment with
 * isModifyLayoutShowing true; any other code opens MyPostModifyFragment. Each branch first checks
 * whether login is required for its target and, if so, shows the login dialog instead of
 * navigating.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Post;
import app.util.AppUtils;
import app.common.MessageUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyPostFragment;
import com.pelvovo.android.atomypp.views.adapters.MyPostAdapter;

public class MyPostItemClickListener implements View.OnClickListener {
    public final MyPostAdapter adapter;
    public final Post post;
    public final MyPostAdapter.ItemViewHolder holder;

    public MyPostItemClickListener(final MyPostAdapter adapter, final Post post,
                                   final MyPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final MyPostAdapter.PostAdapterDeleteCallback callback = adapter.deleteCallback;
        // Nothing happens without a registered callback.
        if (callback == null) return;

        final Post post = this.post;
        holder.getLayoutPosition();
        final ConstraintLayout layout = holder.mLayout;
        final MyPostFragment fragment = (MyPostFragment) callback;
        // A null post ends the tap before the status code is read.
        if (post == null) return;

        // A null or empty code falls to the last branch, "10" goes to post details, and anything
        // else goes to modify. For example, code "20" opens MyPostModifyFragment with only postId.
        if (!TextUtils.isEmpty(post.getStatusCode())) {
            if (post.getStatusCode().equals("10")) {
                if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // redirectPending is set only when navigation actually starts, never when the
                    // login dialog is shown.
                    fragment.redirectPending = true;
                    final Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                    bundle.putInt("postId", post.getPostId());
                    // Details opened from here carry isModifyLayoutShowing true, unlike the
                    // liked-posts listener, which passes only postId.
                    bundle.putBoolean("isModifyLayoutShowing", true);
                    final Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            } else if (AppUtils.isLoginRequired(fragment.activity, "MyPostModifyFragment")) {
                AppUtils.showLoginDialog(fragment.activity);
            } else {
                fragment.redirectPending = true;
                final Bundle bundle = MessageUtils.createBundle("targetFragment", "MyPostModifyFragment");
                bundle.putInt("postId", post.getPostId());
                final Intent intent = new Intent(fragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                fragment.activity.startActivity(intent);
            }
        } else if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            fragment.redirectPending = true;
            final Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
            bundle.putInt("postId", post.getPostId());
            bundle.putBoolean("isModifyLayoutShowing", true);
            final Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(bundle);
            fragment.activity.startActivity(intent);
        }
    }
}
