/*
 * Connects BannerDetailsFragment's annotated fields and back-button handler to the views of an
 * inflated layout, and undoes that on unbind. The constructor looks up each view by id in source,
 * casts it to the field's type and assigns it to the target. It also wires clicks on
 * header_left_layout to onBackClicked. unbind clears the same fields and the click listener, so
 * the fragment stops holding the views.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BannerDetailsFragment_ViewBinding implements Unbinder {
  private BannerDetailsFragment target;
  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View viewHeaderLeftLayout;

  @UiThread
  public BannerDetailsFragment_ViewBinding(final BannerDetailsFragment target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is missing from
    // source, and castView throws when the view has another type. The layout must therefore
    // contain every id listed here.
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onBackClicked once.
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
    target.mHeaderRightLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout'"), R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
    target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
    target.mWebView = Utils.castView(Utils.findRequiredView(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailsFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mHeaderRightLayout = null;
    target.mHeaderRightImageView = null;
    target.mWebView = null;

    // The listener is removed as well, since it captures the target fragment.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;
  }
}
