/*
 * Binds ProductOption items into rows inflated from item_product_option, each showing a title, a
 * quantity stepper and a cart icon. The full convert sets the text and attaches new click
 * listeners on each bind of a non-null item. The payload overload rewrites only the quantity when
 * notified with "actionQuantity". ButterKnife fills the holder's views before either runs.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.model.ProductOption;
import app.ui.listeners2.ProductOptionClickListener;
import app.ui.listeners2.ProductOptionClickListener3;
import app.ui.listeners2.ProductOptionItemClickListener;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import java.util.List;

/***********************************************************************************************************
 * Recycler view adapter for the product option list
 ***************************************************************************************************************/

public class ProductOptionAdapter extends BaseQuickAdapter<ProductOption,ProductOptionAdapter.ItemViewHolder> {

    /**
     * Layout resource given to the base adapter as the row layout for every item.
     */
    public static final int DEFAULT_ITEM_TYPE = R.layout.item_product_option;

    /**
     * Protected, so only subclasses or classes in this package can create the adapter.
     */
    protected ProductOptionAdapter() {
        super(DEFAULT_ITEM_TYPE);
    }

    @Override
    public void convert(@NonNull ItemViewHolder viewHolder, ProductOption item) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        ProductOption model = item;

        if(model != null){
            // Starts as "" so that a missing or empty title clears text left by a recycled row
            // instead of keeping it.
            String productOptionTitle = "";

            if(!TextUtils.isEmpty(model.getTitle())) {
                productOptionTitle = model.getTitle();
            }

            //set quantity value
            holder.mQuantityTextView.setText(String.valueOf(model.getQuantity()));

            holder.mOptionTitleTextView.setText(productOptionTitle);

            // Each of these views gets a new listener built from this adapter, the option and the
            // holder, replacing any listener already on the reused row.
            holder.mQuantityMinusTextView.setOnClickListener(new ProductOptionClickListener3(this,model,holder));

            holder.mQuantityPlusTextView.setOnClickListener(new ProductOptionClickListener(this,model,holder));

            holder.mCartImageView.setOnClickListener(new ProductOptionItemClickListener(this,model,holder));

        }
    }

    /**
     * With empty payloads the base class handles the bind. An "actionQuantity" payload refreshes
     * only the quantity text, and other payloads or a null item change nothing.
     */
    @Override
    public void convert(@NonNull ItemViewHolder viewHolder, @Nullable ProductOption item, @NonNull List<?> payloads) {
        ItemViewHolder holder = (ItemViewHolder)viewHolder;
        ProductOption model = item;
        if(AppUtils.isEmptyValue(payloads)){
            super.convert(holder,model,payloads);
        }else if(model != null && payloads.contains("actionQuantity")){
            //set quantity value
            holder.mQuantityTextView.setText(String.valueOf(model.getQuantity()));
        }
    }
    public static class ItemViewHolder extends BaseViewHolder {
        @SuppressLint("NonConstantResourceId")
        @BindView(R.id.option_title_text_view)
        public TextView mOptionTitleTextView;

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
        @BindView(R.id.cart_image_view)
        public ImageView mCartImageView;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            ButterKnife.setDebug(false);
        }
    }
}
