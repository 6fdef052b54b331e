/*
 * A LinearLayoutManager, vertical by default, that reports it cannot scroll vertically, so a
 * RecyclerView using it does not scroll its items vertically by itself.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;

public class LifePlanLayoutManager3 extends LinearLayoutManager {

    public LifePlanLayoutManager3(LifePlanUserDetailsFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
