/*
 * Fills the seven view fields of a CommentReplyAdapter.ItemViewHolder from one reply row's view.
 * Each field is found by id and cast to its declared type, and a missing id or wrong type throws
 * during construction with the field named in the message. Unlike the comment row, it adds
 * mLinkUserNameTextView and has no reply list or spaces.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CommentReplyAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CommentReplyAdapter$ItemViewHolder_ViewBinding(CommentReplyAdapter.ItemViewHolder holder, View view) {
    holder.mLayout = Utils.castView(Utils.findRequiredView(view, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    holder.mUserProfileImageView = Utils.castView(Utils.findRequiredView(view, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    holder.mNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    holder.mDateTextView = Utils.castView(Utils.findRequiredView(view, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    // This view must exist in the layout even though CommentReplyAdapter hides it for replies with
    // no linked user name.
    holder.mLinkUserNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.link_user_name_text_view, "field 'mLinkUserNameTextView'"), R.id.link_user_name_text_view, "field 'mLinkUserNameTextView'", TextView.class);
    holder.mTextsTextView = Utils.castView(Utils.findRequiredView(view, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    holder.mReplyWriteTextView = Utils.castView(Utils.findRequiredView(view, R.id.reply_write_text_view, "field 'mReplyWriteTextView'"), R.id.reply_write_text_view, "field 'mReplyWriteTextView'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
