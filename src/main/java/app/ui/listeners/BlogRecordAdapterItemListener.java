/*
 * Implements BlogRecordAdapter.DeleteClickListener and holds the owning BlogRecordFragment; the
 * class declares nothing beyond the constructor.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.BlogRecordFragment;
import com.pelvovo.android.atomypp.views.adapters.BlogRecordAdapter;

public class BlogRecordAdapterItemListener implements BlogRecordAdapter.DeleteClickListener {

    public final BlogRecordFragment fragment;

    public BlogRecordAdapterItemListener(BlogRecordFragment fragment) {
        this.fragment = fragment;
    }
}
