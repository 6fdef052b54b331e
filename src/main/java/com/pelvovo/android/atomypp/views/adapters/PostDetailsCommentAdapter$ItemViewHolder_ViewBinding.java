/*
 * Fills the five view fields of a comment row holder from an inflated row, looking each one up by
 * resource id and casting it to the field's class. The constructor does the whole job on the UI
 * thread, and unbind is empty.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class PostDetailsCommentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Requires layout, user_profile_image_view, name_text_view, date_text_view and texts_text_view
   * under source. If any is absent or of another class, the exception names the field and the
   * holder is never created.
   */
  @UiThread
  public PostDetailsCommentAdapter$ItemViewHolder_ViewBinding(PostDetailsCommentAdapter.ItemViewHolder target,
      View source) {
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
