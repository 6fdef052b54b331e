package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import f.b.c_2;

/**
 * Assigns all 18 holder fields from the row view by R.id, each typed as the listed class, with the
 * quoted field name passed along. Holder types must match: mUserProfileImageView is a
 * CircleImageView and mImageScrollView is a ViewPager2.
 */
public class MainPostAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public MainPostAdapter$ItemViewHolder_ViewBinding(MainPostAdapter.ItemViewHolder target,
      View source) {
    target.mUserLayout = c_2.a(c_2.b(source, R.id.user_layout, "field 'mUserLayout'"), R.id.user_layout, "field 'mUserLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = c_2.a(c_2.b(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = c_2.a(c_2.b(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mSirTextView = c_2.a(c_2.b(source, R.id.sir_text_view, "field 'mSirTextView'"), R.id.sir_text_view, "field 'mSirTextView'", TextView.class);
    target.mReportImageView = c_2.a(c_2.b(source, R.id.report_image_view, "field 'mReportImageView'"), R.id.report_image_view, "field 'mReportImageView'", ImageView.class);
    target.mSnsImageView = c_2.a(c_2.b(source, R.id.sns_image_view, "field 'mSnsImageView'"), R.id.sns_image_view, "field 'mSnsImageView'", ImageView.class);
    target.mPostImageView = c_2.a(c_2.b(source, R.id.post_image_view, "field 'mPostImageView'"), R.id.post_image_view, "field 'mPostImageView'", ImageView.class);
    target.mShortTextsTextView = c_2.a(c_2.b(source, R.id.short_texts_text_view, "field 'mShortTextsTextView'"), R.id.short_texts_text_view, "field 'mShortTextsTextView'", TextView.class);
    target.mTextsTextView = c_2.a(c_2.b(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    target.mShortGuideTextsTextView = c_2.a(c_2.b(source, R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView'"), R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView'", TextView.class);
    target.mLikeImageView = c_2.a(c_2.b(source, R.id.like_image_view, "field 'mLikeImageView'"), R.id.like_image_view, "field 'mLikeImageView'", ImageView.class);
    target.mLikeCountTextView = c_2.a(c_2.b(source, R.id.like_count_text_view, "field 'mLikeCountTextView'"), R.id.like_count_text_view, "field 'mLikeCountTextView'", TextView.class);
    target.mCommentLayout = c_2.a(c_2.b(source, R.id.comment_layout, "field 'mCommentLayout'"), R.id.comment_layout, "field 'mCommentLayout'", ConstraintLayout.class);
    target.mCommentImageView = c_2.a(c_2.b(source, R.id.comment_image_view, "field 'mCommentImageView'"), R.id.comment_image_view, "field 'mCommentImageView'", ImageView.class);
    target.mCommentCountTextView = c_2.a(c_2.b(source, R.id.comment_count_text_view, "field 'mCommentCountTextView'"), R.id.comment_count_text_view, "field 'mCommentCountTextView'", TextView.class);
    target.mDateTextView = c_2.a(c_2.b(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    // The pager and indicator are bound for every row, and convert hides them for single-image
    // posts.
    target.mImageScrollView = c_2.a(c_2.b(source, R.id.image_scroll_view, "field 'mImageScrollView'"), R.id.image_scroll_view, "field 'mImageScrollView'", ViewPager2.class);
    target.mImageIndicatorTextView = c_2.a(c_2.b(source, R.id.image_indicator_text_view, "field 'mImageIndicatorTextView'"), R.id.image_indicator_text_view, "field 'mImageIndicatorTextView'", TextView.class);
  }
}
