/*
 * Shows third-level product categories as cells of a two-column list inside a second-level row.
 * convert works out each cell's column from its layout position and shows either the left or the
 * right spacer. It then sets the title and attaches a new click listener to the title text. The
 * column field is shared by all rows and holds the value from the most recent bind.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.api.model.ProductCategory3;
import app.ui.listeners2.ProductCategory3ClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class ProductCategory3Adapter extends BaseQuickAdapter<ProductCategory3, ProductCategory3Adapter.ItemViewHolder> {

    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.left_space) @SuppressLint("NonConstantResourceId") public Space mLeftSpace;
        @BindView(R.id.right_space) @SuppressLint("NonConstantResourceId") public Space mRightSpace;
        @BindView(R.id.category3_text_view) @SuppressLint("NonConstantResourceId") public TextView mCategory3TextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ButterKnife.setDebug(false);
        }

    }

    // click listener
    public interface OnItemClickListener {
    }

    // column number
    public int column = 0;

    // click listener
    public OnItemClickListener categoryClickListener;

    // Constructor
    public ProductCategory3Adapter(AppCompatActivity activity) {
        // Only the item layout is passed to the base class; the activity argument is not kept.
        super(R.layout.item_product_category3);
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, ProductCategory3 item) {
        // get the view holder
        ItemViewHolder holder = (ItemViewHolder) helper;

        // get the category 3
        ProductCategory3 category = (ProductCategory3) item;
        // A null item skips binding and leaves the recycled cell unchanged.
        if (category != null) {

            // Even positions give 0 and odd positions give 1. For example, position 5 gives 5 % 2
            // = 1, the second column, which shows only the right spacer.
            column = (holder.getLayoutPosition() % 2);
            if (column == 0) {
                // is first column, left space = visible, right space = gone
                holder.mLeftSpace.setVisibility(View.VISIBLE);
                holder.mRightSpace.setVisibility(View.GONE);
            }
            else {
                // is second column, left space = gone, right space = visible
                holder.mLeftSpace.setVisibility(View.GONE);
                holder.mRightSpace.setVisibility(View.VISIBLE);
            }

            // Empty or null names clear the text, so a recycled cell does not show an old title.
            if (!TextUtils.isEmpty(category.getPartnerProductCategory3Name())) {
                // product category 3 title
                holder.mCategory3TextView.setText(category.getPartnerProductCategory3Name());
            }
            else {
                // product category 3 title
                holder.mCategory3TextView.setText("");
            }

            // The listener is attached to the title text, not the whole cell, and is replaced on
            // each bind with the current category and holder.
            holder.mCategory3TextView.setOnClickListener(new ProductCategory3ClickListener(this, category, holder));

        }
    }
}
