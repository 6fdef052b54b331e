/*
 * Finds the grid tile's root layout and image view in an item view and stores them in the holder's
 * public fields for GridPostAdapter to use.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class GridPostAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public GridPostAdapter$ItemViewHolder_ViewBinding(GridPostAdapter.ItemViewHolder target, View source) {
    // Both lookups throw if the id is missing or the view has another type, so a mismatched layout
    // fails when the holder is created.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mPostImageView = Utils.castView(Utils.findRequiredView(source, R.id.post_image_view, "field 'mPostImageView'"), R.id.post_image_view, "field 'mPostImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
