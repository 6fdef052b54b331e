/*
 * Raises a cart row's quantity by one on a tap, with no upper limit checked here. The adapter's
 * quantityChangeListener must be the hosting CartFragment. The value is computed from the captured
 * item and stored on the cartAdapter item at the holder's current layout position. That row is
 * then refreshed with the "actionQuantity" payload. A null listener or item makes the tap do
 * nothing.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.CartItem;

import com.pelvovo.android.atomypp.fragments.CartFragment;
import com.pelvovo.android.atomypp.views.adapters.CartAdapter;

import java.util.Objects;

public class CartQuantityPlusClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final CartItem item;
    public final CartAdapter.ItemViewHolder holder;

    public CartQuantityPlusClickListener(CartAdapter adapter, CartItem item, CartAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CartAdapter.OnQuantityChangeListener quantityChangeListener = this.adapter.quantityChangeListener;
        if (quantityChangeListener != null) {
            CartItem item = this.item;
            int layoutPosition = holder.getLayoutPosition();
            TextView mQuantityPlusTextView = holder.mQuantityPlusTextView;
            CartFragment fragment = (CartFragment) quantityChangeListener;
            if (item != null) {
                // Example: quantity 4 becomes 5; int addition wraps past Integer.MAX_VALUE.
                int quantity = item.getQuantity() + 1;
                Object cartItem = fragment.cartAdapter.getItem(layoutPosition);
                Objects.requireNonNull(cartItem);
                ((CartItem) cartItem).setQuantity(quantity);
                fragment.cartAdapter.notifyItemChanged(layoutPosition, "actionQuantity");
            }
        }
    }
}
