/*
 * LinearLayoutManager for LifePlanFragment's list whose canScrollVertically always returns false.
 * The fragment argument is not kept.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.LifePlanFragment;

public class LifePlanLayoutManager2 extends LinearLayoutManager {
    public LifePlanLayoutManager2(LifePlanFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
