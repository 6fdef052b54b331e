/*
 * When run, smoothly scrolls BlogDetailsFragment's recycler view to adapter position 1, which is
 * the second item, not the first.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

public class ScrollToFirstItemRunnable implements Runnable {
    public final BlogDetailsFragment blogDetailsFragment;

    public ScrollToFirstItemRunnable(BlogDetailsFragment fragment) {
        this.blogDetailsFragment = fragment;
    }

    @Override
    public void run() {
        blogDetailsFragment.mRecyclerView.smoothScrollToPosition(1);
    }
}
