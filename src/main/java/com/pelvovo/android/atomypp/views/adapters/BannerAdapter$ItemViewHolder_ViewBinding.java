/*
 * Finds the banner image view in an item's view and assigns it to the holder's field; the lookup
 * throws if the id is missing or the view is not an ImageView.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class BannerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public BannerAdapter$ItemViewHolder_ViewBinding(BannerAdapter.ItemViewHolder target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.banner_image_view, "field 'mBannerImageView'");
    target.mBannerImageView = Utils.castView(view, R.id.banner_image_view, "field 'mBannerImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
