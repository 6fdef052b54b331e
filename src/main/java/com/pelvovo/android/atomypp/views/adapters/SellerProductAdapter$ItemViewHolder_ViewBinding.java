/*
 * Fills the eight view fields of a SellerProductAdapter row holder from its row view. Each field
 * goes through findRequiredView and castView. Both throw with the field's name when the id is
 * absent or the view has another class, so the row layout must hold all eight ids with those
 * types. unbind is empty and releases nothing.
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

public class SellerProductAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The first failed lookup stops the constructor, so the fields after it stay null.
   */
  @UiThread
  public SellerProductAdapter$ItemViewHolder_ViewBinding(SellerProductAdapter.ItemViewHolder target,
      View source) {
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mProductImageView = Utils.castView(Utils.findRequiredView(source, R.id.product_image_view, "field 'mProductImageView'"), R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
    target.mSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.selling_price_text_view, "field 'mSellingPriceTextView'"), R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
    target.mPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'"), R.id.point_text_view, "field 'mPointTextView'", TextView.class);
    target.mProductNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.product_name_text_view, "field 'mProductNameTextView'"), R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
    target.mRequiredTextView = Utils.castView(Utils.findRequiredView(source, R.id.required_text_view, "field 'mRequiredTextView'"), R.id.required_text_view, "field 'mRequiredTextView'", TextView.class);
    target.mSaleButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.sale_button_layout, "field 'mSaleButtonLayout'"), R.id.sale_button_layout, "field 'mSaleButtonLayout'", ConstraintLayout.class);
    target.mSaleTextView = Utils.castView(Utils.findRequiredView(source, R.id.sale_text_view, "field 'mSaleTextView'"), R.id.sale_text_view, "field 'mSaleTextView'", TextView.class);
  }

  /**
   * Empty; the holder keeps its views.
   */
  @Override
  public void unbind() {
  }
}
