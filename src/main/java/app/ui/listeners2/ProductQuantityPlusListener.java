/*
 * Raises a product row's order quantity by one, with no upper limit or login check. The adapter's
 * cartClickListener is cast to BlogProductFragment, whose productOrderAdapter gets the new
 * quantity and is told to redraw the row with the actionQuantity payload.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.Product;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductOrderAdapter;

import java.util.Objects;

public class ProductQuantityPlusListener implements View.OnClickListener {
    public final ProductOrderAdapter adapter;
    public final Product item;
    public final ProductOrderAdapter.ItemViewHolder holder;

    public ProductQuantityPlusListener(ProductOrderAdapter adapter, Product item, ProductOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.cartClickListener != null) {
            Product item = this.item;
            int layoutPosition = holder.getLayoutPosition();
            TextView quantityPlusTextView = holder.mQuantityPlusTextView;
            BlogProductFragment fragment = (BlogProductFragment) adapter.cartClickListener;
            if (item != null) {
                int quantity = item.getQuantity() + 1;
                // As in the minus handler, the item index is one less than the row position: row 2
                // updates index 1 and redraws row 2.
                Object product = fragment.productOrderAdapter.getItem(layoutPosition - 1);
                Objects.requireNonNull(product);
                ((Product) product).setQuantity(quantity);
                fragment.productOrderAdapter.notifyItemChanged(layoutPosition, "actionQuantity");
            }
        }
    }
}
