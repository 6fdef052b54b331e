/*
 * Looks up the eleven views of one order row by resource id and assigns them to the public fields
 * of MyOrderAdapter.ItemViewHolder, checking each view's type on the way. It runs when the
 * holder's constructor calls ButterKnife.bind. Every lookup is required: a missing id or a view of
 * the wrong class throws IllegalStateException naming the field. A mismatch between the row layout
 * and the holder therefore surfaces on the first bind. Three of the fields are ConstraintLayout
 * containers whose visibility the adapter toggles per order.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class MyOrderAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public MyOrderAdapter$ItemViewHolder_ViewBinding(MyOrderAdapter.ItemViewHolder target, View source) {
        // The quoted description string only feeds the exception message; it does not affect the
        // lookup.
        target.mProductImageView = Utils.castView(Utils.findRequiredView(source, R.id.product_image_view, "field 'mProductImageView'"), R.id.product_image_view, "field 'mProductImageView'", ImageView.class);
        target.mProductNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.product_name_text_view, "field 'mProductNameTextView'"), R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
        target.mOrderDetailsTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_details_text_view, "field 'mOrderDetailsTextView'"), R.id.order_details_text_view, "field 'mOrderDetailsTextView'", TextView.class);
        target.mOrderStatusTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_status_text_view, "field 'mOrderStatusTextView'"), R.id.order_status_text_view, "field 'mOrderStatusTextView'", TextView.class);
        target.mOrderDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_date_text_view, "field 'mOrderDateTextView'"), R.id.order_date_text_view, "field 'mOrderDateTextView'", TextView.class);
        target.mOrderIdTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_id_text_view, "field 'mOrderIdTextView'"), R.id.order_id_text_view, "field 'mOrderIdTextView'", TextView.class);
        target.mPaymentPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.payment_price_text_view, "field 'mPaymentPriceTextView'"), R.id.payment_price_text_view, "field 'mPaymentPriceTextView'", TextView.class);
        target.mPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'"), R.id.point_text_view, "field 'mPointTextView'", TextView.class);
        // The cancel, exchange and tracking entries are cast to ConstraintLayout, so the layout
        // must declare those ids on ConstraintLayout elements or subclasses.
        target.mPaymentCancelLayout = Utils.castView(Utils.findRequiredView(source, R.id.payment_cancel_layout, "field 'mPaymentCancelLayout'"), R.id.payment_cancel_layout, "field 'mPaymentCancelLayout'", ConstraintLayout.class);
        target.mExchangeLayout = Utils.castView(Utils.findRequiredView(source, R.id.exchange_layout, "field 'mExchangeLayout'"), R.id.exchange_layout, "field 'mExchangeLayout'", ConstraintLayout.class);
        target.mTrackingLayout = Utils.castView(Utils.findRequiredView(source, R.id.tracking_layout, "field 'mTrackingLayout'"), R.id.tracking_layout, "field 'mTrackingLayout'", ConstraintLayout.class);
    }

    /**
     * Nothing is released; the holder keeps its view references.
     */
    @Override
    @UiThread
    public void unbind() {
    }
}
