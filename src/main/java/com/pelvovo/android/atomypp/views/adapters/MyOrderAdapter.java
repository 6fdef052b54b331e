/*
 * Renders an order list in which each Order fills a row with status, date, product image and name,
 * order id, price and points. The cancel, exchange and tracking actions appear only when the order
 * allows them. The two-argument convert does a full bind on a recycled holder. The payload
 * overload redraws just the status label and cancel action when its list contains
 * "actionPaymentCancel", so a cancellation can refresh a row without reloading its image. Both
 * paths take the status background from two colors resolved once in the constructor, and every
 * clickable view gets a listener built from this adapter, the item and the holder.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Order;
import app.ui.listeners2.MyOrderExchangeListener;
import app.ui.listeners2.MyOrderTrackingClickListener;
import app.ui.listeners2.OrderCancelClickListener;
import app.ui.listeners2.OrderDetailsClickListener;
import app.ui.listeners2.OrderNameClickListener;
import app.ui.listeners2.OrderProductClickListener;
import app.util.AppUtils;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<Order, MyOrderAdapter.ItemViewHolder> {

    public interface OrderDetailsListener {
    }

    public interface ProductImageListener {
    }

    public interface ProductNameListener {
    }

    public interface PaymentCancelListener {
    }

    public interface ExchangeListener {
    }

    public interface TrackingListener {
    }

    public MyOrderAdapter.OrderDetailsListener orderDetailsListener;
    public MyOrderAdapter.ProductImageListener productImageListener;
    public MyOrderAdapter.ProductNameListener productNameListener;
    public MyOrderAdapter.PaymentCancelListener paymentCancelListener;
    public MyOrderAdapter.ExchangeListener exchangeListener;
    public MyOrderAdapter.TrackingListener trackingListener;
    public AppCompatActivity activity;
    /**
     * Both colors start at 0 and are resolved once in the constructor, so every bind reuses them
     * instead of looking them up per row.
     */
    public int greyColor = 0;
    public int primaryColor = 0;

    public MyOrderAdapter(AppCompatActivity activity) {
        super(R.layout.item_my_order);
        this.activity = activity;
        this.greyColor = AppUtils.getColorCompat(activity, R.color.brown_grey);
        this.primaryColor = AppUtils.getColorCompat(this.activity, R.color.color_primary);
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, Order o) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        Order item = (Order) o;

        if(item == null)
            return;

        // An empty status text hides the label altogether instead of leaving an empty colored box.
        if(!TextUtils.isEmpty(item.getOrderStatusText())) {
            holder.mOrderStatusTextView.setVisibility(View.VISIBLE);

            // status numbers 11 and 12 are shown in grey
            if(item.getOrderStatusNo() == 11
                    || item.getOrderStatusNo() == 12) {
                holder.mOrderStatusTextView.setBackgroundColor(this.greyColor);
            } else {
                // Any other status number, for example 3, gets the primary color.
                holder.mOrderStatusTextView.setBackgroundColor(this.primaryColor);
            }

            holder.mOrderStatusTextView.setText(item.getOrderStatusText());
        } else {
            holder.mOrderStatusTextView.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item.getOrderDateText())) {
            holder.mOrderDateTextView.setText(item.getOrderDateText());
        } else {
            holder.mOrderDateTextView.setText("");
        }

        // An empty URI skips loading and shows the error drawable directly, the same image a
        // failed load ends on.
        if(!TextUtils.isEmpty(item.getTopImageUri())) {
            Glide.with(activity)
                    .load(item.getTopImageUri())
                    .placeholder(2131230932)
                    .error(2131230931)
                    .into(holder.mProductImageView);
        } else {
            // clear cancels a pending request on the recycled view, so a finished load from an
            // earlier order cannot overwrite the fixed drawable.
            Glide.with(activity).clear(holder.mProductImageView);
            holder.mProductImageView.setImageResource(2131230931);
        }

        // Each text is reset to empty when its value is empty, because the holder may still show
        // the previous order's text.
        if(!TextUtils.isEmpty(item.getProductName())) {
            holder.mProductNameTextView.setText(item.getProductName());
        } else {
            holder.mProductNameTextView.setText("");
        }

        if(!TextUtils.isEmpty(item.getPartnerOrderId())) {
            holder.mOrderIdTextView.setText(item.getPartnerOrderId());
        } else {
            holder.mOrderIdTextView.setText("");
        }

        if(!TextUtils.isEmpty(item.getPaymentPriceText())) {
            holder.mPaymentPriceTextView.setText(item.getPaymentPriceText());
        } else {
            holder.mPaymentPriceTextView.setText("");
        }

        if(!TextUtils.isEmpty(item.getPointText())) {
            holder.mPointTextView.setText(item.getPointText());
        } else {
            holder.mPointTextView.setText("");
        }

        if(item.isPaymentCancelable()) {
            holder.mPaymentCancelLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mPaymentCancelLayout.setVisibility(View.GONE);
        }

        if(item.isPossibleExchange()) {
            holder.mExchangeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mExchangeLayout.setVisibility(View.GONE);
        }

        // Tracking needs both the flag and a non-empty tracking URI; a trackable order without a
        // URI keeps the action hidden.
        if(item.isPossibleTracking() && !TextUtils.isEmpty(item.getTrackingUri())) {
            holder.mTrackingLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mTrackingLayout.setVisibility(View.GONE);
        }

        // Listeners are replaced on every full bind so each click refers to the order now in this
        // row. The payload path leaves them as set by the last full bind.
        holder.mProductImageView.setOnClickListener(
                new OrderProductClickListener(this, item, holder)
        );

        holder.mProductNameTextView.setOnClickListener(
                new OrderNameClickListener(this, item, holder)
        );

        holder.mOrderDetailsTextView.setOnClickListener(
                new OrderDetailsClickListener(this, item, holder)
        );

        holder.mPaymentCancelLayout.setOnClickListener(
                new OrderCancelClickListener(this, item, holder)
        );

        holder.mExchangeLayout.setOnClickListener(
                new MyOrderExchangeListener(this, item, holder)
        );

        holder.mTrackingLayout.setOnClickListener(
                new MyOrderTrackingClickListener(this, item, holder)
        );
    }

    /**
     * Handles partial rebinds. When AppUtils.isEmptyValue treats the payload list as empty, the
     * call passes to the base adapter's payload overload. Otherwise only known payloads act: a
     * list such as ["actionPaymentCancel"] redraws the status label and cancel action while the
     * image, texts and listeners stay as they are. A list without that entry changes nothing.
     */
    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, @Nullable Order item, @NonNull List list) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        Order order = (Order) item;

        if(AppUtils.isEmptyValue(list)) {
            super.convert(holder, order, list);
        } else {
            if(order == null)
                return;

            if(list.contains("actionPaymentCancel")) {
                if(!TextUtils.isEmpty(order.getOrderStatusText())) {
                    holder.mOrderStatusTextView.setVisibility(View.VISIBLE);

                    // The color rule is the same as in the full bind, with 11 and 12 grey and any
                    // other number primary, so the two copies must be kept in step.
                    if(order.getOrderStatusNo() == 11 ||
                            order.getOrderStatusNo() == 12) {
                        holder.mOrderStatusTextView.setBackgroundColor(this.greyColor);
                    } else {
                        holder.mOrderStatusTextView.setBackgroundColor(this.primaryColor);
                    }

                    holder.mOrderStatusTextView.setText(order.getOrderStatusText());
                } else {
                    holder.mOrderStatusTextView.setVisibility(View.GONE);
                }

                if(order.isPaymentCancelable()) {
                    holder.mPaymentCancelLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.mPaymentCancelLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Holds the eleven bound views; the binding class writes the public fields directly.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.product_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mProductImageView;

        @BindView(R.id.product_name_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mProductNameTextView;

        @BindView(R.id.order_details_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mOrderDetailsTextView;

        @BindView(R.id.order_date_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mOrderDateTextView;

        @BindView(R.id.order_status_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mOrderStatusTextView;

        @BindView(R.id.order_id_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mOrderIdTextView;

        @BindView(R.id.payment_price_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mPaymentPriceTextView;

        @BindView(R.id.point_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mPointTextView;

        @BindView(R.id.payment_cancel_layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mPaymentCancelLayout;

        @BindView(R.id.exchange_layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mExchangeLayout;

        @BindView(R.id.tracking_layout)
        @SuppressLint("NonConstantResourceId")
        public ConstraintLayout mTrackingLayout;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Binding in the constructor fills every field before the first convert call.
            ButterKnife.bind(this, itemView);

            ButterKnife.setDebug(false);
        }
    }
}
