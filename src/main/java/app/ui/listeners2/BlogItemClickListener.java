/*
 * Opens the blog details screen when a post row is tapped. The adapter's reportListener is cast to
 * BlogFragment, whose activity drives both the login check and the launch of MainActivity. The
 * launch carries a bundle naming BlogDetailsFragment and the post's blog id.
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
import com.pelvovo.android.atomypp.fragments.BlogFragment;
import com.pelvovo.android.atomypp.views.adapters.PostAdapter;

public class BlogItemClickListener implements View.OnClickListener {

    public final PostAdapter adapter;
    public final Post item;
    public final PostAdapter.ItemViewHolder holder;

    public BlogItemClickListener(PostAdapter adapter, Post item, PostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.reportListener != null) {
            Post item = this.item;
            holder.getLayoutPosition();
            ConstraintLayout userLayout = holder.mUserLayout;
            // reportListener must be a BlogFragment; any other listener type makes this cast throw
            // ClassCastException.
            BlogFragment fragment = (BlogFragment) adapter.reportListener;
            if (item != null) {
                // If login is needed for BlogDetailsFragment, the login dialog is shown instead
                // and no navigation happens.
                if (AppUtils.isLoginRequired(fragment.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The flag is set on the fragment only on the path that launches the activity,
                    // not when the login dialog is shown.
                    fragment.navigatingAway = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", item.getBlogId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }

}
