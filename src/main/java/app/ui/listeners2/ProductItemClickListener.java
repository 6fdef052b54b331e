/*
 * Opens the product details screen from a row of ProductOrderAdapter. The adapter's
 * productImageListener is cast to BlogProductFragment, which supplies the activity and blog id.
 * After a login check for ProductDetailsFragment it sets the fragment's pendingReload flag. It
 * then starts MainActivity with the target fragment, product id, blog id and an isShopping flag of
 * true.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.api.model.Product;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductOrderAdapter;

public class ProductItemClickListener implements View.OnClickListener {
    public final ProductOrderAdapter adapter;
    public final Product item;
    public final ProductOrderAdapter.ItemViewHolder holder;

    public ProductItemClickListener(ProductOrderAdapter adapter, Product item, ProductOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.productImageListener != null) {
            Product item = this.item;
            holder.getLayoutPosition();
            ImageView productImageView = holder.mProductImageView;
            // Any productImageListener that is not a BlogProductFragment makes this cast throw
            // ClassCastException.
            BlogProductFragment fragment = (BlogProductFragment) adapter.productImageListener;
            if (item != null) {
                if (AppUtils.isLoginRequired(fragment.activity, "ProductDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The flag is raised only on the path that leaves for the details screen, not
                    // when the login dialog appears.
                    fragment.pendingReload = true;
                    Bundle bundle = MessageUtils.createBundle("targetFragment", "ProductDetailsFragment");
                    bundle.putString("partnerProductId", item.getPartnerProductId());
                    bundle.putInt("blogId", fragment.blogId);
                    bundle.putBoolean("isShopping", true);
                    Intent intent = new Intent(fragment.activity, MainActivity.class);
                    intent.putExtras(bundle);
                    fragment.activity.startActivity(intent);
                }
            }
        }
    }
}
