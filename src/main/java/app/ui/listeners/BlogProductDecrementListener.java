/*
 * Click handler for the minus button that lowers the fragment's shared quantity, shows the new
 * value in the count view and refreshes the price text.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.common.MessageUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

/**
 * Custom listener that subtracts the quantity of the selected product
 */
public class BlogProductDecrementListener implements View.OnClickListener {

	public final BlogProductFragment blogProductFragment;
	public final TextView countView;


	public BlogProductDecrementListener(BlogProductFragment blogProductFragment, TextView countView) {
		this.blogProductFragment = blogProductFragment;
		this.countView = countView;
	}
	
	
	@Override
	public void onClick(View view) {
		// Keeps the quantity at 1 or more. At 1 a toast is shown and nothing changes, while 3
		// becomes 2, the view shows "2" and the price is recomputed.
		if (blogProductFragment.quantity < 2) {
			MessageUtils.showToast(blogProductFragment.activity, R.string.text_guide_product14, blogProductFragment.activity, Toast.LENGTH_SHORT);
			return;
		}
		
		blogProductFragment.quantity--;
		countView.setText(String.valueOf(blogProductFragment.quantity));
		blogProductFragment.updatePriceText();
	}

}
