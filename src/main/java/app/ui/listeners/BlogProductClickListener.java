package app.ui.listeners;

import android.view.View;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;

public class BlogProductClickListener implements View.OnClickListener {

    public final BlogProductFragment fragment;

    public BlogProductClickListener(BlogProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Calls addDialog.dismiss() first. Then it clears the filter, sort and title to empty strings
        // before resetting options and reloading, so the load runs unfiltered.
        this.fragment.addDialog.dismiss();
        this.fragment.categoryFilter = "";
        this.fragment.sortField = "";
        this.fragment.sortOrder = "";
        this.fragment.categoryTitle = "";
        this.fragment.resetProductOptions();
        this.fragment.loadBlogProducts();
    }
}
