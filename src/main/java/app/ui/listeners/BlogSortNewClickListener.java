/*
 * Switches the blog list ordering to "new" and reloads it; the field is set before reloadBlogs, so
 * the reload runs with the new ordering.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogFragment;

public class BlogSortNewClickListener implements View.OnClickListener {
    private final BlogFragment fragment;

    public BlogSortNewClickListener(BlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.orderBy = "new";
        fragment.reloadBlogs();
    }
}
