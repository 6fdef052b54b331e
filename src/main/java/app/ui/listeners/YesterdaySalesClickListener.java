/*
 * Click handler that sets the sales fragment's period to "yesterday" first, so it is in place when
 * setDateRangeAndLoad() runs.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MySalesFragment;

public class YesterdaySalesClickListener implements View.OnClickListener {

    public final MySalesFragment fragment;

    public YesterdaySalesClickListener(MySalesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.period = "yesterday";
        this.fragment.setDateRangeAndLoad();
    }
}
