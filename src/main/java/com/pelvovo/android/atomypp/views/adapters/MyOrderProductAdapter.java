/*
 * Lists the products inside one order, filling each row with image, name, quantity, selling price
 * and points, and wiring clicks on the image and the name. The row count is passed in at
 * construction and is used only to hide the separator line under the last row. It must therefore
 * match the number of products given to the adapter. Every branch resets its view, because holders
 * are recycled between products.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.api.model.Product;
import app.ui.listeners2.MyOrderProductImageClickListener;
import app.ui.listeners2.MyOrderProductNameClickListener;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class MyOrderProductAdapter extends BaseQuickAdapter<Product, MyOrderProductAdapter.ItemViewHolder> {

    public interface ProductActionListener {
    }

    public interface ProductSelectListener {
    }

    public MyOrderProductAdapter.ProductActionListener listener;
    public MyOrderProductAdapter.ProductSelectListener selectListener;
    public AppCompatActivity activity;
    /**
     * Expected number of rows; the last-row check compares the layout position against itemCount -
     * 1.
     */
    public int itemCount = 0;

    public MyOrderProductAdapter(AppCompatActivity activity, int itemCount) {
        super(R.layout.item_my_order_product);
        this.activity = activity;
        this.itemCount = itemCount;
    }

    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, Product o) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        Product item = (Product) o;

        if(item == null)
            return;

        // IMAGE
        if(!TextUtils.isEmpty(item.getImageUri())) {
            Glide.with(activity)
                    .load(item.getImageUri())
                    .placeholder(2131230932)
                    .error(2131230931)
                    .into(holder.mProductImageView);
        } else {
            // clear cancels any request still pending on the recycled view, so an earlier
            // product's image cannot land after the fixed drawable is set.
            Glide.with(activity).clear(holder.mProductImageView);
            holder.mProductImageView.setImageResource(2131230931);
        }

        // NAME
        if(!TextUtils.isEmpty(item.getName())) {
            holder.mProductNameTextView.setText(item.getName());
        } else {
            holder.mProductNameTextView.setText("");
        }

        // QUANTITY
        holder.mQuantityTextView.setText(String.valueOf(item.getQuantity()));

        // SELLING PRICE
        if(!TextUtils.isEmpty(item.getSellingPriceText())) {
            holder.mSellingPriceTextView.setText(item.getSellingPriceText());
        } else {
            holder.mSellingPriceTextView.setText("");
        }

        // POINT
        if(!TextUtils.isEmpty(item.getPointText())) {
            holder.mPointTextView.setText(item.getPointText());
        } else {
            holder.mPointTextView.setText("");
        }

        // With itemCount 3, positions 0 and 1 show the line and position 2 hides it. An itemCount
        // of 0 gives -1, which no position equals, so every line shows.
        if(holder.getLayoutPosition() == (this.itemCount - 1)) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }

        // IMAGE
        holder.mProductImageView.setOnClickListener(new MyOrderProductImageClickListener(this, item, holder));

        // NAME
        holder.mProductNameTextView.setOnClickListener(new MyOrderProductNameClickListener(this, item, holder));
    }

    /**
     * Holds the six bound views; mLine is a plain View whose visibility marks the separator
     * between rows.
     */
    public static class ItemViewHolder extends BaseViewHolder {

        @BindView(R.id.product_image_view)
        @SuppressLint("NonConstantResourceId")
        public ImageView mProductImageView;

        @BindView(R.id.product_name_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mProductNameTextView;

        @BindView(R.id.quantity_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mQuantityTextView;

        @BindView(R.id.selling_price_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mSellingPriceTextView;

        @BindView(R.id.point_text_view)
        @SuppressLint("NonConstantResourceId")
        public TextView mPointTextView;

        @BindView(R.id.line)
        @SuppressLint("NonConstantResourceId")
        public View mLine;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Binding here fills every field before convert reads them.
            ButterKnife.bind(this, itemView);

            ButterKnife.setDebug(false);
        }
    }
}
