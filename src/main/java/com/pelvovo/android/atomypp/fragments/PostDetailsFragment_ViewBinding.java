/*
 * Binds the post-details layout to a PostDetailsFragment. It looks up each view in the inflated
 * source view by resource ID, checks it against the expected widget class, and stores it in a
 * field of the fragment. Interactive views also get a debounced click listener that calls a
 * no-argument handler on the fragment. The SNS icon, comment layout and post-modify link are used
 * only for clicks, so no field keeps them. Every lookup is required, so the constructor has to run
 * after the layout is inflated and on the UI thread.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.custom.NoUnderlineTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PostDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Each statement binds one view, and the statements do not depend on each other. ButterKnife's
   * findRequiredView throws as soon as an ID is absent from source, and castView throws when the
   * view is not the expected class. A failure partway through leaves the earlier fields assigned
   * and the later ones unset, and none of the later listeners are attached.
   */
  @UiThread
  public PostDetailsFragment_ViewBinding(final PostDetailsFragment target, View source) {

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // This local is reused for every view that needs both a field and a listener. The same
    // instance is cast into the field and given the listener, so each view is looked up only once.
    View view;
    // The description names both the field and the handler. If the ID is missing, the exception
    // message shows every member that depends on it.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a fast double tap on back fires once. The clicked View argument is
    // ignored, because every handler here takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    // The right header area is the only header section with a click handler. It leads to
    // onReportClicked, while the center views are bound only as fields.
    view = Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout' and method 'onReportClicked'");
    target.mHeaderRightLayout = Utils.castView(view, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onReportClicked();
      }
    });
    target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
    // Taps on the profile picture open onBlogViewClicked. The image itself is the click target,
    // not a surrounding layout.
    view = Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView' and method 'onBlogViewClicked'");
    target.mUserProfileImageView = Utils.castView(view, R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onBlogViewClicked();
      }
    });
    target.mHtmlTextView1 = Utils.castView(Utils.findRequiredView(source, R.id.html_text_view1, "field 'mHtmlTextView1'"), R.id.html_text_view1, "field 'mHtmlTextView1'", HtmlTextView.class);
    view = Utils.findRequiredView(source, R.id.follower_image_view, "field 'mFollowerImageView' and method 'onFollowingClicked'");
    target.mFollowerImageView = Utils.castView(view, R.id.follower_image_view, "field 'mFollowerImageView'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFollowingClicked();
      }
    });
    // The image carousel is bound as a field only. mImageIndicatorTextView is bound further down,
    // so code that pairs the two can rely on both fields being set only after the whole
    // constructor has finished.
    target.mImageScrollView = Utils.castView(Utils.findRequiredView(source, R.id.image_scroll_view, "field 'mImageScrollView'"), R.id.image_scroll_view, "field 'mImageScrollView'", DiscreteScrollView.class);
    view = Utils.findRequiredView(source, R.id.short_texts_text_view, "field 'mShortTextsTextView' and method 'shortTextsClicked'");
    target.mShortTextsTextView = Utils.castView(view, R.id.short_texts_text_view, "field 'mShortTextsTextView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.shortTextsClicked();
      }
    });
    target.mTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.texts_text_view, "field 'mTextsTextView'"), R.id.texts_text_view, "field 'mTextsTextView'", TextView.class);
    // The cast checks for the NoUnderlineTextView subclass. A layout that declares a plain
    // TextView under this ID would make castView throw, even though the other text fields accept
    // any TextView.
    target.mLinkTextsTextView = Utils.castView(Utils.findRequiredView(source, R.id.link_texts_text_view, "field 'mLinkTextsTextView'"), R.id.link_texts_text_view, "field 'mLinkTextsTextView'", NoUnderlineTextView.class);
    view = Utils.findRequiredView(source, R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView' and method 'shortGuideTextsClicked'");
    target.mShortGuideTextsTextView = Utils.castView(view, R.id.short_guide_texts_text_view, "field 'mShortGuideTextsTextView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.shortGuideTextsClicked();
      }
    });
    // The like icon carries the handler, and mLikeCountTextView next to it is not clickable. Taps
    // on the count therefore do nothing.
    view = Utils.findRequiredView(source, R.id.like_image_view, "field 'mLikeImageView' and method 'onLikeClicked'");
    target.mLikeImageView = Utils.castView(view, R.id.like_image_view, "field 'mLikeImageView'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onLikeClicked();
      }
    });
    target.mLikeCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.like_count_text_view, "field 'mLikeCountTextView'"), R.id.like_count_text_view, "field 'mLikeCountTextView'", TextView.class);
    target.mCommentImageView = Utils.castView(Utils.findRequiredView(source, R.id.comment_image_view, "field 'mCommentImageView'"), R.id.comment_image_view, "field 'mCommentImageView'", ImageView.class);
    target.mCommentCountTextView = Utils.castView(Utils.findRequiredView(source, R.id.comment_count_text_view, "field 'mCommentCountTextView'"), R.id.comment_count_text_view, "field 'mCommentCountTextView'", TextView.class);
    // This divider is stored as a plain View with no cast, so the layout may use any view class
    // for it.
    target.mCommentLine = Utils.findRequiredView(source, R.id.comment_line, "field 'mCommentLine'");
    // This handler is separate from onCommentViewClicked, which is bound to comment_layout below.
    // The two IDs route to different fragment methods.
    view = Utils.findRequiredView(source, R.id.comment_view_text_view, "field 'mCommentViewTextView' and method 'onCommentViewTextClicked'");
    target.mCommentViewTextView = Utils.castView(view, R.id.comment_view_text_view, "field 'mCommentViewTextView'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCommentViewTextClicked();
      }
    });
    target.mCommentRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.comment_recycler_view, "field 'mCommentRecyclerView'"), R.id.comment_recycler_view, "field 'mCommentRecyclerView'", RecyclerView.class);
    target.mDateTextView = Utils.castView(Utils.findRequiredView(source, R.id.date_text_view, "field 'mDateTextView'"), R.id.date_text_view, "field 'mDateTextView'", TextView.class);
    target.mImageIndicatorTextView = Utils.castView(Utils.findRequiredView(source, R.id.image_indicator_text_view, "field 'mImageIndicatorTextView'"), R.id.image_indicator_text_view, "field 'mImageIndicatorTextView'", TextView.class);
    // The surrounding layout takes the click, while the RoundedImageView inside it is bound only
    // as a field.
    view = Utils.findRequiredView(source, R.id.product_image_layout, "field 'mProductImageLayout' and method 'productViewClicked'");
    target.mProductImageLayout = Utils.castView(view, R.id.product_image_layout, "field 'mProductImageLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.productViewClicked();
      }
    });
    target.mLinkProductImageView = Utils.castView(Utils.findRequiredView(source, R.id.link_product_image_view, "field 'mLinkProductImageView'"), R.id.link_product_image_view, "field 'mLinkProductImageView'", RoundedImageView.class);
    target.mButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'"), R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
    target.mButtonLayoutLine = Utils.findRequiredView(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
    // The field name differs from the layout ID, and the error message uses the field name, so a
    // search for this ID must use loading_indicator_layout.
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The description names only the method because no field keeps this view. After the listener
    // is set, the view hierarchy is the only holder of the reference.
    view = Utils.findRequiredView(source, R.id.sns_image_view, "method 'onSnsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSnsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout, "method 'onCommentViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onCommentViewClicked();
      }
    });
    // This binding is the last one. Any error in it surfaces only after every earlier field and
    // listener is already in place on the target.
    view = Utils.findRequiredView(source, R.id.post_modify_link_layout, "method 'onPostModifyClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onPostModifyClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
