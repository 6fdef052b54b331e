/*
 * Adds a product to the cart from a row of ProductOrderAdapter. The adapter's optionSelectListener
 * is cast to BlogProductFragment. That fragment's cartRequest is filled with the product id, an
 * empty option id, the row's quantity and the fragment's blog id, and postCart(false) then sends
 * it.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.ImageView;

import app.api.model.Product;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductOrderAdapter;

public class ProductCartClickListener implements View.OnClickListener {
    public final ProductOrderAdapter adapter;
    public final Product item;
    public final ProductOrderAdapter.ItemViewHolder holder;

    public ProductCartClickListener(ProductOrderAdapter adapter, Product item, ProductOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.optionSelectListener != null) {
            Product item = this.item;
            holder.getLayoutPosition();
            ImageView cartImageView = holder.mCartImageView;
            BlogProductFragment fragment = (BlogProductFragment) adapter.optionSelectListener;
            // When login is required for ActionAddCart the dialog is shown and cartRequest is left
            // untouched.
            if (AppUtils.isLoginRequired(fragment.activity, "ActionAddCart")) {
                AppUtils.showLoginDialog(fragment.activity);
            } else {
                // All four fields are set each time because cartRequest is one object held by the
                // fragment and reused across taps.
                fragment.cartRequest.setPartnerProductId(item.getPartnerProductId());
                fragment.cartRequest.setPartnerOptionProductId("");
                fragment.cartRequest.setQuantity(item.getQuantity());
                fragment.cartRequest.setBlogId(fragment.blogId);
                fragment.postCart(false);
            }
        }
    }
}
