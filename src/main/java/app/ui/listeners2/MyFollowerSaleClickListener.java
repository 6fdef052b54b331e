/*
 * Opens the blog of a tapped follower in the sales list. When the adapter's profile listener is
 * set, it is cast to the follower sales fragment. A follower with a positive blog id then either
 * triggers the login dialog or starts MainActivity aimed at the blog details fragment. The
 * fragment's needsResume flag is raised only when that activity is started.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.FollowerInfo;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerSaleAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFollowerSaleClickListener implements View.OnClickListener {

    public final MyFollowerSaleAdapter adapter;
    public final FollowerInfo item;
    public final MyFollowerSaleAdapter.ItemViewHolder holder;

    public MyFollowerSaleClickListener(MyFollowerSaleAdapter adapter, FollowerInfo item, MyFollowerSaleAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        MyFollowerSaleAdapter.ProfileClickListener profileClickListener = adapter.profileClickListener;
        if (profileClickListener != null) {
            FollowerInfo item = this.item;
            holder.getLayoutPosition();
            CircleImageView mUserProfileImageView = holder.mUserProfileImageView;
            // The profile listener must be this fragment type; any other implementation makes this
            // cast throw ClassCastException.
            MyFollowerSaleFragment fragment = (MyFollowerSaleFragment) profileClickListener;
            // A null follower, or a blog id of zero or less, opens nothing and shows no dialog.
            if (item != null && item.getFollowerBlogId() > 0) {
                // If AppUtils.isLoginRequired holds for BlogDetailsFragment, showLoginDialog runs
                // instead of starting another MainActivity.
                if (AppUtils.isLoginRequired(fragment.activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // needsResume is set before startActivity and only on this path, never when
                    // the login dialog is shown.
                    fragment.needsResume = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    // The follower's blog id is passed unchanged as the "blogId" int extra.
                    bundle.putInt("blogId", item.getFollowerBlogId());
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }

}
