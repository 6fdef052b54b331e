/*
 * A LinearLayoutManager whose canScrollVertically always returns false, so its RecyclerView never
 * scrolls vertically by itself; the context goes to the superclass.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

public class NonScrollingLayoutManager extends LinearLayoutManager {
    public NonScrollingLayoutManager(MyLifePlanUserDetailsFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
