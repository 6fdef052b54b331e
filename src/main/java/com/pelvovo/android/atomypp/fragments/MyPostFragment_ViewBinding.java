package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import f.b.b_2;
import f.b.c_2;

/**
 * Binds MyPostFragment's header, list, empty-state and loading views and attaches three click
 * handlers. Each field named here must exist on the target and be assignable from the class passed
 * with it.
 */
public class MyPostFragment_ViewBinding implements Unbinder {
  @UiThread
  public MyPostFragment_ViewBinding(final MyPostFragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // The result is kept in a local so the same view gets both the field and the click listener.
    // The description string names both uses.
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
    // The same single lookup serves the field and the listener, so tapping this header layout runs
    // myBlogCertificationClicked.
    view = c_2.b(source, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout' and method 'myBlogCertificationClicked'");
    target.mHeaderModifyButtonLayout = c_2.a(view, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout'", ConstraintLayout.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.myBlogCertificationClicked();
      }
    });
    target.mHeaderModifyTextView = c_2.a(c_2.b(source, R.id.header_modify_text_view, "field 'mHeaderModifyTextView'"), R.id.header_modify_text_view, "field 'mHeaderModifyTextView'", TextView.class);
    target.mRecyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = c_2.a(c_2.b(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
    target.mNoDataTextView = c_2.a(c_2.b(source, R.id.no_data_text_view, "field 'mNoDataTextView'"), R.id.no_data_text_view, "field 'mNoDataTextView'", TextView.class);
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The write button has no field on the target. Only a click listener is attached, and the
    // local is not used again.
    view = c_2.b(source, R.id.write_button, "method 'myPostWriteClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.myPostWriteClicked();
      }
    });
  }
}
