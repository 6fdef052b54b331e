/*
 * Starts a follower search from the text box. The field's text is copied into searchQuery before
 * searchFollowers runs; String.valueOf turns a null text into "null".
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class MyFollowerSaleSearchClickListener implements View.OnClickListener {
    private final MyFollowerSaleFragment fragment;

    public MyFollowerSaleSearchClickListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.searchQuery = String.valueOf(fragment.queryEditText.getText());
        fragment.searchFollowers();
    }
}
