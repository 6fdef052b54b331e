/*
 * Linear layout manager whose canScrollVertically always returns false, so the RecyclerView it
 * drives takes no vertical scroll. The fragment argument is ignored.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.LifePlanFragment;

public class LifePlanLayoutManager extends LinearLayoutManager {
    public LifePlanLayoutManager(LifePlanFragment lifePlanFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically(){
        return false;
    }
}
