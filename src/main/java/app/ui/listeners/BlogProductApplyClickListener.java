/*
 * Applies the filter choices staged in the fragment's dialog. It closes the dialog, copies the
 * staged values into the fields the list uses, then refreshes the title and reloads.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class BlogProductApplyClickListener implements View.OnClickListener {
    private final BlogProductFragment fragment;

    public BlogProductApplyClickListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.addDialog.dismiss();
        this.fragment.categoryFilter = this.fragment.option1Filter;
        this.fragment.sortField = this.fragment.option2Filter;
        this.fragment.sortOrder = this.fragment.minPrice;
        this.fragment.categoryTitle = this.fragment.maxPrice;
        // Both this call and the reload run after all four copies, so each sees the newly applied
        // values.
        this.fragment.updateCategoryTitle();
        this.fragment.loadBlogProducts();
    }
}
