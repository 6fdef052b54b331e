/*
 * Opens a denied post of the user's from the MyDenialPostFragment, which is taken from the
 * adapter's postClickListener. After a login check, returningFromWrite is set on the fragment.
 * MainActivity is then started with a post-details request that also carries
 * isModifyLayoutShowing=true, the one extra that separates this path from the plain post-open
 * listeners.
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
import com.pelvovo.android.atomypp.fragments.MyDenialPostFragment;
import com.pelvovo.android.atomypp.views.adapters.MyDenialPostAdapter;

public class MyDenialPostClickListener implements View.OnClickListener {
    public final MyDenialPostAdapter adapter;
    public final Post post;
    public final MyDenialPostAdapter.ItemViewHolder holder;

    public MyDenialPostClickListener(MyDenialPostAdapter adapter, Post post, MyDenialPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.post = post;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.postClickListener != null) {
            Post post = this.post;
            holder.getLayoutPosition();
            ImageView postImageView = holder.mPostImageView;
            MyDenialPostFragment fragment = (MyDenialPostFragment) adapter.postClickListener;
            // A null post makes the click do nothing, even though the adapter's listener is
            // present.
            if (post != null) {
                if (AppUtils.isLoginRequired(fragment.activity, "PostDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The flag is raised only on the navigation branch. A click that ends in the
                    // login dialog leaves it unchanged.
                    fragment.returningFromWrite = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "PostDetailsFragment");
                    bundle.putInt("postId", post.getPostId());
                    // This boolean is the only difference between the extras sent here and those
                    // sent by the main feed's post-open listener.
                    bundle.putBoolean("isModifyLayoutShowing", true);
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
