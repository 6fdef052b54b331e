/*
 * Clear action for the blog product search. A click empties the query text and every filter and
 * sort field on the fragment, then reloads the product list with nothing applied.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class BlogProductClearListener implements View.OnClickListener {

    public final BlogProductFragment fragment;

    public BlogProductClearListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.searchQuery = "";
        fragment.queryEditText.setText("");
        fragment.categoryFilter = "";
        fragment.sortField = "";
        fragment.sortOrder = "";
        fragment.categoryTitle = "";
        // The reload comes last, so it reads the fields already emptied above.
        fragment.loadBlogProducts();
    }
}
