/*
 * Click handler for the plus button that raises the fragment's shared quantity by one, shows the
 * new value in the count view and refreshes the price text.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

/**
 * Custom listener that adds to the quantity of the selected product
 */
public class BlogProductIncrementListener implements View.OnClickListener {

	public final BlogProductFragment blogProductFragment;
	public final TextView countView;

	
	public BlogProductIncrementListener(BlogProductFragment blogProductFragment, TextView countView) {
		this.blogProductFragment = blogProductFragment;
		this.countView = countView;
	}
	
	
	@Override
	public void onClick(View view) {
		// No upper limit is applied here, so 5 simply becomes 6 on each click.
		blogProductFragment.quantity++;
		countView.setText(String.valueOf(blogProductFragment.quantity));
		blogProductFragment.updatePriceText();
	}

}
