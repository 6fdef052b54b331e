/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so a RecyclerView using it
 * does not scroll vertically itself.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;

public class BlogLifePlanLayoutManager2 extends LinearLayoutManager {
    public BlogLifePlanLayoutManager2(BlogLifePlanFragment blogLifePlanFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
