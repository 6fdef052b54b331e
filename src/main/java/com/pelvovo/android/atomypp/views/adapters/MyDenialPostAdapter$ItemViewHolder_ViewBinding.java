/*
 * Fills the view fields of a MyDenialPostAdapter.ItemViewHolder from its row view.
 * ButterKnife.bind in that holder's constructor loads a class with this name to do this step. Each
 * field is found by id in the source view and cast to its declared type, all in one pass while the
 * binding is built.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class MyDenialPostAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyDenialPostAdapter$ItemViewHolder_ViewBinding(MyDenialPostAdapter.ItemViewHolder target,
      View source) {
    // findRequiredView throws IllegalStateException when the id is missing from the row layout,
    // and castView throws when the view has another type. The quoted field name goes into that
    // message, so the layout must hold all five ids.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mPostImageView = Utils.castView(Utils.findRequiredView(source, R.id.post_image_view, "field 'mPostImageView'"), R.id.post_image_view, "field 'mPostImageView'", ImageView.class);
    target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    target.mPostIdTextView = Utils.castView(Utils.findRequiredView(source, R.id.post_id_text_view, "field 'mPostIdTextView'"), R.id.post_id_text_view, "field 'mPostIdTextView'", TextView.class);
    target.mRewriteButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.rewrite_button_layout, "field 'mRewriteButtonLayout'"), R.id.rewrite_button_layout, "field 'mRewriteButtonLayout'", ConstraintLayout.class);
  }

  /**
   * Releases nothing: the binding keeps no references of its own, and the holder fields stay set.
   */
  @Override
  public void unbind() {
  }
}
