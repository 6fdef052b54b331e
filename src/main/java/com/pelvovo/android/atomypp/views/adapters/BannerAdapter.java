/*
 * Binds Banner items to rows inflated from the item_banner layout. Each row's image is loaded by
 * URI with Picasso, or set to a fallback drawable when the URI is empty. Tapping the image goes to
 * a BannerClickListener that holds this adapter, the banner and the holder. The holder binds its
 * image view through ButterKnife when the row is created, so convert can use the view directly.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.api.model.Banner;
import app.ui.listeners2.BannerClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pelvovo.android.atomypp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Objects;

public class BannerAdapter extends BaseQuickAdapter<Banner, BannerAdapter.ItemViewHolder> {
  public AppCompatActivity activity;

  public BannerAdapter.ItemClickListener itemClickListener;

  public BannerAdapter(AppCompatActivity activity) {
    super(R.layout.item_banner);
    this.activity = activity;
    activity.getResources().getInteger(R.integer.limit_image_width);
  }

  @Override
  public void convert(@NonNull ItemViewHolder ViewHolder, Banner item) {
    // The casts are to the declared types and change nothing. A null banner skips every step, so
    // the recycled row keeps its previous image and listener.
    ItemViewHolder holder = (ItemViewHolder)ViewHolder;
    Banner banner = (Banner)item;
    if (banner != null) {
      if (!TextUtils.isEmpty(banner.getTopImageUri())) {
        // Build the image request by path, with placeholder and error drawables
        Picasso picasso = Picasso.get();
        String path = banner.getTopImageUri();
        Objects.requireNonNull(picasso);
        RequestCreator request = picasso.load(path);
        request.placeholder(2131230932);
        request.error(2131230931);
        request.into(holder.mBannerImageView, null);
      } else {
        // This is the same drawable the load uses on error, so an empty URI and a failed load look
        // alike.
        holder.mBannerImageView.setImageResource(2131230931);
      }
      holder.mBannerImageView.setOnClickListener(new BannerClickListener(this, banner, holder));
    }
  }

  public static class ItemViewHolder extends BaseViewHolder {
    @BindView(R.id.banner_image_view)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView mBannerImageView;

    public ItemViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      ButterKnife.setDebug(false);
    }
  }

  public interface ItemClickListener {}
}
