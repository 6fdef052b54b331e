/*
 * When the blog tab is tapped, checks whether the blog screen needs login and either shows the
 * login dialog or replaces the main content frame with a new BlogFragment. That fragment carries a
 * targetFragment argument and the tag "BlogFragment".
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogFragment;
import com.pelvovo.android.atomypp.fragments.MainFragment;

public class BlogTabClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public BlogTabClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        // The check runs on every click with the screen name "BlogFragment", so the login state at
        // the moment of the tap decides the branch.
        boolean isLoginRequired = AppUtils.isLoginRequired(fragment.activity, "BlogFragment");
        if (isLoginRequired) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // Set before the transaction is committed, so the main fragment is already flagged as
            // opening a sub-screen when it is replaced.
            fragment.launchingSubScreen = true;
            Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogFragment");

            Fragment blogFragment = new BlogFragment();
            blogFragment.setArguments(bundle);

            fragment.activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, blogFragment, "BlogFragment")
                    .commit();
        }
    }
}
