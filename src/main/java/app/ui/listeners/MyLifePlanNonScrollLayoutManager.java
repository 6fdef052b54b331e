package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

/**
 * Custom layout manager that disables vertical scrolling for lifeplan items
 */
public class MyLifePlanNonScrollLayoutManager extends 
		LinearLayoutManager {
	
	/**
	 * The fragment argument is not kept. The context-only LinearLayoutManager constructor gives a
	 * vertical list.
	 */
	public MyLifePlanNonScrollLayoutManager(MyLifePlanUserDetailsFragment userDetailsFragment, Context context) {
		super(context);
	}

	@Override
    public boolean canScrollVertically() {
        //scroll disabled.
        return false;
    }

}
