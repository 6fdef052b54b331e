/*
 * Opens blog details for a post tapped in the main feed. It starts MainActivity with a bundle that
 * names "BlogDetailsFragment" and carries the post's blogId. The adapter's postClickListener must
 * be the hosting MainFragment, which supplies the activity and has launchingSubScreen set just
 * before the launch. If there is no listener or no item, nothing happens.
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

public class MainPostClickListener implements View.OnClickListener {
    public final MainPostAdapter adapter;
    public final Post item;
    public final MainPostAdapter.ItemViewHolder holder;

    public MainPostClickListener(MainPostAdapter adapter, Post item, MainPostAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MainPostAdapter.PostClickListener postClickListener = adapter.postClickListener;
        if (postClickListener != null) {
            Post item = this.item;
            holder.getLayoutPosition();
            ConstraintLayout mUserLayout = holder.mUserLayout;
            // The cast throws ClassCastException if postClickListener is not a MainFragment.
            MainFragment fragment = (MainFragment) postClickListener;
            if (item != null) {
                // While AppUtils.isLoginRequired holds for "BlogDetailsFragment", only the login
                // dialog shows and nothing is launched.
                if (AppUtils.isLoginRequired(fragment.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The flag is raised only on the launch branch; the login branch leaves it as
                    // it was.
                    fragment.launchingSubScreen = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    // The target post is identified by blogId alone; no other post data goes into
                    // the extras.
                    bundle.putInt("blogId", item.getBlogId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
