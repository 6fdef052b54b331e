/*
 * Click handler that puts the blog details fragment into grid mode, swaps the images of the two
 * toggle buttons, and reloads the first page with a scroll-to-top request queued.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.pelvovo.android.atomypp.fragments.BlogDetailsFragment;

/**
 * Custom listener that switches blog details to the grid layout
 */
public class BlogDetailsToggleListener2 implements View.OnClickListener {

	public final BlogDetailsFragment blogDetailsFragment;
	public final ImageView firstImageView;
	public final ImageView secondImageView;

	
	public  BlogDetailsToggleListener2(BlogDetailsFragment fragment, ImageView first, ImageView second) {
		this.blogDetailsFragment = fragment;
		this.firstImageView = first;
		this.secondImageView = second;

	}


	@Override
	public void onClick(View v) {
		blogDetailsFragment.isGridLayout = true;
		//Toggle button images
		firstImageView.setImageResource(2131230836);
		secondImageView.setImageResource(2131230849);
		// Set before the reload starts, so the flag is already in place when reloadFirstPage runs.
		blogDetailsFragment.scrollToTopPending = true;
		blogDetailsFragment.reloadFirstPage();

	}

}
