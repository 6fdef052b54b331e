/*
 * Connects MyConfigFragment to its inflated layout. The constructor finds each required view by
 * id, casts it into the fragment's matching field, and attaches debouncing click listeners that
 * call onBackClicked, onNotificationClicked and onUserWithdrawClicked. The three clicked views are
 * also kept here so unbind can detach their listeners. unbind nulls every field and listener and
 * may run only once; a second call throws.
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

public class MyConfigFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as released.
   */
  private MyConfigFragment target;
  /**
   * Views holding a click listener, kept only so unbind can remove it.
   */
  private View viewHeaderLeftLayout;
  private View viewPushImageView;
  private View viewWithdrawLayout;

  @UiThread
  public MyConfigFragment_ViewBinding(final MyConfigFragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // One lookup serves both the field and the back click, and the description names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // DebouncingOnClickListener filters rapid repeat clicks and forwards the rest to doClick, here
    // the fragment's back handler.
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
    target.mAppVersionTextView = Utils.castView(Utils.findRequiredView(source, R.id.app_version_text_view, "field 'mAppVersionTextView'"), R.id.app_version_text_view, "field 'mAppVersionTextView'", TextView.class);
    // The push icon is both a field and the toggle's click target, so when patchPushSettings makes
    // it unclickable, these clicks stop too.
    view = Utils.findRequiredView(source, R.id.push_image_view, "field 'mPushImageView' and method 'onNotificationClicked'");
    target.mPushImageView = Utils.castView(view, R.id.push_image_view, "field 'mPushImageView'", ImageView.class);
    viewPushImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNotificationClicked();
      }
    });
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // withdraw_layout has no field in the fragment; it is looked up only to attach the withdrawal
    // click.
    view = Utils.findRequiredView(source, R.id.withdraw_layout, "method 'onUserWithdrawClicked'");
    viewWithdrawLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onUserWithdrawClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConfigFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so the check above catches any repeated call.
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mAppVersionTextView = null;
    target.mPushImageView = null;
    target.mLoadingIndicator = null;

    // Listeners are removed so these views no longer call into the fragment after unbinding.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewPushImageView.setOnClickListener(null);
    viewPushImageView = null;

    viewWithdrawLayout.setOnClickListener(null);
    viewWithdrawLayout = null;
  }
}
