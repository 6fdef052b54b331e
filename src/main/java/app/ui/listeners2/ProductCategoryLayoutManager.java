/*
 * Lays out category cells in a grid with the given number of columns and reports that it cannot
 * scroll vertically, so the grid's RecyclerView does not scroll up or down by itself.
 */
package app.ui.listeners2;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;

public class ProductCategoryLayoutManager extends GridLayoutManager {

    public ProductCategoryLayoutManager(ProductCategory2Adapter adapter, Context context, int columns) {
        super(context, columns);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
