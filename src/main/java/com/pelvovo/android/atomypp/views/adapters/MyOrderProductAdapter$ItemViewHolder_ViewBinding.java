/*
 * Assigns the six views of one ordered-product row to the public fields of
 * MyOrderProductAdapter.ItemViewHolder when ButterKnife.bind runs in the holder's constructor.
 * Each id is required, and a missing id or a view of the wrong class throws IllegalStateException
 * naming the field.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class MyOrderProductAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public MyOrderProductAdapter$ItemViewHolder_ViewBinding(MyOrderProductAdapter.ItemViewHolder target, View source) {
        target.mProductImageView = Utils.castView(Utils.findRequiredView(source, R.id.product_image_view, "field 'mProductImageView'"), R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
        target.mProductNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.product_name_text_view, "field 'mProductNameTextView'"), R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
        target.mQuantityTextView = Utils.castView(Utils.findRequiredView(source, R.id.quantity_text_view, "field 'mQuantityTextView'"), R.id.quantity_text_view, "field 'mQuantityTextView'", TextView.class);
        target.mSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.selling_price_text_view, "field 'mSellingPriceTextView'"), R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
        target.mPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'"), R.id.point_text_view, "field 'mPointTextView'", TextView.class);
        // mLine is declared as a plain View, so it needs only the presence check and no cast.
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    }

    /**
     * Releases nothing; the fields keep their views after unbinding.
     */
    @Override
    @UiThread
    public void unbind() {
    }
}
