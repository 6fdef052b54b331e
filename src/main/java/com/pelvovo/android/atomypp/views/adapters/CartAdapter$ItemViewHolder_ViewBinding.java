/*
 * Looks up eighteen named views of a cart row under a given root view and stores them on
 * CartAdapter.ItemViewHolder: the product checkbox and image, the sold-out overlay, the option
 * name, the quantity controls, the delete area, and the unit, multiplier and total texts for price
 * and points.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

/**
 * Binding for the cart row holder; the inflated item_cart layout must contain every id below.
 */
public class CartAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public CartAdapter$ItemViewHolder_ViewBinding(CartAdapter.ItemViewHolder target, View source) {
        // Each required lookup throws an IllegalStateException naming the field if the id is
        // absent under source, and castView throws the same if the view is not of the given class.
        target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
        target.mProductNameCheckbox = Utils.castView(Utils.findRequiredView(source, R.id.product_name_checkbox, "field 'mProductNameCheckbox'"), R.id.product_name_checkbox, "field 'mProductNameCheckbox'", CheckBox.class);
        target.mProductImageView = Utils.castView(Utils.findRequiredView(source, R.id.product_image_view, "field 'mProductImageView'"), R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
        // The sold-out overlay is stored as a plain View with no cast, so any view type with this
        // id is accepted.
        target.mSoldOutView = Utils.findRequiredView(source, R.id.sold_out_view, "field 'mSoldOutView'");
        target.mSoldOutTextView = Utils.castView(Utils.findRequiredView(source, R.id.sold_out_text_view, "field 'mSoldOutTextView'"), R.id.sold_out_text_view, "field 'mSoldOutTextView'", TextView.class);
        target.mOptionNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.option_name_text_view, "field 'mOptionNameTextView'"), R.id.option_name_text_view, "field 'mOptionNameTextView'", TextView.class);
        // The quantity modify and delete containers are the click targets CartAdapter attaches its
        // quantity and delete listeners to.
        target.mQuantityModifyLayout = Utils.castView(Utils.findRequiredView(source, R.id.quantity_modify_layout, "field 'mQuantityModifyLayout'"), R.id.quantity_modify_layout, "field 'mQuantityModifyLayout'", ConstraintLayout.class);
        target.mDeleteLayout = Utils.castView(Utils.findRequiredView(source, R.id.delete_layout, "field 'mDeleteLayout'"), R.id.delete_layout, "field 'mDeleteLayout'", ConstraintLayout.class);
        // Minus and plus are TextViews that act as buttons; the adapter gives each its own click
        // listener.
        target.mQuantityMinusTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_minus_text_view, "field 'mQuantityMinusTextView'"), R.id.quantity_minus_text_view, "field 'mQuantityMinusTextView'", TextView.class);
        target.mQuantityPlusTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_plus_text_view, "field 'mQuantityPlusTextView'"), R.id.quantity_plus_text_view, "field 'mQuantityPlusTextView'", TextView.class);
        target.mQuantityTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_text_view, "field 'mQuantityTextView'"), R.id.quantity_text_view, "field 'mQuantityTextView'", TextView.class);
        target.mQuantityLayout = Utils.castView(Utils.findRequiredView(source, R.id.quantity_layout, "field 'mQuantityLayout'"), R.id.quantity_layout, "field 'mQuantityLayout'", ConstraintLayout.class);
        // Price is shown as three texts: unit price, a " X n" multiplier and the line total.
        target.mSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.selling_price_text_view, "field 'mSellingPriceTextView'"), R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
        target.mSellingPriceSubTextView = Utils.castView(Utils.findRequiredView(source, R.id.selling_price_sub_text_view, "field 'mSellingPriceSubTextView'"), R.id.selling_price_sub_text_view, "field 'mSellingPriceSubTextView'", TextView.class);
        target.mTotalSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.total_selling_price_text_view, "field 'mTotalSellingPriceTextView'"), R.id.total_selling_price_text_view, "field 'mTotalSellingPriceTextView'", TextView.class);
        // Points follow the same three-part pattern as price: unit points, " X n" multiplier and
        // total points.
        target.mPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'"), R.id.point_text_view, "field 'mPointTextView'", TextView.class);
        target.mPointSubTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_sub_text_view, "field 'mPointSubTextView'"), R.id.point_sub_text_view, "field 'mPointSubTextView'", TextView.class);
        target.mTotalPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.total_point_text_view, "field 'mTotalPointTextView'"), R.id.total_point_text_view, "field 'mTotalPointTextView'", TextView.class);
    }

    /**
     * Releases nothing and leaves the holder's fields set.
     */
    @Override
    public void unbind() {
    }
}
