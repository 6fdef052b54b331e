/*
 * Implements BlogRecordAdapter.ArrowClickListener and keeps a reference to the owning
 * BlogRecordFragment; only the constructor is declared here.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

public class BlogRecordAdapterListener implements BlogRecordAdapter.ArrowClickListener {

    public final BlogRecordFragment fragment;

    public BlogRecordAdapterListener(BlogRecordFragment fragment) {
        this.fragment = fragment;
    }
}
