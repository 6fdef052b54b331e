/*
 * Supplies a LinearLayoutManager, vertical by default, whose canScrollVertically() returns false,
 * so a RecyclerView using it does not handle vertical scroll gestures itself.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.BlogFragment;

public class BlogNonScrollLayoutManager extends LinearLayoutManager {

    public BlogNonScrollLayoutManager(BlogFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
