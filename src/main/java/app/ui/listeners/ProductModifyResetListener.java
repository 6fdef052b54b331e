/*
 * On click, dismisses the fragment's progress dialog, empties its category, subcategory, sort
 * order and category title, then clears the filters and restarts the search.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

public class ProductModifyResetListener implements View.OnClickListener {

    public final MyProductModifyFragment fragment;

    public ProductModifyResetListener(MyProductModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.progressDialog.dismiss();

        // These fields are emptied before clearFilters and restartSearch, so the new search starts
        // with no category and no sort order.
        fragment.productCategoryId = "";
        fragment.productSubCategoryId = "";
        fragment.sortOrder = "";
        fragment.categoryTitle = "";
        fragment.clearFilters();
        fragment.restartSearch();
    }
}
