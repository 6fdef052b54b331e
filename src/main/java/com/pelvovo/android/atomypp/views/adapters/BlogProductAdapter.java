/*
 * Binds Product items to item_blog_product rows. The image is loaded with Glide, or replaced by a
 * fallback drawable when the URI is empty. The selling price, point and name texts are set, or
 * cleared when empty. A tap on the row container goes to a ProductLinkSelectListener built from
 * this adapter, the product and the holder, whose views ButterKnife binds in its constructor.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.api.model.Product;
import app.ui.listeners2.ProductLinkSelectListener;


import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;

public class BlogProductAdapter extends BaseQuickAdapter<Product, BlogProductAdapter.ItemViewHolder> {
  public AppCompatActivity activity;

  public BlogProductAdapter.ItemClickListener itemClickListener;

  public BlogProductAdapter(AppCompatActivity activity) {
    super(R.layout.item_blog_product);
    this.activity = activity;
  }

  @Override
  public void convert(@NonNull ItemViewHolder ViewHolder, Product item) {
    ItemViewHolder holder = (ItemViewHolder)ViewHolder;
    Product product = (Product)item;
    // A null product skips every step below, so the recycled row keeps its old values and
    // listener.
    if (product != null) {
      if (!TextUtils.isEmpty(product.getImageUri())) {
        Glide.with(this.activity).load(product.getImageUri()).placeholder(2131230932).error(2131230931).into(holder.mProductImageView);
      } else {
        // Clearing cancels a Glide request still pending on the recycled view, so it cannot
        // overwrite the fallback drawable set next.
        Glide.with(this.activity).clear(holder.mProductImageView);
        holder.mProductImageView.setImageResource(2131230931);
      }
      // Each text is cleared when empty rather than left as is, because a recycled holder would
      // otherwise still show the previous product's value.
      if (!TextUtils.isEmpty(product.getSellingPrice())) {
        holder.mSellingPriceTextView.setText(product.getSellingPrice());
      } else {
        holder.mSellingPriceTextView.setText("");
      }
      if (!TextUtils.isEmpty(product.getPoint())) {
        holder.mPointTextView.setText(product.getPoint());
      } else {
        holder.mPointTextView.setText("");
      }
      if (!TextUtils.isEmpty(product.getName())) {
        holder.mProductNameTextView.setText(product.getName());
      } else {
        holder.mProductNameTextView.setText("");
      }
      // A new listener is made on every bind, so it always holds the product this row currently
      // shows.
      holder.mLayout.setOnClickListener(new ProductLinkSelectListener(this, product, holder));
    }
  }

  public static class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.layout)
    @SuppressLint({"NonConstantResourceId"})
    public ConstraintLayout mLayout;

    @BindView(R.id.point_text_view)
    @SuppressLint({"NonConstantResourceId"})
    public TextView mPointTextView;

    @BindView(R.id.product_image_view)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView mProductImageView;

    @BindView(R.id.product_name_text_view)
    @SuppressLint({"NonConstantResourceId"})
    public TextView mProductNameTextView;

    @BindView(R.id.selling_price_text_view)
    @SuppressLint({"NonConstantResourceId"})
    public TextView mSellingPriceTextView;

    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      ButterKnife.setDebug(false);
    }
  }

  public interface ItemClickListener {}
}
