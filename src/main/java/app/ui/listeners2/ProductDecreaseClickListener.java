/*
 * Lowers the quantity of a product in the grid for the BlogProductFragment taken from the
 * adapter's quantityChangeListener. A quantity below 2 is refused with the text_guide_product14
 * message dialog, so 1 is the lowest value the button allows. Otherwise the adapter item is given
 * the reduced value and the row is refreshed through the "actionQuantity" payload.
 */
package app.ui.listeners2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.api.model.Product;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductGridAdapter;

import java.util.Objects;

public class ProductDecreaseClickListener implements View.OnClickListener {
    public final ProductGridAdapter adapter;
    public final Product product;
    public final ProductGridAdapter.ItemViewHolder holder;

    public ProductDecreaseClickListener(ProductGridAdapter adapter, Product product, ProductGridAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.product = product;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.quantityChangeListener != null) {
            Product product = this.product;
            int layoutPosition = holder.getLayoutPosition();
            TextView quantityMinusTextView = holder.mQuantityMinusTextView;
            BlogProductFragment fragment = (BlogProductFragment) adapter.quantityChangeListener;
            if (product != null) {
                // The check is on the current value. For example, quantity 1 shows the message and
                // stays 1, while quantity 3 becomes 2.
                if (product.getQuantity() < 2) {
                    Activity activity = fragment.activity;
                    AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_product14), "", true);
                } else {
                    int quantity = product.getQuantity() - 1;
                    // The adapter item index is one less than the layout position. For example,
                    // the row at layout position 4 updates item 3. notifyItemChanged below still
                    // uses the layout position itself.
                    Object item = fragment.productGridAdapter.getItem(layoutPosition - 1);
                    // requireNonNull throws a NullPointerException when no item exists at that
                    // index, so a missing item fails here, before the cast and the update.
                    Objects.requireNonNull(item);
                    ((Product) item).setQuantity(quantity);
                    // The "actionQuantity" payload asks for a partial rebind of the row so the new
                    // quantity is shown.
                    fragment.productGridAdapter.notifyItemChanged(layoutPosition, "actionQuantity");
                }
            }
        }
    }
}
