/*
 * Binds Product items into rows of a BaseQuickAdapter list. ItemViewHolder gets its four views
 * through ButterKnife when it is built. convert reads the row's ConstraintLayout parameters and
 * then picks a first, last or centre case from the holder's layout position.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Product;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class ProductAdapter extends BaseQuickAdapter<Product, ProductAdapter.ItemViewHolder> {

    @Override
    public void convert(@NonNull ItemViewHolder helper, Product item) {
        // get the view holder
        ItemViewHolder holder = (ItemViewHolder) helper;

        // get the product
        Product product = (Product) item;
        // A null item skips all binding and leaves the recycled row as it was.
        if (product != null) {

            // prepare the layout
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.mLayout.getLayoutParams();

            if (holder.getLayoutPosition() == 0) {
                // is first position
                AppUtils.dpToPx(null, 0);
                throw null;
            }
            // Adding one and comparing with zero holds only for position -1, the value
            // RecyclerView uses for no position; every real position other than 0 goes to the else
            // branch.
            if (holder.getLayoutPosition() + 1 == 0) {
                AppUtils.dpToPx(null, 1.0F);
                throw null;
            }
            else {
                // is center position
                AppUtils.dpToPx(null, 1.0F);
                throw null;
            }
        }
    }

    /**
     * Passes layout id 0 to the base class; being protected, the constructor can only be reached
     * from subclasses or this package.
     */
    protected ProductAdapter() {
        super(0);
    }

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


        /**
         * ButterKnife.bind fills the four annotated fields through the matching ViewBinding class.
         * setDebug is static, so turning logging off here affects every ButterKnife binding in the
         * app.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            ButterKnife.setDebug(false);
        }
    }
}
