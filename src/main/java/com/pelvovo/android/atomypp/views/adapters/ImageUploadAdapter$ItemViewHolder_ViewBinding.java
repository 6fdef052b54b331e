/*
 * Finds the root layout, picture view and delete button of an upload item and stores them in
 * ImageUploadAdapter's holder fields.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class ImageUploadAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public ImageUploadAdapter$ItemViewHolder_ViewBinding(ImageUploadAdapter.ItemViewHolder target,
      View source) {
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mImageView = Utils.castView(Utils.findRequiredView(source, R.id.image_view, "field 'mImageView'"), R.id.image_view, "field 'mImageView'", ImageView.class);
    // mDeleteImageView gets its own click listener in the adapter, separate from the root
    // layout's, so both ids must exist in the layout or this lookup throws.
    target.mDeleteImageView = Utils.castView(Utils.findRequiredView(source, R.id.delete_image_view, "field 'mDeleteImageView'"), R.id.delete_image_view, "field 'mDeleteImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
