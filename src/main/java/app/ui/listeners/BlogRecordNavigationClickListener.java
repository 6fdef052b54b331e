/*
 * Opens the blog record screen for the current blog from the blog details screen. It starts
 * MainActivity with extras naming the target fragment, the blog id and the header title. A user
 * who must log in first gets the login dialog instead.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

import app.util.AppUtils;
import app.common.MessageUtils;

/*
 * 블로그기록 화면으로 이동
 * */
public class BlogRecordNavigationClickListener implements View.OnClickListener {

    public final BlogDetailsFragment fragment;

    public BlogRecordNavigationClickListener(BlogDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The same name serves as the login-check key and as the targetFragment extra.
        String targetFragmentName = "BlogRecordFragment";
        if (AppUtils.isLoginRequired(fragment.activity, targetFragmentName)) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            Bundle args = MessageUtils.createBundle("targetFragment", targetFragmentName);
            args.putInt("blogId", fragment.blogId);
            args.putString("headerTitle", fragment.blogTitle);
            Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(args);
            fragment.activity.startActivity(intent);
        }
    }
}
