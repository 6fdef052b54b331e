/*
 * Opens a blog's details when an entry in the blog circle list is tapped, and ignores null items.
 * If login is required for the details screen, it shows a login dialog instead. Otherwise it marks
 * the fragment as navigating away and starts MainActivity with extras naming the target fragment
 * and the blog id.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.BlogFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogUserCircleAdapter;

import app.api.model.Blog;
import app.common.MessageUtils;
import app.util.AppUtils;

public class BlogUserOpenListener implements BlogUserCircleAdapter.OnItemClickListener {

    public final BlogFragment fragment;

    public BlogUserOpenListener(BlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Blog item, int position, View view) {
        if (item != null) {
            // The login check is keyed on the name of the destination fragment.
            if (AppUtils.isLoginRequired(fragment.activity, "BlogDetailsFragment")) {
                AppUtils.showLoginDialog(fragment.activity);
            } else {
                // The flag is set before startActivity so it is in place by the time the fragment
                // leaves the screen.
                fragment.navigatingAway = true;
                final Bundle openFragment = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                openFragment.putInt("blogId", item.getBlogId());
                Intent showFragment = new Intent(fragment.activity, MainActivity.class);
                showFragment.putExtras(openFragment);
                fragment.activity.startActivity(showFragment);
            }
        }
    }

}
