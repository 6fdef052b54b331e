/*
 * Click listener for product option rows that keeps the adapter, option and holder it was built
 * with. onClick reads the adapter's default item type and requires a non-null adapter, throwing
 * NullPointerException otherwise. It calls no listener and starts no navigation.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.ProductOption;

import com.pelvovo.android.atomypp.views.adapters.ProductOptionAdapter;

import java.util.Objects;

public class ProductOptionClickListener implements View.OnClickListener {

    public final ProductOptionAdapter adapter;
    public final ProductOption item;
    public final ProductOptionAdapter.ItemViewHolder holder;

    public ProductOptionClickListener(ProductOptionAdapter adapter, ProductOption item, ProductOptionAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        ProductOptionAdapter adapter = this.adapter;
        int viewTypeItem = ProductOptionAdapter.DEFAULT_ITEM_TYPE;
        Objects.requireNonNull(adapter);
    }

}
