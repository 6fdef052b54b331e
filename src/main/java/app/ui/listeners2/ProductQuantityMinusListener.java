/*
 * Lowers a product row's order quantity by one. The adapter's quantityChangeListener is cast to
 * BlogProductFragment. At a quantity below 2 a message dialog is shown instead, so this path never
 * takes the quantity under 1. Otherwise the new value is written to the fragment adapter's item
 * and the row is redrawn with the actionQuantity payload.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.api.model.Product;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductOrderAdapter;

import java.util.Objects;

public class ProductQuantityMinusListener implements View.OnClickListener {
    public final ProductOrderAdapter adapter;
    public final Product item;
    public final ProductOrderAdapter.ItemViewHolder holder;

    public ProductQuantityMinusListener(ProductOrderAdapter adapter, Product item, ProductOrderAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.quantityChangeListener != null) {
            Product item = this.item;
            int layoutPosition = holder.getLayoutPosition();
            TextView quantityMinusTextView = holder.mQuantityMinusTextView;
            BlogProductFragment fragment = (BlogProductFragment) adapter.quantityChangeListener;
            if (item != null) {
                // A quantity of 1 shows the dialog; a quantity of 3 becomes 2.
                if (item.getQuantity() < 2) {
                    Activity activity = fragment.activity;
                    AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_product14), "", true);
                } else {
                    int quantity = item.getQuantity() - 1;
                    // The item is read at layoutPosition - 1 while the change is notified at
                    // layoutPosition: a tap on row 3 updates the item at index 2 and redraws row
                    // 3.
                    Object product = fragment.productOrderAdapter.getItem(layoutPosition - 1);
                    Objects.requireNonNull(product);
                    ((Product) product).setQuantity(quantity);
                    fragment.productOrderAdapter.notifyItemChanged(layoutPosition, "actionQuantity");
                }
            }
        }
    }
}
