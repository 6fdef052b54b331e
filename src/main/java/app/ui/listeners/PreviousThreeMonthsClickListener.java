/*
 * Click handler that sets the sales screen's period to previous_month3 and has the fragment
 * recompute the date range and reload the data.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MySalesFragment;

public class PreviousThreeMonthsClickListener implements View.OnClickListener {

    public final MySalesFragment fragment;

    public PreviousThreeMonthsClickListener(MySalesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.period = "previous_month3";
        fragment.setDateRangeAndLoad();
    }

}
