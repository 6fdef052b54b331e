/*
 * Binds the five views of a MyPostAdapter row into the public fields of
 * MyPostAdapter.ItemViewHolder. ButterKnife.bind, called in the holder's constructor, reaches this
 * constructor with the row's root view. Each line looks up one id under that root, checks the
 * view's class and stores it, so convert can later read the fields.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class MyPostAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyPostAdapter$ItemViewHolder_ViewBinding(MyPostAdapter.ItemViewHolder target, View source) {
    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another class, so the row layout must contain all five ids with these view types.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mPostImageView = Utils.castView(Utils.findRequiredView(source, R.id.post_image_view, "field 'mPostImageView'"), R.id.post_image_view, "field 'mPostImageView'", ImageView.class);
    target.mDeletePostImageView = Utils.castView(Utils.findRequiredView(source, R.id.delete_post_image_view, "field 'mDeletePostImageView'"), R.id.delete_post_image_view, "field 'mDeletePostImageView'", ImageView.class);
    target.mForbiddenLayout = Utils.castView(Utils.findRequiredView(source, R.id.forbidden_layout, "field 'mForbiddenLayout'"), R.id.forbidden_layout, "field 'mForbiddenLayout'", ConstraintLayout.class);
    target.mForbiddenTextView = Utils.castView(Utils.findRequiredView(source, R.id.forbidden_text_view, "field 'mForbiddenTextView'"), R.id.forbidden_text_view, "field 'mForbiddenTextView'", TextView.class);
  }

  /**
   * Assigns nothing back, so the holder keeps its view references after unbind is called.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
