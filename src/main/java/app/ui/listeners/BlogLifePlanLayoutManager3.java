/*
 * A LinearLayoutManager that refuses vertical scrolling, so a RecyclerView using it does not
 * scroll vertically on its own; the fragment argument is accepted but not stored.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;

public class BlogLifePlanLayoutManager3 extends LinearLayoutManager {

    public BlogLifePlanLayoutManager3(BlogLifePlanFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
