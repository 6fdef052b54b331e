/*
 * Applies a year chosen in the order-list spinner of MyOrderFragment, then reloads the list
 * through resetAndLoad.
 */
package app.ui.listeners;

import android.view.View;

import androidx.annotation.Nullable;

import com.pelvovo.android.atomypp.fragments.MyOrderFragment;
import com.tiper.MaterialSpinner;

public class OrderCategorySpinnerListener implements MaterialSpinner.OnItemSelectedListener {

    public final MyOrderFragment fragment;

    public OrderCategorySpinnerListener(MyOrderFragment myOrderFragment) {
        this.fragment = myOrderFragment;
    }

    @Override
    public void onNothingSelected(MaterialSpinner materialSpinner) {
    }

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, @Nullable View view, int i, long j) {
        this.fragment.selectedYear = this.fragment.yearItems.get(i).getYear();
        this.fragment.yearSelection = i;
        // Choosing a new year resets both the month value and the month selection to 0, so no
        // month from the previous year carries over.
        this.fragment.selectedMonth = 0;
        this.fragment.monthSelection = 0;
        MyOrderFragment.resetAndLoad(this.fragment);
    }
}
