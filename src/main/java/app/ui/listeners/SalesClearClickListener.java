/*
 * Clears the sales period filter by setting period to an empty string, then calls
 * setDateRangeAndLoad so it runs with no period chosen.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MySalesFragment;

public class SalesClearClickListener implements View.OnClickListener{
    public final MySalesFragment salesFragment;

    public SalesClearClickListener(MySalesFragment salesFragment){
        this.salesFragment = salesFragment;
    }

    @Override
    public void onClick(View v) {
        this.salesFragment.period = "";
        this.salesFragment.setDateRangeAndLoad();
    }
}
