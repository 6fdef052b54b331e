package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.api.model.Blog;
import app.common.MessageUtils;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.BlogFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogUserCircleAdapter;

/**
 * Opens blog details for the clicked user circle in a new MainActivity. A null item does nothing.
 * When login is required, the login dialog opens instead.
 */
public class BlogUserClickListener implements BlogUserCircleAdapter.OnItemClickListener {

    // CLASS MEMBER VARIABLES =======================================================================
    // Fragment..
    public final BlogFragment fragment;

    // CLASS CONSTRUCTOR =====================================================================
    public BlogUserClickListener(BlogFragment fragment) {
        this.fragment = fragment;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onItemClick(Blog data, int position, View view) {

        // If the model object is not null..
        if (data != null) {
            // Check whether the action requires login..
            if (AppUtils.isLoginRequired(this.fragment.activity, "BlogDetailsFragment")) {

                // Display the login screen..
                AppUtils.showLoginDialog(this.fragment.activity);

            } else {

                // Flag this fragment as navigating away..
                this.fragment.navigatingAway = true;

                // Build the target fragment bundle..
                Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                // Add ID to the bundle..
                bundle.putInt("blogId", data.getBlogId());
                // Bundle the data..
                Intent intent = new Intent(this.fragment.activity, MainActivity.class);
                // The extras carry the target fragment name and the blog ID. navigatingAway is set
                // before the activity starts.
                intent.putExtras(bundle);
                this.fragment.activity.startActivity(intent);
            }
        }

    }

}
