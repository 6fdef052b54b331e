/*
 * Click handler that sets the sales screen's period to previous_month and has the fragment compute
 * the date range and reload.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MySalesFragment;

public class PreviousMonthClickListener implements View.OnClickListener {

    public final MySalesFragment fragment;

    public PreviousMonthClickListener(MySalesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.period = "previous_month";

        fragment.setDateRangeAndLoad();
    }

}
