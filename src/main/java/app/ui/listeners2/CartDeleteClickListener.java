/*
 * Removes one cart row when its delete control is tapped. It takes the item at the holder's layout
 * position from the fragment's adapter and announces the row removal. It then drops the same index
 * from the fragment's cartItems list, hands the item to the selection manager, and runs deleteCart
 * with the row's delete layout.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.CartItem;

import com.pelvovo.android.atomypp.fragments.CartFragment;
import com.pelvovo.android.atomypp.views.adapters.CartAdapter;

import java.util.ArrayList;

public class CartDeleteClickListener implements View.OnClickListener {

    public final CartAdapter adapter;
    public final CartItem item;
    public final CartAdapter.ItemViewHolder holder;

    public CartDeleteClickListener(CartAdapter adapter, CartItem item, CartAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        CartAdapter.CartItemListener itemListener = adapter.itemListener;
        if (itemListener != null) {
            CartItem cartItem = item;
            // The position is read once and then used for the adapter lookup, the removal notice
            // and the list removal, so all three act on the same index.
            int layoutPosition = holder.getLayoutPosition();
            ConstraintLayout deleteLayout = holder.mDeleteLayout;
            CartFragment fragment = (CartFragment) itemListener;
            if (cartItem != null) {
                // setCartList takes a list, so the single item is wrapped in one.
                ArrayList list = new ArrayList<>();
                // The item is read while the row is still in place, before cartItems.remove shifts
                // the later entries down by one.
                list.add(fragment.cartAdapter.getItem(layoutPosition));
                fragment.cartAdapter.notifyItemRemoved(layoutPosition);
                fragment.cartItems.remove(layoutPosition);
                fragment.selectionManager.setCartList(list);
                fragment.deleteCart(deleteLayout);
            }
        }
    }
}
