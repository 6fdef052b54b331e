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
 * Binds BlogCertificationGuideFragment's fields by view id from the inflated view. The header ids
 * are the same ones the banner binding uses.
 */
public class BlogCertificationGuideFragment_ViewBinding implements Unbinder {
  @UiThread
  public BlogCertificationGuideFragment_ViewBinding(final BlogCertificationGuideFragment target,
      View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // One lookup serves both the field and the back click, so both must change together.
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
    // This is the only field whose id, loading_indicator_layout, differs from its field name.
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }
}
