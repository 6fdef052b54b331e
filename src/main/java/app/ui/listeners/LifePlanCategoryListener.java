/*
 * Implements the life plan category adapter's click listener type and keeps the life plan write
 * fragment it was built with.
 */
package app.ui.listeners;

import com.pelvovo.android.atomypp.fragments.MyLifePlanWriteFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanCategory2Adapter;

public class LifePlanCategoryListener implements LifePlanCategory2Adapter.OnCategoryClickListener {

    public final MyLifePlanWriteFragment fragment;

    public LifePlanCategoryListener(MyLifePlanWriteFragment fragment) {
        this.fragment = fragment;
    }
}
