package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

public class BannerDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Must run on the UI thread after inflation, since every lookup reads source.
   */
  @UiThread
  public BannerDetailsFragment_ViewBinding(final BannerDetailsFragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // header_left_layout is looked up once for both the field and the back click. Renaming the id
    // means changing both bindings.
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
    target.mHeaderRightLayout = c_2.a(c_2.b(source, R.id.header_right_layout, "field 'mHeaderRightLayout'"), R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
    target.mHeaderRightImageView = c_2.a(c_2.b(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
    target.mWebView = c_2.a(c_2.b(source, R.id.web_view, "field 'mWebView'"), R.id.web_view, "field 'mWebView'", WebView.class);
  }
}
