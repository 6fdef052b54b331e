/*
 * Opens the blog of a tapped follower. When the adapter's follower listener is set, it is cast to
 * the follower fragment. A follower with a positive blog id then either triggers the login dialog
 * or starts MainActivity aimed at the blog details fragment. The fragment's refreshPending flag is
 * raised only when the activity is actually started.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.FollowerInfo;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyFollowerFragment;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowerClickListener implements View.OnClickListener {

    public final MyFollowerAdapter adapter;
    public final FollowerInfo item;
    public final MyFollowerAdapter.ItemViewHolder holder;

    public MyFollowerClickListener(MyFollowerAdapter adapter, FollowerInfo item, MyFollowerAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyFollowerAdapter.FollowerClickListener followerClickListener = adapter.followerClickListener;
        if (followerClickListener != null) {
            FollowerInfo item = this.item;
            holder.getLayoutPosition();
            CircleImageView mUserProfileImageView = holder.mUserProfileImageView;
            // The follower listener must be this fragment type; any other implementation makes
            // this cast throw ClassCastException.
            MyFollowerFragment fragment = (MyFollowerFragment) followerClickListener;
            // A null follower, or a blog id of zero or less, opens nothing and shows no dialog.
            if (item != null && item.getFollowerBlogId() > 0) {
                // If AppUtils.isLoginRequired holds for BlogDetailsFragment, showLoginDialog runs
                // instead of starting a second one.
                if (AppUtils.isLoginRequired(fragment.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // refreshPending is raised before startActivity and only on this path, never
                    // when the login dialog is shown.
                    fragment.refreshPending = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    bundle.putInt("blogId", item.getFollowerBlogId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }

}
