/*
 * Assigns each view field of LifePlanUserListFragment from the given layout by id and wires the
 * header's left area to onBackClicked. Every lookup goes through ButterKnife's findRequiredView
 * and castView, which throw when the id is missing or the view has another type; the description
 * string names the field in that error. The fields are assigned in the constructor, so they are
 * usable as soon as the binding is built.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class LifePlanUserListFragment_ViewBinding implements Unbinder {

  @UiThread
  public LifePlanUserListFragment_ViewBinding(final LifePlanUserListFragment target, View source) {
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // The header left view is looked up once and used both for the field and for the click
    // listener, so its description names both.
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // The debouncing listener drops further clicks that arrive before it re-enables, so quick
    // repeated taps cause one back navigation.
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
    // The fragment's scroll listener, adapter and paging all rely on this RecyclerView being
    // present in the layout.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
    target.mNoDataTextView = Utils.castView(Utils.findRequiredView(source, R.id.no_data_text_view, "field 'mNoDataTextView'"), R.id.no_data_text_view, "field 'mNoDataTextView'", TextView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
  }
}
