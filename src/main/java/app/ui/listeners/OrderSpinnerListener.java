/*
 * Applies a month picked in the spinner to the order list. The month value and its spinner index
 * are stored on the fragment, then resetAndLoad reloads the list.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.tiper.MaterialSpinner;

public class OrderSpinnerListener implements MaterialSpinner.OnItemSelectedListener {

    private final MyOrderFragment fragment;

    public OrderSpinnerListener(MyOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(MaterialSpinner spinner, @Nullable View view, int position, long id) {
        // position indexes monthItems directly, so the spinner entries follow the same order as
        // that list.
        fragment.selectedMonth = fragment.monthItems.get(position).getMonth();
        fragment.monthSelection = position;
        MyOrderFragment.resetAndLoad(fragment);
    }

    @Override
    public void onNothingSelected(MaterialSpinner spinner) {
    }
}
