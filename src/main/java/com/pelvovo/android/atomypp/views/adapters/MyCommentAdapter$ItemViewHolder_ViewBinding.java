package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.c_2;

/**
 * Assigns each of the seven holder fields from the row view by R.id, typed as the listed class,
 * with the quoted field name passed along. A field added to ItemViewHolder needs a matching line
 * here.
 */
public class MyCommentAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyCommentAdapter$ItemViewHolder_ViewBinding(MyCommentAdapter.ItemViewHolder target,
      View source) {
    target.mLayout = c_2.a(c_2.b(source, R.id.layout, "field 'mLayout'"), R.id.layout, "field 'mLayout'", ConstraintLayout.class);
    target.mPostLayout = c_2.a(c_2.b(source, R.id.post_layout, "field 'mPostLayout'"), R.id.post_layout, "field 'mPostLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = c_2.a(c_2.b(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mDateTextView = c_2.a(c_2.b(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mTextsTextView = c_2.a(c_2.b(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    target.mActionImageView = c_2.a(c_2.b(source, R.id.action_image_view, "field 'mActionImageView'"), R.id.action_image_view, "field 'mActionImageView'", ImageView.class);
  }
}
