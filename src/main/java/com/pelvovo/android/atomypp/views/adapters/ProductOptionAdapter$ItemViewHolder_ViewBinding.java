/*
 * Fills the five view fields of ProductOptionAdapter.ItemViewHolder by resource id when
 * ButterKnife.bind runs in that holder's constructor. It throws if any id is missing from the row
 * layout or names a widget of another type.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class ProductOptionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ProductOptionAdapter$ItemViewHolder_ViewBinding(ProductOptionAdapter.ItemViewHolder target,
      View source) {
    // The quoted field name appears only in the error message raised when the lookup or the cast
    // fails.
    target.mOptionTitleTextView = Utils.castView(Utils.findRequiredView(source, R.id.option_title_text_view, "field 'mOptionTitleTextView'"), R.id.option_title_text_view, "field 'mOptionTitleTextView'", TextView.class);
    target.mQuantityMinusTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_minus_text_view, "field 'mQuantityMinusTextView'"), R.id.quantity_minus_text_view, "field 'mQuantityMinusTextView'", TextView.class);
    target.mQuantityPlusTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_plus_text_view, "field 'mQuantityPlusTextView'"), R.id.quantity_plus_text_view, "field 'mQuantityPlusTextView'", TextView.class);
    target.mQuantityTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_text_view, "field 'mQuantityTextView'"), R.id.quantity_text_view, "field 'mQuantityTextView'", TextView.class);
    target.mCartImageView = Utils.castView(Utils.findRequiredView(source, R.id.cart_image_view, "field 'mCartImageView'"), R.id.cart_image_view, "field 'mCartImageView'", ImageView.class);
  }

  /**
   * Empty, so the holder's fields stay set after unbinding.
   */
  @Override
  public void unbind() {
  }
}
