/*
 * Copies the search field's text into MainFragment.searchQuery, then calls startSearch, so the
 * query is set before the search runs.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MainFragment;

public class MainSearchClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public MainSearchClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.searchQuery = String.valueOf(fragment.searchEditText.getText());
        fragment.startSearch();
    }
}
