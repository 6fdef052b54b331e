/*
 * Lists products, one row per Product in the item_seller_product layout, with image, price,
 * points, name, a required marker and a sale button. The constructor resolves the two button
 * colours once. convert fills the whole row, and the payload overload repaints only the button
 * when the payloads contain "actionProductSale". The button takes the primary colour with one
 * label when the product is on sale or required, and gray with the other label otherwise. Both
 * convert overloads apply this same rule.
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

import app.api.model.Product;
import app.ui.listeners2.SellerProductClickListener;
import app.ui.listeners2.SellerProductMenuClickListener;
import app.util.AppUtils;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import java.util.List;

public class SellerProductAdapter extends BaseQuickAdapter<Product, SellerProductAdapter.ItemViewHolder> {
    /**
     * Callers assign these slots; convert hands the adapter itself to each click object.
     */
    public OnProductClickListener itemListener;
    public OnSaleButtonClickListener saleListener;
    /**
     * Colour ints are resolved once in the constructor instead of on every bind. They hold 0 only
     * before that.
     */
    public int grayColor = 0;
    public int primaryColor = 0;
    /**
     * Glide request scope and string source for every bind.
     */
    public AppCompatActivity activity;

    /**
     * The activity must already be usable here, because the colours are read at construction and
     * not when a row binds.
     */
    public SellerProductAdapter(AppCompatActivity activity) {
        super(R.layout.item_seller_product);
        this.activity = activity;
        grayColor = AppUtils.getColorCompat(activity, R.color.gray2);
        primaryColor = AppUtils.getColorCompat(this.activity, R.color.color_primary);
    }

    /**
     * Full bind. Each branch sets the text, visibility or colour of the views it covers, so a
     * recycled row carries nothing over. A null product leaves the row untouched.
     */
    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, Product o) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        Product item = (Product) o;

        if (item != null) {
            // Without a URL, the view's pending Glide request is cleared before the fallback
            // drawable is set, so a late load for the previous product cannot overwrite it.
            if (!TextUtils.isEmpty(item.getImageUrl())) {
                Glide.with(activity)
                        .load(item.getImageUrl())
                        .placeholder(2131230932)
                        .error(2131230931)
                        .into(holder.mProductImageView);
            } else {
                Glide.with(activity).clear(holder.mProductImageView);
                holder.mProductImageView.setImageResource(2131230931);
            }
            // A null or empty price, point or name is shown as "" so no old value stays on a
            // reused row.
            if (!TextUtils.isEmpty(item.getSellingPrice())) {
                holder.mSellingPriceTextView.setText(item.getSellingPrice());
            } else {
                holder.mSellingPriceTextView.setText("");
            }
            if (!TextUtils.isEmpty(item.getPoint())) {
                holder.mPointTextView.setText(item.getPoint());
            } else {
                holder.mPointTextView.setText("");
            }
            if (!TextUtils.isEmpty(item.getProductName())) {
                holder.mProductNameTextView.setText(item.getProductName());
            } else {
                holder.mProductNameTextView.setText("");
            }

            // The marker depends only on isRequired; the button below also depends on it.
            if (item.isRequired()) {
                holder.mRequiredTextView.setVisibility(View.VISIBLE);
            } else {
                holder.mRequiredTextView.setVisibility(View.GONE);
            }

            // On sale gives the primary colour and text_guide_product7. Not on sale but required
            // gives the same look. Neither gives gray and text_guide_product8. So a required
            // product that is off sale still looks on sale.
            if (item.isOnSale()) {
                holder.mSaleButtonLayout.setBackgroundColor(primaryColor);
                holder.mSaleTextView.setText(activity.getString(R.string.text_guide_product7));
            } else {
                if (item.isRequired()) {
                    holder.mSaleButtonLayout.setBackgroundColor(primaryColor);
                    holder.mSaleTextView.setText(activity.getString(R.string.text_guide_product7));
                } else {
                    holder.mSaleButtonLayout.setBackgroundColor(grayColor);
                    holder.mSaleTextView.setText(activity.getString(R.string.text_guide_product8));
                }
            }

            // New click objects on every bind keep each one tied to the product currently shown in
            // this holder.
            holder.mProductImageView.setOnClickListener(new SellerProductClickListener(SellerProductAdapter.this, item, holder));
            holder.mSaleButtonLayout.setOnClickListener(new SellerProductMenuClickListener(SellerProductAdapter.this, item, holder));
        }
    }

    /**
     * Partial rebind of the sale button only. When AppUtils.isEmptyValue reports the payloads
     * empty, the base class's overload handles the call. Any key other than "actionProductSale"
     * changes nothing, and a null product is skipped.
     */
    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, @Nullable Product o, @NonNull List payloads) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        Product product = (Product) o;
        if (AppUtils.isEmptyValue(payloads)) {
            super.convert(holder, product, payloads);
        } else {
            if (product == null) {
                return;
            }
            if (payloads.contains("actionProductSale")) {
                // Repeats the colour and label rule from the full convert; a change to that rule
                // must be made in both places or the two binds will disagree.
                if (product.isOnSale()) {
                    holder.mSaleButtonLayout.setBackgroundColor(primaryColor);
                    holder.mSaleTextView.setText(activity.getString(R.string.text_guide_product7));
                } else {
                    if (product.isRequired()) {
                        holder.mSaleButtonLayout.setBackgroundColor(primaryColor);
                        holder.mSaleTextView.setText(activity.getString(R.string.text_guide_product7));
                    } else {
                        holder.mSaleButtonLayout.setBackgroundColor(grayColor);
                        holder.mSaleTextView.setText(activity.getString(R.string.text_guide_product8));
                    }
                }
            }
        }

    }


    static public class ItemViewHolder extends BaseViewHolder {

        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.layout)
        public ConstraintLayout mLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.product_image_view)
        public ImageView mProductImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.selling_price_text_view)
        public TextView mSellingPriceTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.point_text_view)
        public TextView mPointTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.product_name_text_view)
        public TextView mProductNameTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.required_text_view)
        public TextView mRequiredTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sale_button_layout)
        public ConstraintLayout mSaleButtonLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sale_text_view)
        public TextView mSaleTextView;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // setDebug is static and turns off ButterKnife's debug logging for the whole process.
            ButterKnife.setDebug(false);
        }
    }

    /**
     * These interfaces declare no methods, so any implementing object can be stored in the
     * matching listener field.
     */
    public interface OnSaleButtonClickListener {
    }

    public interface OnProductClickListener {
    }
}
