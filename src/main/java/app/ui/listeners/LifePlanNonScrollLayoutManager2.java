package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;

/**
 * Custom layout manager that disables vertical scrolling for lifeplan items
 */
public class LifePlanNonScrollLayoutManager2 extends 
		LinearLayoutManager {
	
	/**
	 * Only the context is passed on. The one-argument LinearLayoutManager constructor lays items
	 * out vertically.
	 */
	public LifePlanNonScrollLayoutManager2(LifePlanUserDetailsFragment userDetailsFragment, Context context) {
		super(context);
	}

	@Override
    public boolean canScrollVertically() {
        //scroll disabled.
        return false;
    }

}
