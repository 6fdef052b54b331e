/*
 * A LinearLayoutManager, vertical by default, whose canScrollVertically returns false, so a
 * RecyclerView using it does not scroll its items vertically by itself.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

public class MyLifePlanLayoutManager extends LinearLayoutManager {

    public MyLifePlanLayoutManager(MyLifePlanUserDetailsFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
