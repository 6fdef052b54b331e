/*
 * Raises the quantity of a product in the grid for the BlogProductFragment taken from the
 * adapter's cartClickListener. The new value is the listener's product quantity plus one. It is
 * written to the adapter item at the layout position minus one, and the row is then refreshed with
 * the "actionQuantity" payload. No upper limit is checked, unlike the decrease path's minimum of
 * 1.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.TextView;

import app.api.model.Product;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductGridAdapter;

import java.util.Objects;

public class ProductIncreaseClickListener implements View.OnClickListener {
    public final ProductGridAdapter adapter;
    public final Product product;
    public final ProductGridAdapter.ItemViewHolder holder;

    public ProductIncreaseClickListener(ProductGridAdapter adapter, Product product, ProductGridAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.cartClickListener != null) {
            Product product = this.product;
            int layoutPosition = holder.getLayoutPosition();
            TextView quantityPlusTextView = holder.mQuantityPlusTextView;
            BlogProductFragment fragment = (BlogProductFragment) adapter.cartClickListener;
            if (product != null) {
                // For example, a product with quantity 2 is set to 3. The value is computed from
                // this listener's product but stored on the item fetched from the adapter.
                int quantity = product.getQuantity() + 1;
                // The same offset applies as in the decrease listener: layout position 4 maps to
                // adapter item 3. requireNonNull then fails fast when no item exists at that
                // index.
                Object item = fragment.productGridAdapter.getItem(layoutPosition - 1);
                Objects.requireNonNull(item);
                ((Product) item).setQuantity(quantity);
                fragment.productGridAdapter.notifyItemChanged(layoutPosition, "actionQuantity");
            }
        }
    }
}
