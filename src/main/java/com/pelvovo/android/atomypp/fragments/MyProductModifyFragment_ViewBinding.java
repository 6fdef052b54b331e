/*
 * Connects MyProductModifyFragment's annotated fields and click handlers to the inflated layout.
 * The constructor finds each id in source, casts the view to the field's type and stores it on the
 * fragment. Utils.findRequiredView fails with the quoted description when an id is absent. The
 * header left layout, reset button and search image receive DebouncingOnClickListeners that
 * forward to onBackClicked, onResetClicked and onSearchClicked.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

public class MyProductModifyFragment_ViewBinding implements Unbinder {

  @UiThread
  public MyProductModifyFragment_ViewBinding(final MyProductModifyFragment target, View source) {
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout,
        "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // header_left_layout is looked up once and serves as both the field and the click target, so
    // its description names both.
    View
        view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps reaches
    // onBackClicked once.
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
    target.mQueryAppCompatEditText = Utils.castView(Utils.findRequiredView(source, R.id.query_app_compat_edit_text, "field 'mQueryAppCompatEditText'"), R.id.query_app_compat_edit_text, "field 'mQueryAppCompatEditText'", AppCompatEditText.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The reset and search views are not stored on the fragment; only their click listeners are
    // attached.
    Utils.findRequiredView(source, R.id.reset_button, "method 'onResetClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onResetClicked();
      }
    });
    Utils.findRequiredView(source, R.id.search_image_view, "method 'onSearchClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
  }

  public void unbind() {
  }
}
