/*
 * Linear layout manager that reports it cannot scroll vertically, so the RecyclerView it drives
 * never scrolls vertically itself. The fragment argument is not used.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

public class LifePlanUserDetailsLayoutManager extends LinearLayoutManager {

    public LifePlanUserDetailsLayoutManager(MyLifePlanUserDetailsFragment userDetailsFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically(){
        return false;
    }
}
