/*
 * Fills the view fields of a CommentAdapter.ItemViewHolder from one comment row's inflated view.
 * Each field is located by id with Utils.findRequiredView and then cast with Utils.castView to the
 * field's declared type. A missing id or a view of another class throws while the holder is being
 * built, and the message names the field.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class CommentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public CommentAdapter$ItemViewHolder_ViewBinding(CommentAdapter.ItemViewHolder holder, View view) {
    // The field description is passed to both calls, so either a failed lookup or a failed cast
    // reports which holder field it was for.
    holder.mLayout = Utils.castView(Utils.findRequiredView(view, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    holder.mUserProfileImageView = Utils.castView(Utils.findRequiredView(view, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    holder.mNameTextView = Utils.castView(Utils.findRequiredView(view, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    holder.mDateTextView = Utils.castView(Utils.findRequiredView(view, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    holder.mTextsTextView = Utils.castView(Utils.findRequiredView(view, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    holder.mReplyWriteTextView = Utils.castView(Utils.findRequiredView(view, R.id.reply_write_text_view, "field 'mReplyWriteTextView'"), R.id.reply_write_text_view, "field 'mReplyWriteTextView'", TextView.class);
    holder.mReplyViewTextView = Utils.castView(Utils.findRequiredView(view, R.id.reply_view_text_view, "field 'mReplyViewTextView'"), R.id.reply_view_text_view, "field 'mReplyViewTextView'", TextView.class);
    // The reply list is only located here. CommentAdapter gives it a layout manager and an adapter
    // later, each time the row's replies are expanded.
    holder.mReplyRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.reply_recycler_view, "field 'mReplyRecyclerView'"), R.id.reply_recycler_view, "field 'mReplyRecyclerView'", RecyclerView.class);
    holder.mReplyViewSpace = Utils.castView(Utils.findRequiredView(view, R.id.reply_view_space, "field 'mReplyViewSpace'"), R.id.reply_view_space, "field 'mReplyViewSpace'", Space.class);
    holder.mBottomSpace = Utils.castView(Utils.findRequiredView(view, R.id.bottom_space, "field 'mBottomSpace'"), R.id.bottom_space, "field 'mBottomSpace'", Space.class);
  }

  /**
   * Nothing is cleared here, so the holder's fields keep pointing at their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
