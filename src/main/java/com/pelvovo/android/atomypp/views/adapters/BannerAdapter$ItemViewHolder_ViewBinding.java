package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import f.b.c_2;

/**
 * Binds the banner image field of ItemViewHolder from source by its layout id. The quoted string
 * names the field.
 */
public class BannerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BannerAdapter$ItemViewHolder_ViewBinding(BannerAdapter.ItemViewHolder target, View source) {
    View view;
    view = c_2.b(source, R.id.banner_image_view, "field 'mBannerImageView'");
    target.mBannerImageView = c_2.a(view, R.id.banner_image_view, "field 'mBannerImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
