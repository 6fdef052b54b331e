/*
 * Lowers a cart row's quantity by one on a tap, with 1 as the floor. The adapter's
 * productClickListener leads to the hosting CartFragment. The new value is written to the
 * fragment's cartAdapter item at the holder's current layout position, and that row is refreshed
 * with the "actionQuantity" payload. A row at quantity 1 or below gets a guide message dialog
 * instead.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.api.model.CartItem;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.CartFragment;
import com.pelvovo.android.atomypp.views.adapters.CartAdapter;

import java.util.Objects;

public class CartQuantityMinusClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final CartItem item;
    public final CartAdapter.ItemViewHolder holder;

    public CartQuantityMinusClickListener(CartAdapter adapter, CartItem item, CartAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CartAdapter.OnProductClickListener productClickListener = this.adapter.productClickListener;
        if (productClickListener != null) {
            CartItem item = this.item;
            int layoutPosition = holder.getLayoutPosition();
            TextView mQuantityMinusTextView = holder.mQuantityMinusTextView;
            CartFragment fragment = (CartFragment) productClickListener;
            if (item != null) {
                // Example: quantity 1 fails the < 2 test and shows the dialog, while quantity 3
                // becomes 2. The list is made non-focusable before the dialog appears.
                if (item.getQuantity() < 2) {
                    fragment.mRecyclerView.setFocusable(false);
                    Activity activity = fragment.activity;
                    AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_product14), "", true);
                } else {
                    // The new value is computed from the captured item but written to the
                    // adapter's item at the current position, so both must refer to the same row.
                    int quantity = item.getQuantity() - 1;
                    Object cartItem = fragment.cartAdapter.getItem(layoutPosition);
                    // requireNonNull throws NullPointerException if the adapter has no item at
                    // that position.
                    Objects.requireNonNull(cartItem);
                    ((CartItem) cartItem).setQuantity(quantity);
                    // The payload reaches the adapter's payload-aware bind for that position
                    // instead of a plain full rebind.
                    fragment.cartAdapter.notifyItemChanged(layoutPosition, "actionQuantity");
                }
            }
        }
    }
}
