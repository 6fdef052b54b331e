/*
 * Runs a follower search when the keyboard's search action fires. The edit text's current contents
 * become the fragment's query, then searchFollowers is called.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvovo.android.atomypp.fragments.MyFollowerSaleFragment;

public class FollowerSaleSearchListener implements TextView.OnEditorActionListener {

    private final MyFollowerSaleFragment fragment;

    public FollowerSaleSearchListener(MyFollowerSaleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchQuery = String.valueOf(fragment.queryEditText.getText());
            fragment.searchFollowers();
            // Returning true consumes the action. Any other action id returns false, so the
            // default editor handling still runs.
            handled = true;
        }
        return handled;
    }
}
