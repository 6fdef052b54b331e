/*
 * Re-sorts the followed-blogs list by name and reloads it from the first page.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowingBlogFragment;

public class FollowingSortClickListener implements View.OnClickListener {
    public final MyFollowingBlogFragment fragment;

    public FollowingSortClickListener(MyFollowingBlogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.orderBy = "name";
        // The scroll listener is detached before paging is reset. currentPage 1 and totalPages 0
        // make the reload start over.
        fragment.mRecyclerView.removeOnScrollListener(fragment.scrollListener);
        fragment.currentPage = 1;
        fragment.totalPages = 0;

        fragment.loadFollowingBlogs();
    }
}
