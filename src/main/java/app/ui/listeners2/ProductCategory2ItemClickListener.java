/*
 * Passes a tap on a second-level category row straight to the adapter's category-click listener,
 * with the bound category, the row's layout position and its mCategory2Layout view.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.ProductCategory2;

import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;

public class ProductCategory2ItemClickListener implements View.OnClickListener {
    public final ProductCategory2Adapter adapter;
    public final ProductCategory2 category;
    public final ProductCategory2Adapter.ItemViewHolder holder;

    public ProductCategory2ItemClickListener(final ProductCategory2Adapter adapter,
                                             final ProductCategory2 category,
                                             final ProductCategory2Adapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final ProductCategory2Adapter.OnCategoryClickListener listener = adapter.categoryClickListener;
        // With no listener set, the tap is dropped.
        if (listener == null) return;

        // The position is read at tap time rather than when this listener was built.
        listener.onCategoryClick(category, holder.getLayoutPosition(), holder.mCategory2Layout);
    }
}
