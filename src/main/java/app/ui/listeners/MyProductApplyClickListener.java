/*
 * Applies staged filter tags. It closes the dialog and copies filterTag1 to filterTag4 into the
 * category, subcategory, sort order and title fields. It then updates the title and restarts the
 * search.
 */
package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.MyProductModifyFragment;

public class MyProductApplyClickListener implements View.OnClickListener {
    private final MyProductModifyFragment fragment;

    public MyProductApplyClickListener(MyProductModifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.progressDialog.dismiss();
        this.fragment.productCategoryId = this.fragment.filterTag1;
        this.fragment.productSubCategoryId = this.fragment.filterTag2;
        this.fragment.sortOrder = this.fragment.filterTag3;
        this.fragment.categoryTitle = this.fragment.filterTag4;
        // Both calls come after all four copies, so they see the new values.
        this.fragment.updateCategoryTitle();
        this.fragment.restartSearch();
    }
}
