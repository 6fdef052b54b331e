/*
 * Assigns BlogCertificationGuideFragment's annotated view fields from an inflated layout and
 * routes clicks on header_left_layout to onBackClicked; unbind reverses both. Each lookup throws
 * if its id is absent or its view has a different type. The guide layout must therefore provide
 * all seven ids, including loading_indicator_layout.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BlogCertificationGuideFragment_ViewBinding implements Unbinder {
  private BlogCertificationGuideFragment target;
  /**
   * Holds the clicked view so unbind can detach its listener.
   */
  private View viewHeaderLeftLayout;

  @UiThread
  public BlogCertificationGuideFragment_ViewBinding(final BlogCertificationGuideFragment target,
      View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // The same view serves as the mHeaderLeftLayout field and as the back-click source, so it is
    // looked up once and reused for both.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // Repeated taps before the main thread has handled the first are ignored, so onBackClicked
    // runs once per burst.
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
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlogCertificationGuideFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views, so the views can be
    // released while the fragment instance lives on.
    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mLoadingIndicator = null;

    // The listener also references the target fragment, so it is detached before the stored view
    // is dropped.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;
  }
}
