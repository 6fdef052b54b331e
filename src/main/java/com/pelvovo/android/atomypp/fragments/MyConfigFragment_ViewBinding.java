package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds the MyConfigFragment fields by layout id and wires its three click handlers. Renaming a
 * bound field or handler means changing this class too.
 */
public class MyConfigFragment_ViewBinding implements Unbinder {
  @UiThread
  public MyConfigFragment_ViewBinding(final MyConfigFragment target, View source) {
    // The field and method names in these strings must match the names declared in
    // MyConfigFragment.
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // view is reused for each view that both gets a field and gets a click listener.
    view = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = c_2.a(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    target.mAppVersionTextView = c_2.a(c_2.b(source, R.id.app_version_text_view, "field 'mAppVersionTextView'"), R.id.app_version_text_view, "field 'mAppVersionTextView'", TextView.class);
    // The push image is both stored and made clickable. onNotificationClicked decides whether a
    // dialog is needed.
    view = c_2.b(source, R.id.push_image_view, "field 'mPushImageView' and method 'onNotificationClicked'");
    target.mPushImageView = c_2.a(view, R.id.push_image_view, "field 'mPushImageView'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onNotificationClicked();
      }
    });
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The withdraw layout gets no field; only its click handler is attached.
    view = c_2.b(source, R.id.withdraw_layout, "method 'onUserWithdrawClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View view) {
        target.onUserWithdrawClicked();
      }
    });
  }
}
