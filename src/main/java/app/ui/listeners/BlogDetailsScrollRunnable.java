/*
 * Posted as a Runnable, it animates the blog details fragment's grid RecyclerView to adapter
 * position 1, which is the second item in the list.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

/**
 * Scrolls the blog details grid to the second item
 */
public class BlogDetailsScrollRunnable implements
		Runnable {

	public final BlogDetailsFragment blogDetailsFragment;

	
	public BlogDetailsScrollRunnable(BlogDetailsFragment blogDetailsFragment) {
		this.blogDetailsFragment = blogDetailsFragment;
	}

	@Override
	public void run() {
		blogDetailsFragment.mGridRecyclerView.smoothScrollToPosition(1);
	}

}
