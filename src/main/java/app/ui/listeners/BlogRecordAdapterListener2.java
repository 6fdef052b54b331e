package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

/**
 * Custom listener that handles the event from blog posts item
 */
public class BlogRecordAdapterListener2 implements BlogRecordAdapter.ItemClickListener {

	@SuppressWarnings("unused")
	public final BlogRecordFragment recordFragment;
	
	/**
	 * Stores the fragment for the adapter's item click listener; no other state is kept.
	 */
	public BlogRecordAdapterListener2(BlogRecordFragment fragment) {
		this.recordFragment = fragment;
	}


}
