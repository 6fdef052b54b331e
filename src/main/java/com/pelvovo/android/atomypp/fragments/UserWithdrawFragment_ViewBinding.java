package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

public class UserWithdrawFragment_ViewBinding implements Unbinder {
  @UiThread
  public UserWithdrawFragment_ViewBinding(final UserWithdrawFragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // Reused for each view that is both a field and a click target: header left, agree text and
    // withdraw button.
    View view;
    view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mConfirmTextView = c_2.a(c_2.b(source, R.id.confirm_text_view, "field 'mConfirmTextView'"), R.id.confirm_text_view, "field 'mConfirmTextView'", TextView.class);
    // Tapping the agree text runs onAgreeClicked, which flips the agreement flag and its icon.
    view = c_2.b(source, R.id.agree_text_view, "field 'mAgreeTextView' and method 'onAgreeClicked'");
    target.mAgreeTextView = c_2.a(view, R.id.agree_text_view, "field 'mAgreeTextView'", TextView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onAgreeClicked();
      }
    });
    // Bound as StateButton, so the withdraw_button view in the layout must be that type. Its click
    // runs onWithdrawClicked.
    view = c_2.b(source, R.id.withdraw_button, "field 'mWithdrawButton' and method 'onWithdrawClicked'");
    target.mWithdrawButton = c_2.a(view, R.id.withdraw_button, "field 'mWithdrawButton'", StateButton.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onWithdrawClicked();
      }
    });
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // cancel_button gets no field, only a listener that calls onCancelClicked. That gives the same
    // back behaviour as the header left layout.
    view = c_2.b(source, R.id.cancel_button, "method 'onCancelClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onCancelClicked();
      }
    });
  }

  /**
   * Empty: fields and listeners remain attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
