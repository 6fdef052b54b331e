/*
 * A LinearLayoutManager that reports it cannot scroll vertically, so the list it lays out does not
 * scroll itself. The fragment argument is not kept.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

public class LifePlanLayoutManager4 extends LinearLayoutManager {
    public LifePlanLayoutManager4(MyLifePlanUserDetailsFragment myLifePlanUserDetailsFragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
