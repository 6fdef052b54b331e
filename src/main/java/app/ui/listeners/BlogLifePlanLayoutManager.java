/*
 * LinearLayoutManager for BlogLifePlanFragment's list whose canScrollVertically always returns
 * false, so it never scrolls vertically. The fragment argument is not stored.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;

public class BlogLifePlanLayoutManager extends LinearLayoutManager {


    public BlogLifePlanLayoutManager(BlogLifePlanFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
