/*
 * Opens product details for a tapped cart row by starting a new MainActivity. The adapter's
 * optionListener leads to the hosting CartFragment, which supplies the activity and blogId for the
 * launch. If the listener or the row's item is null, the tap does nothing. A login check runs
 * first. The fragment is flagged and the activity started only when login is not required.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.api.model.CartItem;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.CartFragment;
import com.pelvovo.android.atomypp.views.adapters.CartAdapter;

public class CartProductClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final CartItem item;
    public final CartAdapter.ItemViewHolder holder;

    public CartProductClickListener(CartAdapter adapter, CartItem item, CartAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CartAdapter.OnOptionListener optionListener = adapter.optionListener;
        if (optionListener != null) {
            CartItem item = this.item;
            holder.getLayoutPosition();
            ImageView mProductImageView = holder.mProductImageView;
            // optionListener must be a CartFragment, or this cast throws ClassCastException.
            CartFragment fragment = (CartFragment) optionListener;
            if (item != null) {
                if (AppUtils.isLoginRequired(fragment.activity, "ProductDetailsFragment")) {
                    AppUtils.showLoginDialog(fragment.activity);
                } else {
                    // The flag is set only on the launch branch, just before startActivity; the
                    // login branch leaves it unchanged.
                    fragment.blogLinkOpened = true;
                    // The extras name the target screen and carry the product id, the fragment's
                    // blogId and isShopping set to true.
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
