/*
 * Selects "today" as the sales period before calling setDateRangeAndLoad, so the date range and
 * the load both use that period.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MySalesFragment;

public class MySalesTodayClickListener implements View.OnClickListener {
    private final MySalesFragment fragment;

    public MySalesTodayClickListener(MySalesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.period = "today";
        this.fragment.setDateRangeAndLoad();
    }
}
