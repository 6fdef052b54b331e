/*
 * Fills the two view fields of an image page holder, the ConstraintLayout container and the
 * ImageView, by id lookup with a class check, all inside the constructor; unbind does nothing.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;

public class PostDetailsImageAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * A missing id or a view of another class makes the lookup throw, naming the field.
   */
  @UiThread
  public PostDetailsImageAdapter$ItemViewHolder_ViewBinding(PostDetailsImageAdapter.ItemViewHolder target,
      View source) {
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mImageView = Utils.castView(Utils.findRequiredView(source, R.id.image_view, "field 'mImageView'"), R.id.image_view, "field 'mImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
