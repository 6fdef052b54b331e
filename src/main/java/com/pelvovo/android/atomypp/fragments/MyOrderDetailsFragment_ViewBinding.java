/*
 * Connects MyOrderDetailsFragment's fields and click handlers to the views in its layout.
 * ButterKnife.bind creates an instance in the fragment's onCreateView, and its constructor does
 * all the work: it finds each required view by id under source, casts it to the field's type, and
 * assigns it to the fragment. Four views also get debounced click listeners that call
 * onBackClicked, onTrackingClicked, onPaymentCancelClicked and onExchangeClicked on the fragment.
 * A missing view or a view of the wrong type makes ButterKnife's Utils throw during binding,
 * before any of the fragment's view code runs.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyOrderDetailsFragment_ViewBinding implements Unbinder {
  @UiThread
  public MyOrderDetailsFragment_ViewBinding(MyOrderDetailsFragment target, View source) {
    // The description strings passed to findRequiredView and castView only appear in the exception
    // message when a lookup or cast fails.
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // The local view is reused for each view that needs both a field and a click listener; the
    // listener is set on the same object that is stored in the field.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    // The remaining header views are assigned to fields only; no listeners are attached to them
    // here.
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mOrderStatusTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_status_text_view, "field 'mOrderStatusTextView'"), R.id.order_status_text_view, "field 'mOrderStatusTextView'", TextView.class);
    target.mOrderIdTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_id_text_view, "field 'mOrderIdTextView'"), R.id.order_id_text_view, "field 'mOrderIdTextView'", TextView.class);
    target.mOrderDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_date_text_view, "field 'mOrderDateTextView'"), R.id.order_date_text_view, "field 'mOrderDateTextView'", TextView.class);
    target.mRecipientTextView = Utils.castView(Utils.findRequiredView(source, R.id.recipient_text_view, "field 'mRecipientTextView'"), R.id.recipient_text_view, "field 'mRecipientTextView'", TextView.class);
    target.mRecipientMobileNoTextView = Utils.castView(Utils.findRequiredView(source, R.id.recipient_mobile_no_text_view, "field 'mRecipientMobileNoTextView'"), R.id.recipient_mobile_no_text_view, "field 'mRecipientMobileNoTextView'", TextView.class);
    target.mDeliveryAddressTextView = Utils.castView(Utils.findRequiredView(source, R.id.delivery_address_text_view, "field 'mDeliveryAddressTextView'"), R.id.delivery_address_text_view, "field 'mDeliveryAddressTextView'", TextView.class);
    target.mDeliveryMessageTextView = Utils.castView(Utils.findRequiredView(source, R.id.delivery_message_text_view, "field 'mDeliveryMessageTextView'"), R.id.delivery_message_text_view, "field 'mDeliveryMessageTextView'", TextView.class);
    target.mPaymentMethodTextView = Utils.castView(Utils.findRequiredView(source, R.id.payment_method_text_view, "field 'mPaymentMethodTextView'"), R.id.payment_method_text_view, "field 'mPaymentMethodTextView'", TextView.class);
    target.mSellingPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.selling_price_text_view, "field 'mSellingPriceTextView'"), R.id.selling_price_text_view, "field 'mSellingPriceTextView'", TextView.class);
    target.mDeliveryFeeTextView = Utils.castView(Utils.findRequiredView(source, R.id.delivery_fee_text_view, "field 'mDeliveryFeeTextView'"), R.id.delivery_fee_text_view, "field 'mDeliveryFeeTextView'", TextView.class);
    target.mPaymentPriceTextView = Utils.castView(Utils.findRequiredView(source, R.id.payment_price_text_view, "field 'mPaymentPriceTextView'"), R.id.payment_price_text_view, "field 'mPaymentPriceTextView'", TextView.class);
    target.mPointTextView = Utils.castView(Utils.findRequiredView(source, R.id.point_text_view, "field 'mPointTextView'"), R.id.point_text_view, "field 'mPointTextView'", TextView.class);
    target.mProductRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.product_recycler_view, "field 'mProductRecyclerView'"), R.id.product_recycler_view, "field 'mProductRecyclerView'", RecyclerView.class);
    // The tracking layout calls onTrackingClicked, which does nothing until the fragment has
    // stored a tracking URL.
    view = Utils.findRequiredView(source, R.id.tracking_button_layout, "field 'mTrackingButtonLayout' and method 'onTrackingClicked'");
    target.mTrackingButtonLayout = Utils.castView(view, R.id.tracking_button_layout, "field 'mTrackingButtonLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTrackingClicked();
      }
    });
    // The payment cancel layout calls onPaymentCancelClicked, which opens the confirmation flow
    // only when partnerOrderId is non-empty.
    view = Utils.findRequiredView(source, R.id.payment_cancel_button_layout, "field 'mPaymentCancelButtonLayout' and method 'onPaymentCancelClicked'");
    target.mPaymentCancelButtonLayout = Utils.castView(view, R.id.payment_cancel_button_layout, "field 'mPaymentCancelButtonLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPaymentCancelClicked();
      }
    });
    // The exchange layout calls onExchangeClicked, which shows the coming-soon toast.
    view = Utils.findRequiredView(source, R.id.exchange_button_layout, "field 'mExchangeButtonLayout' and method 'onExchangeClicked'");
    target.mExchangeButtonLayout = Utils.castView(view, R.id.exchange_button_layout, "field 'mExchangeButtonLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExchangeClicked();
      }
    });
    // The loading indicator is bound last and needs no listener; the fragment toggles its
    // visibility around requests.
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
