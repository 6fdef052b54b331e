/*
 * Click handler that sets the blog fragment's orderBy to "popular" before calling reloadBlogs(),
 * so the new order is already in place when the reload runs.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogFragment;

public class BlogPopularClickListener implements View.OnClickListener {

    public final BlogFragment fragment;

    public BlogPopularClickListener(BlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.orderBy = "popular";
        this.fragment.reloadBlogs();
    }
}
