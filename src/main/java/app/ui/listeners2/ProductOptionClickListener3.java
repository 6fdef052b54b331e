/*
 * Click listener bound to one product option and its row holder; onClick only reads
 * ProductOptionAdapter.DEFAULT_ITEM_TYPE into a local and changes no state.
 */
package app.ui.listeners2;

import android.view.View;

import app.api.model.ProductOption;

import com.pelvovo.android.atomypp.views.adapters.ProductOptionAdapter;

public class ProductOptionClickListener3 implements View.OnClickListener {

    public final ProductOptionAdapter.ItemViewHolder viewHolder;
    public final ProductOptionAdapter adapter;
    public final ProductOption option;

    public ProductOptionClickListener3(ProductOptionAdapter adapter, ProductOption option, ProductOptionAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.option = option;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        // A click on an option triggers no action
        int defaultItemType = ProductOptionAdapter.DEFAULT_ITEM_TYPE;
    }
}
