/*
 * Shows first-level product categories, one row per item, inflated from item_product_category1.
 * convert loads the category icon with Glide, using the stored activity as its context, and falls
 * back to a default drawable. It sets the title and attaches a new click listener to the title
 * layout on every bind. The activity passed to the constructor is kept for Glide.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.ProductCategory1;
import app.ui.listeners2.ProductCategoryClickListener;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ProductCategory1Adapter extends BaseQuickAdapter<ProductCategory1, ProductCategory1Adapter.ItemViewHolder> {

    /**
     * Holds the row's title layout, icon and title; the fields are filled by ButterKnife in the
     * constructor.
     */
    public static class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.category_title_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mCategoryTitleLayout;
        @BindView(R.id.category_image_view) @SuppressLint("NonConstantResourceId") public ImageView mCategoryImageView;
        @BindView(R.id.category_title_text_view) @SuppressLint("NonConstantResourceId") public HtmlTextView mCategoryTitleTextView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ButterKnife.setDebug(false);
        }

    }
    // click listener
    public interface OnCategoryClickListener {
        /**
         * Receives the clicked category, its position and the clicked view.
         */
        void onCategoryClick(ProductCategory1 productCategory, int position, View view);
    }

    // declare
    // activity
    public AppCompatActivity activity;
    // category click listener
    public OnCategoryClickListener categoryClickListener;

    // Constructor
    public ProductCategory1Adapter(AppCompatActivity activity) {
        super(R.layout.item_product_category1);

        // Kept because Glide.with needs a context when each row's icon is loaded.
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull ItemViewHolder helper, ProductCategory1 item) {
        // get the view holder
        ItemViewHolder holder = (ItemViewHolder) helper;

        // get the category
        ProductCategory1 category = (ProductCategory1) item;
        // A null item skips binding, so a recycled row keeps whatever it showed before.
        if (category != null) {

            // TextUtils.isEmpty is true for both null and an empty string, so either case goes
            // straight to the default icon without calling Glide. A URI that fails to load ends on
            // the same drawable through error().
            if (!TextUtils.isEmpty(category.getIconUri())) {
                // load image
                Glide.with(this.activity)
                        .load(category.getIconUri())
                        .placeholder(2131230932)
                        .error(R.drawable.icon_default_category)
                        .into(holder.mCategoryImageView);
            }
            else {
                // Setting the image explicitly stops a recycled row from keeping an icon from an
                // earlier category.
                holder.mCategoryImageView.setImageResource(R.drawable.icon_default_category);
            }

            // The else branch clears the text for the same reason: a recycled row would otherwise
            // keep the previous title.
            if (!TextUtils.isEmpty(category.getPartnerProductCategory1Name())) {
                // product category 1 title
                holder.mCategoryTitleTextView.setText(category.getPartnerProductCategory1Name());
            }
            else {
                // product category 1 title
                holder.mCategoryTitleTextView.setText("");
            }

            // A new listener is created on each bind and holds this adapter, the category and the
            // holder, so a click acts on the item bound most recently.
            holder.mCategoryTitleLayout.setOnClickListener(new ProductCategoryClickListener(this, category, holder));

        }
    }
}
