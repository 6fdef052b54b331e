/*
 * A default vertical list layout that refuses vertical scrolling, so the RecyclerView never
 * scrolls its own rows.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MainFragment;

public class NonScrollingLayoutManager2 extends LinearLayoutManager {

    public NonScrollingLayoutManager2(MainFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
