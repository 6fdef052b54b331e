/*
 * Binds UserWithdrawFragment's views from the inflated layout and wires its click handlers. The
 * header left layout calls onBackClicked, the agreement text calls onAgreeClicked, the withdraw
 * button calls onWithdrawClicked and the cancel button calls onCancelClicked. Each view is found
 * by id and cast to the declared field type, failing with an error that names the field or method
 * if it is missing or has the wrong type. unbind does nothing, so fields and listeners stay set
 * after it is called.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserWithdrawFragment_ViewBinding implements Unbinder {
  @UiThread
  public UserWithdrawFragment_ViewBinding(final UserWithdrawFragment target, View source) {
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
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
    target.mConfirmTextView = Utils.castView(Utils.findRequiredView(source, R.id.confirm_text_view, "field 'mConfirmTextView'"), R.id.confirm_text_view, "field 'mConfirmTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree_text_view, "field 'mAgreeTextView' and method 'onAgreeClicked'");
    target.mAgreeTextView = Utils.castView(view, R.id.agree_text_view, "field 'mAgreeTextView'", TextView.class);
    // Debounced, so a rapid double tap on the agreement line toggles once instead of flipping
    // agreed straight back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAgreeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_button, "field 'mWithdrawButton' and method 'onWithdrawClicked'");
    target.mWithdrawButton = Utils.castView(view, R.id.withdraw_button, "field 'mWithdrawButton'", StateButton.class);
    // A double tap inside the debounce window builds one confirmation dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWithdrawClicked();
      }
    });
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // Looked up only to attach a listener, so no field holds the cancel button, but the layout
    // must still contain it or binding fails.
    view = Utils.findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelClicked();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
