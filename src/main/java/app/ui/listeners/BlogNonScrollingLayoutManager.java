/*
 * Linear layout manager whose canScrollVertically always returns false.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.BlogFragment;

public class BlogNonScrollingLayoutManager extends LinearLayoutManager {

    public BlogNonScrollingLayoutManager(BlogFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // False tells RecyclerView this list does not scroll vertically itself.
        return false;
    }

}
