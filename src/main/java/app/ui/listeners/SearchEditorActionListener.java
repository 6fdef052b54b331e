/*
 * Starts a main-screen search from the keyboard's search action. It copies searchEditText's text
 * into searchQuery and then calls startSearch.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvovo.android.atomypp.fragments.MainFragment;

public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    private final MainFragment mainFragment;

    public SearchEditorActionListener(MainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Only IME_ACTION_SEARCH is consumed; any other action returns false and keeps its default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mainFragment.searchQuery = String.valueOf(mainFragment.searchEditText.getText());
            mainFragment.startSearch();
            handled = true;
        }
        return handled;
    }
}
