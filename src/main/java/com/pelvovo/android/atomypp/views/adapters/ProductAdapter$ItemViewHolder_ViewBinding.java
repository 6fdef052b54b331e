/*
 * Binds the four views of a product row onto a ProductAdapter.ItemViewHolder. Each field is found
 * in the source view by its resource id and cast to the declared widget type, so a missing id or a
 * wrong widget type fails while the holder is being built rather than later at bind time. unbind
 * does nothing, so the holder keeps these references.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class ProductAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProductAdapter$ItemViewHolder_ViewBinding(ProductAdapter.ItemViewHolder target,
      View source) {
    // The message string names the target field, so a failed lookup or cast reports which holder
    // field could not be bound.
    target.mLayout = Utils.castView(Utils.findRequiredView(source,
        R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mProductImageView = Utils.castView(Utils.findRequiredView(source,
        R.id.product_image_view, "field 'mProductImageView'"), R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
    target.mSellingPriceTextView = Utils.castView(Utils.findRequiredView(source,
        R.id.selling_price_text_view, "field 'mSellingPriceTextView'"), R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
    target.mProductNameTextView = Utils.castView(Utils.findRequiredView(source,
        R.id.product_name_text_view, "field 'mProductNameTextView'"), R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
  }

  /**
   * Left empty, so the fields set in the constructor are never cleared back to null.
   */
  @Override
  public void unbind() {
  }
}
