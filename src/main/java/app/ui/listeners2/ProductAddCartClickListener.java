/*
 * Adds a grid product to the cart through the BlogProductFragment taken from the adapter's
 * optionSelectListener. After a login check keyed on "ActionAddCart", the fragment's shared
 * cartRequest is filled with this product's code and quantity, an empty option id and the
 * fragment's blogId. postCart(false) is called last, so it sees the fully populated request.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.ImageView;

import app.api.model.Product;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductGridAdapter;

public class ProductAddCartClickListener implements View.OnClickListener {
    public final ProductGridAdapter adapter;
    public final Product product;
    public final ProductGridAdapter.ItemViewHolder holder;

    public ProductAddCartClickListener(ProductGridAdapter adapter, Product product, ProductGridAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.optionSelectListener != null) {
            Product product = this.product;
            holder.getLayoutPosition();
            ImageView cartImageView = holder.mCartImageView;
            BlogProductFragment fragment = (BlogProductFragment) adapter.optionSelectListener;
            if (AppUtils.isLoginRequired(fragment.activity, "ActionAddCart")) {
                AppUtils.showLoginDialog(fragment.activity);
            } else {
                // cartRequest belongs to the fragment and is reused across clicks, so every field
                // is reassigned here and nothing is left over from an earlier product.
                fragment.cartRequest.setPartnerProductId(product.getProductCode());
                // The option product id is set to an empty string because this path adds the
                // product without a selected option.
                fragment.cartRequest.setPartnerOptionProductId("");
                // The quantity sent is whatever the product holds at click time, including changes
                // made by the increase and decrease buttons.
                fragment.cartRequest.setQuantity(product.getQuantity());
                fragment.cartRequest.setBlogId(fragment.blogId);
                fragment.postCart(false);
            }
        }
    }
}
