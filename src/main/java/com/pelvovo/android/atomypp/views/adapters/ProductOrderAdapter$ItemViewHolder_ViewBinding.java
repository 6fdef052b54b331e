/*
 * Fills each view field of a ProductOrderAdapter row holder from its row view by resource id, so
 * the adapter's bind code can use the fields directly. Every id goes through findRequiredView, and
 * all but the sold-out overlay also go through castView. Both calls throw with the field's name
 * when the id is absent or the view has another class, so the row layout must hold all thirteen
 * ids with those types. unbind releases nothing.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class ProductOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Runs once per holder on the UI thread. A failed lookup stops the constructor at that field, so
   * the fields after it stay null.
   */
  @UiThread
  public ProductOrderAdapter$ItemViewHolder_ViewBinding(ProductOrderAdapter.ItemViewHolder target,
      View source) {
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mProductImageView = Utils.castView(Utils.findRequiredView(source, R.id.product_image_view, "field 'mProductImageView'"), R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
    target.mSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.selling_price_text_view, "field 'mSellingPriceTextView'"), R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
    target.mProductNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.product_name_text_view, "field 'mProductNameTextView'"), R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
    target.mQuantityMinusTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_minus_text_view, "field 'mQuantityMinusTextView'"), R.id.quantity_minus_text_view, "field 'mQuantityMinusTextView'", TextView.class);
    target.mQuantityPlusTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_plus_text_view, "field 'mQuantityPlusTextView'"), R.id.quantity_plus_text_view, "field 'mQuantityPlusTextView'", TextView.class);
    target.mQuantityTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_text_view, "field 'mQuantityTextView'"), R.id.quantity_text_view, "field 'mQuantityTextView'", TextView.class);
    target.mQuantityLayout = Utils.castView(Utils.findRequiredView(source, R.id.quantity_layout, "field 'mQuantityLayout'"), R.id.quantity_layout, "field 'mQuantityLayout'", ConstraintLayout.class);
    target.mCartImageView = Utils.castView(Utils.findRequiredView(source, R.id.cart_image_view, "field 'mCartImageView'"), R.id.cart_image_view, "field 'mCartImageView'", ImageView.class);
    target.mOptionSelectLayout = Utils.castView(Utils.findRequiredView(source, R.id.option_select_layout, "field 'mOptionSelectLayout'"), R.id.option_select_layout, "field 'mOptionSelectLayout'", ConstraintLayout.class);
    // No castView here because the holder declares mSoldOutView as a plain View; only the id has
    // to exist.
    target.mSoldOutView = Utils.findRequiredView(source, R.id.sold_out_view, "field 'mSoldOutView'");
    target.mSoldOutTextView = Utils.castView(Utils.findRequiredView(source, R.id.sold_out_text_view, "field 'mSoldOutTextView'"), R.id.sold_out_text_view, "field 'mSoldOutTextView'", TextView.class);
    target.mSpace3 = Utils.castView(Utils.findRequiredView(source, R.id.space3, "field 'mSpace3'"), R.id.space3, "field 'mSpace3'", Space.class);
  }

  /**
   * Empty body, so calling it sets no field to null and the holder keeps its views for as long as
   * it lives.
   */
  @Override
  public void unbind() {
  }
}
