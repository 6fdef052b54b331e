/*
 * Click handler for BlogProductFragment's search control. It copies the query field's text into
 * the fragment's searchQuery before calling the static BlogProductFragment.submitSearch, so that
 * field is current when the search runs.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class BlogProductClickListener2 implements  View.OnClickListener {

    public final BlogProductFragment fragment;

    public BlogProductClickListener2(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {

        fragment.searchQuery = String.valueOf(fragment.queryEditText.getText());

        BlogProductFragment.submitSearch(fragment);
    }
}
