/*
 * Wires each view field of PostAdapter's row holder to the matching view in an inflated row,
 * finding it by resource id and checking its class. All of the work happens once, in the
 * constructor. Each lookup searches under source, casts the result, and stores it straight into
 * the holder's public field, so binds need no lookups. It must run on the UI thread against a view
 * tree that contains every listed id, and unbinding releases nothing.
 */
package com.pelvovo.android.atomypp.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class PostAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Assigns eighteen fields in a fixed sequence. The quoted field name given with each id only
   * labels the exception ButterKnife raises when that view is missing or has another class. So a
   * layout edit that drops or retypes one of these views fails here, when the holder is created,
   * instead of later as a null during a bind.
   */
  @UiThread
  public PostAdapter$ItemViewHolder_ViewBinding(PostAdapter.ItemViewHolder target, View source) {
    // Assigned as a ConstraintLayout because PostAdapter shows or hides the whole author block
    // through this one container and also puts the author click listener on it.
    target.mUserLayout = Utils.castView(Utils.findRequiredView(source, R.id.user_layout, "field 'mUserLayout'"), R.id.user_layout, "field 'mUserLayout'", ConstraintLayout.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mSirTextView = Utils.castView(Utils.findRequiredView(source, R.id.sir_text_view, "field 'mSirTextView'"), R.id.sir_text_view, "field 'mSirTextView'", TextView.class);
    target.mReportImageView = Utils.castView(Utils.findRequiredView(source, R.id.report_image_view, "field 'mReportImageView'"), R.id.report_image_view, "field 'mReportImageView'", ImageView.class);
    target.mSnsImageView = Utils.castView(Utils.findRequiredView(source, R.id.sns_image_view, "field 'mSnsImageView'"), R.id.sns_image_view, "field 'mSnsImageView'", ImageView.class);
    target.mPostImageView = Utils.castView(Utils.findRequiredView(source, R.id.post_image_view, "field 'mPostImageView'"), R.id.post_image_view, "field 'mPostImageView'", ImageView.class);
    target.mShortTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.short_texts_text_view, "field 'mShortTextsTextView'"), R.id.short_texts_text_view, "field 'mShortTextsTextView'", TextView.class);
    target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    target.mShortGuideTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView'"), R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView'", TextView.class);
    target.mLikeImageView = Utils.castView(Utils.findRequiredView(source, R.id.like_image_view, "field 'mLikeImageView'"), R.id.like_image_view, "field 'mLikeImageView'", ImageView.class);
    target.mLikeCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.like_count_text_view, "field 'mLikeCountTextView'"), R.id.like_count_text_view, "field 'mLikeCountTextView'", TextView.class);
    target.mCommentLayout = Utils.castView(Utils.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout'"), R.id.comment_layout, "field 'mCommentLayout'", ConstraintLayout.class);
    target.mCommentImageView = Utils.castView(Utils.findRequiredView(source, R.id.comment_image_view, "field 'mCommentImageView'"), R.id.comment_image_view, "field 'mCommentImageView'", ImageView.class);
    target.mCommentCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.comment_count_text_view, "field 'mCommentCountTextView'"), R.id.comment_count_text_view, "field 'mCommentCountTextView'", TextView.class);
    target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    // Must be a ViewPager2: PostAdapter gives it a fresh image adapter and registers a page
    // callback on it whenever a post has two or more images.
    target.mImageScrollView = Utils.castView(Utils.findRequiredView(source, R.id.image_scroll_view, "field 'mImageScrollView'"), R.id.image_scroll_view, "field 'mImageScrollView'", ViewPager2.class);
    target.mImageIndicatorTextView = Utils.castView(Utils.findRequiredView(source, R.id.image_indicator_text_view, "field 'mImageIndicatorTextView'"), R.id.image_indicator_text_view, "field 'mImageIndicatorTextView'", TextView.class);
  }

  /**
   * Left empty, so the target's fields keep their views after unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
