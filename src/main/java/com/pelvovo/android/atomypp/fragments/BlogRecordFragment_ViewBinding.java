/*
 * Binds the views of a blog record fragment's layout to its fields and wires the header's left
 * area to the back action. The constructor looks up each view by id in the given root view, casts
 * it to the field's type and assigns it. unbind() clears those fields and detaches the click
 * listener, so it must run only once, after the constructor.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class BlogRecordFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null only while bound, and unbind() uses it to detect a second call.
   */
  private BlogRecordFragment target;
  /**
   * Kept so that unbind() can remove the click listener it set.
   */
  private View viewHeaderLeftLayout;

  @UiThread
  public BlogRecordFragment_ViewBinding(final BlogRecordFragment target, View source) {
    this.target = target;

    // A required lookup fails right away if the id is missing or the view has another type, and
    // the description string names the field in that error.
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // One lookup serves both the field and the back-click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // The debouncing listener ignores rapid repeat taps, so the back action does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mNoDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'", ViewPager2.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogRecordFragment target = this.target;
    // A second call fails here, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mNoDataLayout = null;
    target.mViewPager = null;
    target.mLoadingIndicator = null;

    // The anonymous listener captures target, so removing it stops the view from keeping the
    // fragment alive.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;
  }
}
