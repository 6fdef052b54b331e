/*
 * When the post bound to a comment row is clicked, opens its blog details screen, checking first
 * whether a login is required.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.Post;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.CommentFragment;

import java.util.Objects;

public class CommentBlogClickListener implements View.OnClickListener {

    public final CommentFragment commentFragment;
    public final Post blogItem;

    public CommentBlogClickListener(CommentFragment ft, Post data) {
        this.commentFragment = ft;
        this.blogItem = data;
    }

    @Override
    public void onClick(View view) {
        // A post with a blog id of 0 or below ignores the click.
        if (blogItem.getBlogId() > 0) {
            if (AppUtils.isLoginRequired(commentFragment.activity, "BlogDetailsFragment")) {
                AppUtils.showLoginDialog(commentFragment.activity);
            } else {
                Objects.requireNonNull(commentFragment);
                // MainActivity receives the screen name as targetFragment and the post id as
                // blogId in its extras.
                Bundle args = new Bundle();
                args.putString("targetFragment", "BlogDetailsFragment");
                args.putInt("blogId", blogItem.getBlogId());
                Intent intent = new Intent(commentFragment.activity, MainActivity.class);
                intent.putExtras(args);
                commentFragment.activity.startActivity(intent);
            }
        }
    }
}
