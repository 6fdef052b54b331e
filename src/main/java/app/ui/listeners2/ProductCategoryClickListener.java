/*
 * Passes a tap on a product category row to the adapter's category listener, along with the
 * category item, the row's layout position at tap time and the holder's category title layout. The
 * listener is read on each tap, so a tap while it is null is dropped.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.ProductCategory1;

import com.pelvovo.android.atomypp.views.adapters.ProductCategory1Adapter;

public class ProductCategoryClickListener implements View.OnClickListener {

    public final ProductCategory1Adapter adapter;
    public final ProductCategory1 item;
    public final ProductCategory1Adapter.ItemViewHolder holder;

    public ProductCategoryClickListener(ProductCategory1Adapter adapter, ProductCategory1 item, ProductCategory1Adapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ProductCategory1Adapter.OnCategoryClickListener categoryClickListener = adapter.categoryClickListener;
        if (categoryClickListener != null) {
            categoryClickListener.onCategoryClick(item, holder.getLayoutPosition(), holder.mCategoryTitleLayout);
        }
    }
}
