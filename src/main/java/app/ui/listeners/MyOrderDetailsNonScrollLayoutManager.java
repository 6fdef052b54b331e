package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyOrderDetailsFragment;

/**
 * Custom layout manager that disables vertical scrolling for order details
 */
public class MyOrderDetailsNonScrollLayoutManager extends 
		LinearLayoutManager {
	
	/**
	 * Only the context reaches LinearLayoutManager, which then uses its default vertical
	 * orientation.
	 */
	public MyOrderDetailsNonScrollLayoutManager(MyOrderDetailsFragment detailsFragment, Context context) {
		super(context);
	}

	@Override
    public boolean canScrollVertically() {
        //scroll disabled.
        return false;
    }

}
