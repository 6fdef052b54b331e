/*
 * Keyboard action handler for BlogProductFragment's query field. Only the search action copies the
 * field text into searchQuery and then calls BlogProductFragment.submitSearch.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class BlogProductEditorListener implements  TextView.OnEditorActionListener {

    public final BlogProductFragment fragment;

    public BlogProductEditorListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            fragment.searchQuery = String.valueOf(fragment.queryEditText.getText());

            BlogProductFragment.submitSearch(fragment);

            handled = true;
        }

        // Returning true consumes the search action. Any other action returns false, so the
        // default editor handling still runs.
        return handled;
    }
}
