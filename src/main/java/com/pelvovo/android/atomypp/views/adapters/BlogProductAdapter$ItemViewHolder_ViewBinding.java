/*
 * Fills the five views of a product row in the holder from the row's view: the clickable container
 * layout, the product image, and text views for the selling price, the point and the name. Each id
 * must exist and hold the expected view class. Otherwise the binding throws when the holder is
 * created, with the field name in the message.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class BlogProductAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BlogProductAdapter$ItemViewHolder_ViewBinding(BlogProductAdapter.ItemViewHolder target, View source) {
    View view;
    // The adapter attaches the row's click listener to this container layout, so the whole row,
    // not only the image, responds to taps.
    view = Utils.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = Utils.castView(view, R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.product_image_view, "field 'mProductImageView'");
    target.mProductImageView = Utils.castView(view, R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.selling_price_text_view, "field 'mSellingPriceTextView'");
    target.mSellingPriceTextView = Utils.castView(view, R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'");
    target.mPointTextView = Utils.castView(view, R.id.point_text_view, "field 'mPointTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_name_text_view, "field 'mProductNameTextView'");
    target.mProductNameTextView = Utils.castView(view, R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
