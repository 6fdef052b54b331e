/*
 * Binds the sixteen views of a MyPostLikeAdapter row into the public fields of
 * MyPostLikeAdapter.ItemViewHolder. ButterKnife.bind, called in the holder's constructor, reaches
 * this constructor with the row's root view. Each line finds one id under that root, checks its
 * class and assigns it. Both convert methods then only read these fields.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class MyPostLikeAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MyPostLikeAdapter$ItemViewHolder_ViewBinding(MyPostLikeAdapter.ItemViewHolder target, View source) {
    // findRequiredView and castView fail with an exception naming the field if an id is absent or
    // has another class. So the item_my_post_like layout the adapter inflates must hold every id
    // here, the profile view must be a CircleImageView and both layouts must be ConstraintLayouts.
    target.mUserLayout = Utils.castView(Utils.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'"), R.id.user_layout, "field 'mUserLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mSirTextView = Utils.castView(Utils.findRequiredView(source, R.id.sir_text_view, "field 'mSirTextView'"), R.id.sir_text_view, "field 'mSirTextView'", TextView.class);
    target.mReportImageView = Utils.castView(Utils.findRequiredView(source, R.id.report_image_view, "field 'mReportImageView'"), R.id.report_image_view, "field 'mReportImageView'", ImageView.class);
    target.mSnsImageView = Utils.castView(Utils.findRequiredView(source, R.id.sns_image_view, "field 'mSnsImageView'"), R.id.sns_image_view, "field 'mSnsImageView'", ImageView.class);
    target.mPostImageView = Utils.castView(Utils.findRequiredView(source, R.id.post_image_view, "field 'mPostImageView'"), R.id.post_image_view, "field 'mPostImageView'", ImageView.class);
    // The short preview, full text and guide views are all bound here even though convert keeps
    // some of them GONE; hidden views stay in the layout, so the lookups still find them.
    target.mShortTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.short_texts_text_view, "field 'mShortTextsTextView'"), R.id.short_texts_text_view, "field 'mShortTextsTextView'", TextView.class);
    target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    target.mShortGuideTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView'"), R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView'", TextView.class);
    target.mLikeImageView = Utils.castView(Utils.findRequiredView(source, R.id.like_image_view, "field 'mLikeImageView'"), R.id.like_image_view, "field 'mLikeImageView'", ImageView.class);
    target.mLikeCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.like_count_text_view, "field 'mLikeCountTextView'"), R.id.like_count_text_view, "field 'mLikeCountTextView'", TextView.class);
    target.mCommentLayout = Utils.castView(Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout'"), R.id.comment_layout, "field 'mCommentLayout'", ConstraintLayout.class);
    target.mCommentImageView = Utils.castView(Utils.findRequiredView(source, R.id.comment_image_view, "field 'mCommentImageView'"), R.id.comment_image_view, "field 'mCommentImageView'", ImageView.class);
    target.mCommentCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.comment_count_text_view, "field 'mCommentCountTextView'"), R.id.comment_count_text_view, "field 'mCommentCountTextView'", TextView.class);
    target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
  }

  /**
   * Assigns nothing back, so the holder keeps all sixteen view references after unbind is called.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
