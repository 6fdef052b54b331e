/*
 * A linear layout manager that reports it can never scroll vertically, so the list it lays out
 * does not scroll its own items up or down.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.BlogLifePlanFragment;

public class BlogLifePlanNonScrollLayoutManager extends LinearLayoutManager {

    public BlogLifePlanNonScrollLayoutManager(BlogLifePlanFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
