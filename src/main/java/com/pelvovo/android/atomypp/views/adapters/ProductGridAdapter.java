/*
 * Binds Product items into grid cells for a RecyclerView: it sets each cell's margins by position,
 * loads the image with Glide, and chooses between a quantity-and-cart control and an option-select
 * area according to product type. The full convert runs on an ordinary bind, while the payload
 * overload rewrites only the quantity text when notified with "actionQuantity". ItemViewHolder
 * gets its view fields from ButterKnife. Each bind attaches new click listener objects, each built
 * from this adapter, the product and the holder.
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
import app.ui.listeners2.BlogProductClickListener;
import app.ui.listeners2.ProductAddCartClickListener;
import app.ui.listeners2.ProductDecreaseClickListener;
import app.ui.listeners2.ProductGridClickListener;
import app.ui.listeners2.ProductIncreaseClickListener;
import app.util.AppUtils;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import java.util.List;

/***********************************************************************************************************
 * Recycler view adapter for Grid mode product list displaying
 * @dependency:-
 * 1. AppCompatActivity
 * 2. activityLayoutId : Layout id of the adapter item
 * 3. spanCount
 ***************************************************************************************************************/

public class ProductGridAdapter extends BaseQuickAdapter<Product,ProductGridAdapter.ItemViewHolder> {

    public AppCompatActivity activity;
    public ProductClickListener productClickListener;
    public QuantityChangeListener quantityChangeListener;
    public CartClickListener cartClickListener;
    public SoldOutListener soldOutListener;
    public OptionSelectListener optionSelectListener;
    /**
     * Must not be zero, because convert takes the layout position modulo this value and a zero
     * divisor throws ArithmeticException.
     */
    public int spanCount = 0;
    /**
     * startMargin and endMargin are in dp and are converted to pixels with AppUtils.dpToPx on
     * every bind.
     */
    public int startMargin = 0;
    public int endMargin = 0;
    /**
     * Layout position whose cell shows the extra mSpace3 spacer; every other position hides it.
     */
    public int spaceItemPosition = 0;

    /**
     * activityLayoutId goes to the base adapter as the item layout, and the activity later serves
     * as Glide's context and as the source for dp conversion and label strings.
     */
    public ProductGridAdapter(AppCompatActivity activity, int activityLayoutId, int spanCount, int startMargin, int endMargin, int spaceItemPosition) {
        super(activityLayoutId);
        this.activity = activity;
        this.spanCount = spanCount;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.spaceItemPosition = spaceItemPosition;
    }

    @Override
    public void convert(@NonNull ItemViewHolder viewHolder, Product item) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        Product model = item;
        // A null item binds nothing, so a recycled holder keeps whatever the previous item left in
        // it.
        if(model != null){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)holder.mLayout.getLayoutParams();
            int mod = holder.getLayoutPosition() % spanCount;

            // The first cell gets no left margin and uses startMargin as its right margin, while
            // every later cell gets startMargin on the left and endMargin on the right. For
            // example, with startMargin 8 and endMargin 4, position 0 gets 0 and 8 dp and position
            // 3 gets 8 and 4 dp.
            if (holder.getLayoutPosition() != 0) {
                params.setMargins(AppUtils.dpToPx(activity, startMargin), 0, AppUtils.dpToPx(activity, endMargin), 0);
            } else {
                params.setMargins(0,0,AppUtils.dpToPx(activity,startMargin),0);
            }

            holder.mLayout.setLayoutParams(params);

            // Only a non-empty URL is loaded, and a failed load shows the grey product image.
            if(!TextUtils.isEmpty(model.getImageUrl())){
                Glide
                        .with(activity)
                        .load(model.getImageUrl())
                        .placeholder(2131230932)
                        .error(R.drawable.product_image_plain_grey)
                        .into(holder.mProductImageView);
            }else {
                // Clearing cancels any load still pending from the item this holder showed before,
                // so that load cannot later replace the grey image set next.
                Glide.with(activity).clear(holder.mProductImageView);
                holder.mProductImageView.setImageResource(R.drawable.product_image_plain_grey);
            }

