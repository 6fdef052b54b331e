/*
 * A LinearLayoutManager that reports it cannot scroll vertically, so a RecyclerView laid out with
 * it does not scroll vertically on its own.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.LifePlanUserDetailsFragment;

public class LifePlanUserDetailsLayoutManager2 extends LinearLayoutManager {
    public LifePlanUserDetailsLayoutManager2(LifePlanUserDetailsFragment lifePlanUserDetailsFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
