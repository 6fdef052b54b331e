package app.ui.listeners;

import android.view.View;

import app.api.model.LifePlan;
import com.pelvovo.android.atomypp.fragments.MyLifePlanUserDetailsFragment;
import com.pelvovo.android.atomypp.views.adapters.LifePlanGraphAdapter;

// Life plan item click listener..
public class LifePlanItemClickListener9 implements LifePlanGraphAdapter.OnGraphChoiceListener {

    // CLASS MEMBER VARIABLES ======================================================================
    // Fragment..
    public final MyLifePlanUserDetailsFragment fragment;
    // Adapter for the graph view..
    public final LifePlanGraphAdapter adapter;

    // CLASS CONSTRUCTOR ===========================================================================
    public LifePlanItemClickListener9(MyLifePlanUserDetailsFragment fragment, LifePlanGraphAdapter adapter) {
        // Keeps the fragment and the adapter that raised the click. Both are passed unchanged,
        // with the chosen item and its position, to the fragment's static toggle.
        this.fragment = fragment;
        this.adapter = adapter;
    }

    // CLASS METHODS ===============================================================================
    @Override
    public void onChoiceClick(LifePlan choice, int position, View view) {

        // Forward the selected item to the fragment..
        MyLifePlanUserDetailsFragment.toggleGraphChoice(this.fragment, this.adapter, choice, position);
    }

}
