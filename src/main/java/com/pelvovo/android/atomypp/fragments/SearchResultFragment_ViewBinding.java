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

import f.b.b_2;
import f.b.c_2;

/**
 * Assigns each annotated field of SearchResultFragment from source by id and wires the click
 * handlers. The text passed with each id names the field or method it serves.
 */
public class SearchResultFragment_ViewBinding implements Unbinder {
  @UiThread
  public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
    target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    // header_left_layout is both stored as a field and routed to onBackClicked, so the looked-up
    // view is kept in view for the listener.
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
    target.mQueryAppCompatEditText = c_2.a(c_2.b(source, R.id.query_app_compat_edit_text, "field 'mQueryAppCompatEditText'"), R.id.query_app_compat_edit_text, "field 'mQueryAppCompatEditText'", AppCompatEditText.class);
    // The mic view is handled the same way: it is stored in mMicImageView and its clicks call
    // onMicClicked.
    view = c_2.b(source, R.id.mic_image_view, "field 'mMicImageView' and method 'onMicClicked'");
    target.mMicImageView = c_2.a(view, R.id.mic_image_view, "field 'mMicImageView'", ImageView.class);
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onMicClicked();
      }
    });
    target.mRecyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = c_2.a(c_2.b(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
    target.mNoDataTextView = c_2.a(c_2.b(source, R.id.no_data_text_view, "field 'mNoDataTextView'"), R.id.no_data_text_view, "field 'mNoDataTextView'", TextView.class);
    target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // search_image_view has no field. Only its click is bound, calling onSearchClicked.
    view = c_2.b(source, R.id.search_image_view, "method 'onSearchClicked'");
    view.setOnClickListener(new b_2() {
      @Override
      public void a(View v) {
        target.onSearchClicked();
      }
    });
  }

  /**
   * Nothing is released here. Fields and listeners set in the constructor stay in place.
   */
  @Override
  public void unbind() {
  }
}
