/*
 * Connects SearchResultFragment to its inflated layout. The constructor finds each required view
 * in source, casts it to the field's type and stores it on the fragment. It also attaches click
 * listeners that call onBackClicked, onMicClicked and onSearchClicked. Each lookup passes a
 * description naming the field or method, which ButterKnife uses in the exception it throws when a
 * view is missing or has the wrong type.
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

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SearchResultFragment_ViewBinding implements Unbinder {
  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // Reused for the three ids that also get a click handler, because each found view is needed
    // twice: once for the field and once for setOnClickListener.
    View view;
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // ButterKnife's debouncing listener ignores a further click until the current one has been
    // handled, so repeated fast taps call the target method once.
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
    // The mic view is both stored and made clickable, so a tap reaches onMicClicked and can start
    // speech recognition.
    view = Utils.findRequiredView(source, R.id.mic_image_view, "field 'mMicImageView' and method 'onMicClicked'");
    target.mMicImageView = Utils.castView(view, R.id.mic_image_view, "field 'mMicImageView'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMicClicked();
      }
    });
    // The list, the no-data views and the loading indicator are bound without listeners; the
    // fragment shows or hides them after each load.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
    target.mNoDataTextView = Utils.castView(Utils.findRequiredView(source, R.id.no_data_text_view, "field 'mNoDataTextView'"), R.id.no_data_text_view, "field 'mNoDataTextView'", TextView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // search_image_view has no field, so only its click is wired, to onSearchClicked.
    view = Utils.findRequiredView(source, R.id.search_image_view, "method 'onSearchClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchClicked();
      }
    });
  }

  /**
   * The body is empty, so fields and click listeners set by the constructor stay in place after
   * unbind is called.
   */
  @Override
  public void unbind() {
  }
}
