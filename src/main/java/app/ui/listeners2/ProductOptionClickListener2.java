/*
 * Loads product details when a product order row's option-select area is tapped. The adapter's
 * soldOutClickListener is cast to BlogProductFragment and asked to load details for the item's
 * partner product id. Nothing happens without that listener or without an item.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Product;

import com.pelvovo.android.atomypp.fragments.BlogProductFragment;
import com.pelvovo.android.atomypp.views.adapters.ProductOrderAdapter;

public class ProductOptionClickListener2 implements View.OnClickListener {
  public final ProductOrderAdapter adapter;
  public final Product item;
  public final ProductOrderAdapter.ItemViewHolder holder;

  public ProductOptionClickListener2(ProductOrderAdapter adapter, Product item, ProductOrderAdapter.ItemViewHolder holder) {
    this.adapter = adapter;
    this.item = item;
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    if (adapter.soldOutClickListener != null) {
      BlogProductFragment fragment = (BlogProductFragment) adapter.soldOutClickListener;
      final Product item = this.item;
      final int position = holder.getLayoutPosition();
      final ConstraintLayout mLayout = holder.mOptionSelectLayout;

      if (item != null) {
        // Only the partner product id is passed on; the fragment's own loadProductDetails decides
        // what is fetched and shown.
        fragment.loadProductDetails(item.getPartnerProductId());
      }
    }
  }
}
