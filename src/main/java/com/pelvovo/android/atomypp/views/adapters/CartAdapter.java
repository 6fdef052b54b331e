/*
 * Binds CartItem objects to item_cart rows: product image, name with a selection checkbox,
 * optional option name, quantity, unit, multiplier and total texts for price and points, and a
 * sold-out overlay with a reason label. A full bind sets every view and attaches six click
 * listeners, each given this adapter, the item and the holder; a bind with payloads touches only
 * the quantity or the checkbox so the image is not reloaded. The fields displayText and quantity
 * are shared scratch values that each bind overwrites, so after binding they reflect only the most
 * recently bound row.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.CartItem;
import app.ui.listeners2.CartProductClickListener;
import app.ui.listeners2.CartQuantityMinusClickListener;
import app.ui.listeners2.CartQuantityPlusClickListener;
import app.ui.listeners2.CartSelectClickListener;
import app.ui.listeners2.CartQuantityClickListener;
import app.ui.listeners2.CartDeleteClickListener;

import app.util.AppUtils;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartItem, CartAdapter.ItemViewHolder> {
    /**
     * Scratch text reused for each label during a bind; after convert returns it holds the last
     * text written, the row's total point text or " X n".
     */
    public String displayText = "";
    /**
     * Quantity of the most recently bound item, shared by all rows: binding a row with quantity 2
     * and then one with 5 leaves 5 here.
     */
    public int quantity = 0;
    /**
     * Used both for Glide requests and to read the sold-out label strings, so it must be set
     * before any row is bound.
     */
    public AppCompatActivity activity;
    public OnProductClickListener productClickListener;
    public OnOptionListener optionListener;
    public OnQuantityChangeListener quantityChangeListener;
    public OnSelectChangeListener selectChangeListener;
    public OnDeleteListener deleteListener;
    public CartItemListener itemListener;

    /**
     * Every row inflates R.layout.item_cart, whose ids must match the holder's fields.
     */
    public CartAdapter(AppCompatActivity activity) {
        super(R.layout.item_cart);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, CartItem item) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        CartItem mCartItem = (CartItem) item;

        // A null item leaves every view and listener as the recycled row last had them.
        if (mCartItem != null) {

            // 商品画像
            if (!TextUtils.isEmpty(mCartItem.getTopImageUri())) {
                Glide.with(activity)
                        .load(mCartItem.getTopImageUri())
                        .placeholder(R.mipmap.progress)
                        .error(R.mipmap.icon_photo)
                        .into(viewHolder.mProductImageView);
            } else {
                Glide.with(activity).clear(viewHolder.mProductImageView);
                viewHolder.mProductImageView.setImageResource(R.mipmap.icon_photo);
            }

            // 商品名
            if (!TextUtils.isEmpty(mCartItem.getProductName())) {
                viewHolder.mProductNameCheckbox.setText(mCartItem.getProductName());
            } else {
                viewHolder.mProductNameCheckbox.setText("");
            }

            // 選択
            if (mCartItem.isSelected()) {
                viewHolder.mProductNameCheckbox.setChecked(true);
            } else {
                viewHolder.mProductNameCheckbox.setChecked(false);
            }

            // オプション
            if (!TextUtils.isEmpty(mCartItem.getOptionName())) {
                viewHolder.mOptionNameTextView.setVisibility(View.VISIBLE);
                viewHolder.mOptionNameTextView.setText(mCartItem.getOptionName());
            } else {
                viewHolder.mOptionNameTextView.setVisibility(View.GONE);
            }

            // 数量
            quantity = mCartItem.getQuantity();
            viewHolder.mQuantityTextView.setText(String.valueOf(quantity));

            // 合計金額
            if (!TextUtils.isEmpty(mCartItem.getSellingPriceText())) {
                displayText = mCartItem.getSellingPriceText();
                viewHolder.mSellingPriceTextView.setText(displayText);
            } else {
                viewHolder.mSellingPriceTextView.setText("");
            }
            // Example: quantity 3 gives " X 3"; the multiplier is shown even when the unit price
            // text is empty.
            displayText = " X ".concat(String.valueOf(quantity));
            viewHolder.mSellingPriceSubTextView.setText(displayText);
            if (!TextUtils.isEmpty(mCartItem.getTotalSellingPriceText())) {
                displayText = mCartItem.getTotalSellingPriceText();
                viewHolder.mTotalSellingPriceTextView.setText(displayText);
            } else {
                viewHolder.mTotalSellingPriceTextView.setText("");
            }

            // ポイント
            if (!TextUtils.isEmpty(mCartItem.getPointText())) {
                displayText = mCartItem.getPointText();
                viewHolder.mPointTextView.setText(displayText);
            } else {
                viewHolder.mPointTextView.setText("");
            }
            // Rebuilt from the same quantity so the point multiplier matches the price one, for
            // example " X 3" on both lines.
            displayText = " X ".concat(String.valueOf(quantity));
            viewHolder.mPointSubTextView.setText(displayText);
            if (!TextUtils.isEmpty(mCartItem.getTotalPointText())) {
                displayText = mCartItem.getTotalPointText();
                viewHolder.mTotalPointTextView.setText(displayText);
            } else {
                viewHolder.mTotalPointTextView.setText("");
            }

            // 売切れ判定
            if (mCartItem.isSoldOut()) {
                viewHolder.mSoldOutView.setVisibility(View.VISIBLE);
                viewHolder.mSoldOutTextView.setVisibility(View.VISIBLE);
                // Label precedence is discontinued over sale completed over plain sold out: with
                // both flags true the discontinued label is shown, because that check runs last.
                String soldOut = activity.getString(R.string.label_sold_out);
                if (mCartItem.isSaleCompleted()) {
                    // 販売時間終了
                    soldOut = activity.getString(R.string.label_sale_completed);
                }
                if (mCartItem.isDiscontinued()) {
                    // 販売中止
                    soldOut = activity.getString(R.string.label_discontinued);
                }
                viewHolder.mSoldOutTextView.setText(soldOut);
            } else {
                viewHolder.mSoldOutView.setVisibility(View.GONE);
                viewHolder.mSoldOutTextView.setVisibility(View.GONE);
            }

            // Listener
            viewHolder.mProductImageView.setOnClickListener(new CartProductClickListener(this, mCartItem, viewHolder));
            viewHolder.mQuantityMinusTextView.setOnClickListener(new CartQuantityMinusClickListener(this, mCartItem, viewHolder));
            viewHolder.mQuantityPlusTextView.setOnClickListener(new CartQuantityPlusClickListener(this, mCartItem, viewHolder));
            // An OnClickListener rather than a checked-change listener is used, so the setChecked
            // calls during binding do not fire it; only a user tap does.
            viewHolder.mProductNameCheckbox.setOnClickListener(new CartSelectClickListener(this, mCartItem, viewHolder));
            viewHolder.mQuantityModifyLayout.setOnClickListener(new CartQuantityClickListener(this, mCartItem, viewHolder));
            viewHolder.mDeleteLayout.setOnClickListener(new CartDeleteClickListener(this, mCartItem, viewHolder));
        }
    }

    /**
     * Payload-aware bind used for partial refreshes, so that updating quantity or selection does
     * not trigger an image load.
     */
    @Override
    public void convert(@NonNull ItemViewHolder helper, @Nullable CartItem item, @NonNull List payloads) {
        ItemViewHolder viewHolder = (ItemViewHolder) helper;
        CartItem mCartItem = (CartItem) item;

        // A non-empty payload list means only part of the row changed; the branches below update
        // just those views and leave the image, prices and listeners as they are.
        if (AppUtils.isEmptyValue(payloads)) {
            // Full bind including image
            super.convert(viewHolder, mCartItem, payloads);
        } else {
            // Except download Image
            if (mCartItem != null) {
                // Quantity is checked first, so a payload list holding both "actionQuantity" and
                // "actionSelect" updates only the quantity text; this path also leaves the " X n"
                // multipliers and totals at their last full-bind values.
                if (payloads.contains("actionQuantity")) {
                    // 数量
                    viewHolder.mQuantityTextView.setText(String.valueOf(mCartItem.getQuantity()));

                } else if (payloads.contains("actionSelect")) {
                    // 選択
                    if (mCartItem.isSelected()) {
                        viewHolder.mProductNameCheckbox.setChecked(true);
                    } else {
                        viewHolder.mProductNameCheckbox.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * The listener interfaces here declare no methods, so the listener fields typed by them offer
     * no callbacks within this adapter.
     */
    public interface OnQuantityChangeListener {

    }

    public interface OnSelectChangeListener {

    }

    public interface OnDeleteListener {

    }

    public interface OnProductClickListener {

    }

    public interface OnOptionListener {

    }

    public interface CartItemListener {

    }

    /**
     * Row holder whose eighteen view fields ButterKnife fills when the holder is created.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout)
        public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.product_name_checkbox)
        public CheckBox mProductNameCheckbox;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.product_image_view)
        public ImageView mProductImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sold_out_view)
        public View mSoldOutView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sold_out_text_view)
        public TextView mSoldOutTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.option_name_text_view)
        public TextView mOptionNameTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.quantity_modify_layout)
        public ConstraintLayout mQuantityModifyLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.delete_layout)
        public ConstraintLayout mDeleteLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.quantity_minus_text_view)
        public TextView mQuantityMinusTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.quantity_plus_text_view)
        public TextView mQuantityPlusTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.quantity_text_view)
        public TextView mQuantityTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.quantity_layout)
        public ConstraintLayout mQuantityLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.selling_price_text_view)
        public TextView mSellingPriceTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.selling_price_sub_text_view)
        public TextView mSellingPriceSubTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.total_selling_price_text_view)
        public TextView mTotalSellingPriceTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.point_text_view)
        public TextView mPointTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.point_sub_text_view)
        public TextView mPointSubTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.total_point_text_view)
        public TextView mTotalPointTextView;

        public ItemViewHolder(View view) {
            super(view);
            // Populates all @BindView fields from the row view; convert and both payload branches
            // rely on them being non-null.
            ButterKnife.bind(this, view);
            // Disables ButterKnife's global debug logging, set again by each new holder.
            ButterKnife.setDebug(false);
        }
    }
}
