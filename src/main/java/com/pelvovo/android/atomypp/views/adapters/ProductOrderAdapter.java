/*
 * Shows a list of orderable products, one row per Product in the item_product_order layout,
 * through the BaseQuickAdapter base class. Each ItemViewHolder binds its views with ButterKnife
 * when created. The full convert fills a row and uses the product's option count to choose between
 * a quantity-and-cart control and an option picker. It attaches click objects that receive the
 * adapter, the product and the holder. The payload overload of convert redraws only the quantity
 * text when the payloads contain "actionQuantity". selectedPosition, given to the constructor,
 * decides which row shows its extra spacing.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Product;
import app.ui.listeners2.ProductCartClickListener;
import app.ui.listeners2.ProductItemClickListener;
import app.ui.listeners2.ProductOptionClickListener2;
import app.ui.listeners2.ProductQuantityMinusListener;
import app.ui.listeners2.ProductQuantityPlusListener;
import app.util.AppUtils;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import java.util.List;

/**
 * 商品注文一覧のアダプター
 */
public class ProductOrderAdapter extends BaseQuickAdapter<Product, ProductOrderAdapter.ItemViewHolder> {

    /**
     * Callers assign these slots; convert passes the whole adapter to each click object rather
     * than any single one of these.
     */
    public OnProductImageClickListener productImageListener;
    public OnQuantityChangeListener quantityChangeListener;
    public OnCartClickListener cartClickListener;
    public OnOptionSelectListener optionSelectListener;
    public OnSoldOutClickListener soldOutClickListener;

    /**
     * Layout position of the one row whose mSpace3 is visible. convert compares it while binding,
     * so a change here only shows on rows bound afterwards.
     */
    public int selectedPosition = 0;
    /**
     * Used as the Glide request scope and to load the label strings, so it must be non-null before
     * any row binds.
     */
    public AppCompatActivity activity;

    /**
     * selected may be any int; a value that matches no row hides mSpace3 on every row.
     */
    public ProductOrderAdapter(AppCompatActivity activity, int selected) {
        super(R.layout.item_product_order);
        this.activity = activity;
        this.selectedPosition = selected;
    }

    /**
     * Full bind of one row. Each branch sets the text or visibility of the views it covers, so a
     * recycled holder shows nothing from its previous product. A null product leaves the row
     * untouched.
     */
    @Override
    public void convert(@NonNull ItemViewHolder baseViewHolder, Product o) {
        ItemViewHolder holder = (ItemViewHolder) baseViewHolder;
        Product item = (Product) o;
        if (item != null) {
            // With a URL, Glide shows the placeholder drawable while loading and the error
            // drawable on failure. Without one, the pending request on the reused view is cleared
            // first, so a late image for its former product cannot replace the fallback.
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
            // A null or empty price becomes "" so a recycled row never keeps an old price; the
            // name below follows the same rule.
            if (!TextUtils.isEmpty(item.getSellingPrice())) {
                holder.mSellingPriceTextView.setText(item.getSellingPrice());
            } else {
                holder.mSellingPriceTextView.setText("");
            }
            if (!TextUtils.isEmpty(item.getProductName())) {
                holder.mProductNameTextView.setText(item.getProductName());
            } else {
                holder.mProductNameTextView.setText("");
            }
            // For example, a quantity of 3 shows "3". The payload overload refreshes only this
            // view.
            holder.mQuantityTextView.setText(String.valueOf(item.getQuantity()));
            // A product with no options is ordered directly with the quantity control and the cart
            // button. Any other count shows the option selector instead and never shows the
            // sold-out overlay.
            if (item.getOptionCount() == 0) {
                holder.mQuantityLayout.setVisibility(View.VISIBLE);
                holder.mCartImageView.setVisibility(View.VISIBLE);
                holder.mOptionSelectLayout.setVisibility(View.GONE);
                if (item.isSoldOut()) {
                    holder.mSoldOutView.setVisibility(View.VISIBLE);
                    holder.mSoldOutTextView.setVisibility(View.VISIBLE);
                    // Later checks overwrite the label, so discontinued wins over sale completed,
                    // which wins over sold out. A product that is both sale-completed and
                    // discontinued shows the discontinued label.
                    String label = activity.getString(R.string.label_sold_out);
                    if (item.isSaleCompleted()) {
                        label = activity.getString(R.string.label_sale_completed);
                    }
                    if (item.isDiscontinued()) {
                        label = activity.getString(R.string.label_discontinued);
                    }
                    holder.mSoldOutTextView.setText(label);
                } else {
                    holder.mSoldOutView.setVisibility(View.GONE);
                    holder.mSoldOutTextView.setVisibility(View.GONE);
                }

            } else {
                holder.mQuantityLayout.setVisibility(View.GONE);
                holder.mCartImageView.setVisibility(View.GONE);
                holder.mOptionSelectLayout.setVisibility(View.VISIBLE);
                holder.mSoldOutView.setVisibility(View.GONE);
                holder.mSoldOutTextView.setVisibility(View.GONE);
            }
            // A new click object is attached on every bind so that it refers to this row's current
            // product and not the one the holder showed before recycling.
            holder.mProductImageView.setOnClickListener(
                    new ProductItemClickListener(ProductOrderAdapter.this, item, holder));
            // Positions start at 0, so with selectedPosition 2 only the third row shows the space.
            if (holder.getLayoutPosition() == selectedPosition) {
                holder.mSpace3.setVisibility(View.VISIBLE);
            } else {
                holder.mSpace3.setVisibility(View.GONE);
            }
            holder.mQuantityMinusTextView.setOnClickListener(
                    new ProductQuantityMinusListener(ProductOrderAdapter.this, item, holder));
            holder.mQuantityPlusTextView.setOnClickListener(
                    new ProductQuantityPlusListener(ProductOrderAdapter.this, item, holder));
            holder.mCartImageView.setOnClickListener(
                    new ProductCartClickListener(ProductOrderAdapter.this, item, holder));
            holder.mOptionSelectLayout.setOnClickListener(
                    new ProductOptionClickListener2(ProductOrderAdapter.this, item, holder));
        }
    }

    /**
     * Partial rebind. When AppUtils.isEmptyValue reports the payloads empty, the base class's
     * overload handles the call. Otherwise the quantity text is refreshed from the product only if
     * "actionQuantity" is present, so any other key changes nothing and the image is not reloaded.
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
            if (payloads.contains("actionQuantity")) {
                holder.mQuantityTextView.setText(String.valueOf(product.getQuantity()));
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
        @BindView(R.id.product_name_text_view)
        public TextView mProductNameTextView;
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
        @BindView(R.id.cart_image_view)
        public ImageView mCartImageView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.option_select_layout)
        public ConstraintLayout mOptionSelectLayout;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sold_out_view)
        public View mSoldOutView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.sold_out_text_view)
        public TextView mSoldOutTextView;
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.space3)
        public Space mSpace3;

        public ItemViewHolder(View view) {
            super(view);
            // bind has to finish in the constructor, before convert reads any field.
            // setDebug(false) is a static switch and turns off ButterKnife's debug logging for the
            // whole process, not just this holder.
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    /**
     * These interfaces declare no methods, so any object implementing one can be stored in the
     * matching listener field.
     */
    public interface OnSoldOutClickListener {
    }

    public interface OnOptionSelectListener {
    }

    public interface OnCartClickListener {
    }

    public interface OnQuantityChangeListener {
    }

    public interface OnProductImageClickListener {
    }
}
