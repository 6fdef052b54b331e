/*
 * Resets the follower sales search. It clears the stored query and the text box, then refreshes
 * the list, so the reload runs with an empty query.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class MyFollowerSaleResetClickListener implements View.OnClickListener {
    private final MyFollowerSaleFragment fragment;

    public MyFollowerSaleResetClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.searchQuery = "";

        fragment.queryEditText.setText("");
        fragment.refreshList();
    }
}
