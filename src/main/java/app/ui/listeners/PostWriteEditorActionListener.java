/*
 * Runs the product search from the keyboard's search action. It copies queryEditText's text into
 * keyword and then calls the static MyPostWriteFragment.search with the fragment.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.pelvovo.android.atomypp.fragments.MyPostWriteFragment;

public class PostWriteEditorActionListener implements TextView.OnEditorActionListener {
    private final MyPostWriteFragment postWriteFragment;

    public PostWriteEditorActionListener(MyPostWriteFragment postWriteFragment) {
        this.postWriteFragment = postWriteFragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        // Other action ids return false, leaving them to the default editor handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // String.valueOf turns a null Editable into the text "null" rather than throwing.
            postWriteFragment.keyword = String.valueOf(postWriteFragment.queryEditText.getText());
            MyPostWriteFragment.search(postWriteFragment);
            handled = true;
        }
        return handled;
    }
}
