/*
 * Switches the following-blog list to "new" ordering and reloads it from page 1 after resetting
 * the paging state.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowingBlogFragment;

public class FollowingBlogFilterClickListener implements View.OnClickListener {

    public final MyFollowingBlogFragment fragment;

    public FollowingBlogFilterClickListener(MyFollowingBlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.orderBy = "new";

        // The scroll listener is detached before paging resets so it cannot ask for more pages
        // during the reset.
        fragment.mRecyclerView.removeOnScrollListener(fragment.scrollListener);

        fragment.currentPage = 1;
        fragment.totalPages = 0;

        fragment.loadFollowingBlogs();
    }

}