            // Empty price and name are written as "" rather than skipped, because a recycled cell
            // may still show the previous item's text.
            if(!TextUtils.isEmpty(model.getSellingPrice())) {
                holder.mSellingPriceTextView.setText(model.getSellingPrice());
            }else {
                holder.mSellingPriceTextView.setText("");
            }

            if(!TextUtils.isEmpty(model.getName())) {
                holder.mProductNameTextView.setText(model.getName());
            }else {
                holder.mProductNameTextView.setText("");
            }

            holder.mQuantityTextView.setText(String.valueOf(model.getQuantity()));

            // Type 0 products show the quantity stepper and the cart icon. Any other type shows
            // only the option-select area and always hides the sold-out overlay.
            if(model.getType() == 0) {
                holder.mQuantityLayout.setVisibility(View.VISIBLE);
                holder.mCartImageView.setVisibility(View.VISIBLE);
                holder.mOptionSelectLayout.setVisibility(View.GONE);
                if (model.isSoldOut()) {
                    holder.mSoldOutView.setVisibility(View.VISIBLE);
                    holder.mSoldOutTextView.setVisibility(View.VISIBLE);

                    // Later checks overwrite earlier ones, so discontinued wins over sale
                    // completed, which wins over the plain sold-out label. For example, a product
                    // that is both sale-completed and discontinued shows the discontinued label.
                    String message = activity.getString(R.string.label_sold_out);

                    if (model.isSaleCompleted()) {
                        message = activity.getString(R.string.label_sale_completed);
                    }

                    if (model.isDiscontinued()) {
                        message = activity.getString(R.string.label_discontinued);
                    }

                    holder.mSoldOutTextView.setText(message);
                } else {
                    holder.mSoldOutView.setVisibility(View.GONE);
                    holder.mSoldOutTextView.setVisibility(View.GONE);
                }
            }else {
                holder.mQuantityLayout.setVisibility(View.GONE);
                holder.mCartImageView.setVisibility(View.GONE);
                holder.mOptionSelectLayout.setVisibility(View.VISIBLE);
                holder.mSoldOutView.setVisibility(View.GONE);
                holder.mSoldOutTextView.setVisibility(View.GONE);
            }

            // Both branches set visibility so that the spacer state does not carry over to
            // recycled holders at other positions.
            if(holder.getLayoutPosition() == spaceItemPosition){
                holder.mSpace3.setVisibility(View.VISIBLE);
            }else {
                holder.mSpace3.setVisibility(View.GONE);
            }

            //product image click listener
            holder.mProductImageView.setOnClickListener(new ProductGridClickListener(this,model,holder));

            //quantity decrease and increase listeners
            holder.mQuantityMinusTextView.setOnClickListener(new ProductDecreaseClickListener(this, model, holder));
            holder.mQuantityPlusTextView.setOnClickListener(new ProductIncreaseClickListener(this, model, holder));

            //add to cart listener when clicked on the cart icon
            holder.mCartImageView.setOnClickListener(new ProductAddCartClickListener(this, model, holder));

            // Each bind replaces these views' listeners with new ones tied to the current product,
            // so a recycled holder does not act on its previous item.
            holder.mOptionSelectLayout.setOnClickListener(new BlogProductClickListener(this,model,holder));
        }
    }

    /**
     * Handles partial rebinds. With no payloads it defers to the base class; with an
     * "actionQuantity" payload it rewrites only the quantity text and leaves image, margins and
     * listeners as they were; any other payload, or a null item, changes nothing here.
     */
    @Override
    public void convert(@NonNull ItemViewHolder viewHolder, @Nullable Product item, @NonNull List<?> payloads) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        Product model = item;
        if(AppUtils.isEmptyValue(payloads)){
            super.convert(holder,model,payloads);
        }else if(model != null && payloads.contains("actionQuantity")){
            holder.mQuantityTextView.setText(String.valueOf(model.getQuantity()));
        }
    }

    //view holder whose fields are bound by butter knife
    public static class ItemViewHolder extends BaseViewHolder {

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

        public ItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }

    /**
     * These interfaces declare no methods, so the listener fields above carry only a type.
     */
    public interface ProductClickListener {}

    public interface CartClickListener {}

    public interface QuantityChangeListener {}

    public interface SoldOutListener {}

    public interface OptionSelectListener{}
}
