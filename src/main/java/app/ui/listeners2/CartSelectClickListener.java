/*
 * Toggles a cart row's selected flag on a tap and spreads the new value through the hosting
 * CartFragment. The adapter's selectChangeListener must be that fragment. The flag is written to
 * the adapter item at the holder's current layout position, and the row is redrawn with the
 * "actionSelect" payload. The flag is also copied to fragment.cartItems at the same index. A
 * one-item list is then given to selectionManager before the checkbox is passed on for patching.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.CheckBox;

import app.api.model.CartItem;

import com.pelvovo.android.atomypp.fragments.CartFragment;
import com.pelvovo.android.atomypp.views.adapters.CartAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class CartSelectClickListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final CartItem item;
    public final CartAdapter.ItemViewHolder holder;

    public CartSelectClickListener(CartAdapter adapter, CartItem item, CartAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        CartAdapter.OnSelectChangeListener selectChangeListener = this.adapter.selectChangeListener;
        if (selectChangeListener != null) {
            CartItem cartItem = item;
            int layoutPosition = holder.getLayoutPosition();
            CheckBox mProductNameCheckbox = holder.mProductNameCheckbox;
            CartFragment fragment = (CartFragment) selectChangeListener;
            if (cartItem != null) {
                // Example: a selected item becomes unselected. The flip is based on the captured
                // item, not on the adapter item it is written to.
                boolean selected = !cartItem.isSelected();
                Object adapterItem = fragment.cartAdapter.getItem(layoutPosition);
                Objects.requireNonNull(adapterItem);
                ((CartItem) adapterItem).setSelected(selected);
                fragment.cartAdapter.notifyItemChanged(layoutPosition, "actionSelect");
                // cartItems is indexed by the same layout position, so it must stay in the
                // adapter's order; a shorter list throws IndexOutOfBoundsException.
                fragment.cartItems.get(layoutPosition).setSelected(selected);
                // The list holds only the tapped row's adapter item, not the whole cart.
                ArrayList list = new ArrayList<>();
                list.add(fragment.cartAdapter.getItem(layoutPosition));
                fragment.selectionManager.setCartList(list);
                // patchCartSelect runs last, once the store has the new state.
                fragment.patchCartSelect(mProductNameCheckbox);
            }
        }
    }
}
