/*
 * Click handler for a product grid cell: when the adapter has a soldOutListener, that listener is
 * treated as a BlogProductFragment and asked to load the details of the clicked product by its id.
 * With no listener or no product the click does nothing.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Product;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductGridAdapter;

public class BlogProductClickListener implements View.OnClickListener{

    public final ProductGridAdapter.ItemViewHolder viewHolder;
    public final ProductGridAdapter adapter;
    public final Product product;

    public BlogProductClickListener(ProductGridAdapter adapter, Product product, ProductGridAdapter.ItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.product = product;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if(adapter.soldOutListener!=null){
            Product product = this.product;
            viewHolder.getLayoutPosition();
            ConstraintLayout optionSelectLayout = viewHolder.mOptionSelectLayout;
            // The cast requires soldOutListener to be a BlogProductFragment; any other listener
            // type throws ClassCastException here.
            BlogProductFragment fragment = (BlogProductFragment) adapter.soldOutListener;
            if (product != null) {
                fragment.loadProductDetails(product.getProductId());
            }
        }
    }
}
