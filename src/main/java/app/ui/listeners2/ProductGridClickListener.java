/*
 * Opens product details from the shop grid when a product image is tapped. The adapter's product
 * listener must be the BlogProductFragment, which supplies the activity, its blogId and the
 * pendingReload flag. A missing listener or a null product ends the tap early. When login is
 * needed the login dialog is shown; otherwise pendingReload is set and MainActivity is started for
 * ProductDetailsFragment.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.api.model.Product;
import app.util.AppUtils;
import app.common.MessageUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductGridAdapter;

public class ProductGridClickListener implements View.OnClickListener {
    public final ProductGridAdapter adapter;
    public final Product product;
    public final ProductGridAdapter.ItemViewHolder holder;

    public ProductGridClickListener(final ProductGridAdapter adapter, final Product product,
                                    final ProductGridAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(final View v) {
        final ProductGridAdapter.ProductClickListener listener = adapter.productClickListener;
        if (listener == null) return;

        final Product product = this.product;
        holder.getLayoutPosition();
        final ImageView productImageView = holder.mProductImageView;
        final BlogProductFragment fragment = (BlogProductFragment) listener;
        // A null product stops here, before the login check.
        if (product == null) return;

        if (AppUtils.isLoginRequired(fragment.activity, "ProductDetailsFragment")) {
            AppUtils.showLoginDialog(fragment.activity);
        } else {
            // pendingReload is set only when navigation starts, not when the login dialog is
            // shown.
            fragment.pendingReload = true;
            final Bundle bundle = MessageUtils.createBundle("targetFragment", "ProductDetailsFragment");
            // The product is keyed by its partner product id string. blogId comes from the
            // fragment rather than the product, and isShopping is always true on this path.
            bundle.putString("partnerProductId", product.getPartnerProductId());
            bundle.putInt("blogId", fragment.blogId);
            bundle.putBoolean("isShopping", true);
            final Intent intent = new Intent(fragment.activity, MainActivity.class);
            intent.putExtras(bundle);
            fragment.activity.startActivity(intent);
        }
    }
}
