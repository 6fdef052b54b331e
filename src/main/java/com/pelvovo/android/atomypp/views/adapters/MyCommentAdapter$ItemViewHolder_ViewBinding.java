/*
 * Fills the seven view fields of one comment row from the given item view: the whole-row and post
 * layouts, the post owner's avatar, name, date, comment text and the action icon. Each view is
 * required and is cast to its field's class, so the comment layout must contain every id with a
 * matching class.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class MyCommentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyCommentAdapter$ItemViewHolder_ViewBinding(MyCommentAdapter.ItemViewHolder target,
      View source) {
    // mLayout, the row container, receives the post-opening click listener in MyCommentAdapter.
    target.mLayout = Utils.castView(Utils.findRequiredView(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mPostLayout = Utils.castView(Utils.findRequiredView(source, R.id.post_layout, "field 'mPostLayout'"), R.id.post_layout, "field 'mPostLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    // MyCommentAdapter attaches MyCommentDeleteClickListener to this icon on each bind.
    target.mActionImageView = Utils.castView(Utils.findRequiredView(source, R.id.action_image_view, "field 'mActionImageView'"), R.id.action_image_view, "field 'mActionImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
