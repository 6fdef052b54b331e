/*
 * Resets the order list filter to the current year, with the month at 0 and both spinner
 * selections at index 0. The list is then reloaded through resetAndLoad.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyOrderFragment;

public class OrderResetClickListener implements View.OnClickListener {

    private final MyOrderFragment fragment;

    public OrderResetClickListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectedYear = fragment.currentYear;
        fragment.yearSelection = 0;
        fragment.selectedMonth = 0;
        fragment.monthSelection = 0;
        // Called only after all four fields change, so the reload uses the reset filter.
        MyOrderFragment.resetAndLoad(fragment);
    }
}
