/*
 * Opens the followed-blogs screen from the main screen by starting MainActivity with a
 * targetFragment extra. A user who must log in first sees the login dialog instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.MainFragment;

import app.util.AppUtils;
import app.common.MessageUtils;

public class MainFollowingBlogClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public MainFollowingBlogClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isLoginRequired(fragment.activity, "MyFollowingBlogFragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // This flag is set on the main fragment before the new activity starts, marking that a
            // sub screen is being launched.
            fragment.launchingSubScreen = true;
            Bundle args = MessageUtils.createBundle("targetFragment", "MyFollowingBlogFragment");
            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(args);
            fragment.activity.startActivity(intent);
        }
    }

}
