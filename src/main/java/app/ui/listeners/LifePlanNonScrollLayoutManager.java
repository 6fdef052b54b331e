/*
 * LinearLayoutManager whose canScrollVertically() returns false, so a RecyclerView using it does
 * not scroll vertically by itself and its vertical gestures are not handled there.
 */
package app.ui.listeners;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;

public class LifePlanNonScrollLayoutManager extends LinearLayoutManager {

    public LifePlanNonScrollLayoutManager(MyLifePlanUserDetailsFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
