/*
 * Connects CartFragment's view fields to the views of an inflated layout and hooks up its click
 * handlers. The constructor looks up each view by id in source, casts it to the field's type and
 * stores it on target. Where a view also carries a handler, the same lookup feeds a
 * DebouncingOnClickListener that calls a no-argument method on target. This must run after the
 * layout is inflated and before the fragment touches any of these fields.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelvovo.android.atomypp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each listener holds the final target, so the views keep a reference to the fragment for as long
 * as the listeners stay set.
 */
public class CartFragment_ViewBinding implements Unbinder {
  @UiThread
  public CartFragment_ViewBinding(final CartFragment target, View source) {
    // findRequiredView throws if the id is absent from source, and castView throws if the view
    // found is not of the given class. The quoted text names the field or method in that error, so
    // a layout missing any of these ids fails here rather than later with a null field.
    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    // Reused for each view that needs both a field and a click handler, so one lookup serves both.
    View view;
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap on the back area calls onBackClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
    target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
    target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
    target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_right_layout, "field 'mHeaderRightLayout' and method 'onMainClicked'");
    target.mHeaderRightLayout = Utils.castView(view, R.id.header_right_layout, "field 'mHeaderRightLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMainClicked();
      }
    });
    target.mHeaderRightImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_right_image_view, "field 'mHeaderRightImageView'"), R.id.header_right_image_view, "field 'mHeaderRightImageView'", ImageView.class);
    target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.nested_scroll_view, "field 'mNestedScrollView'"), R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mCartLayout = Utils.castView(Utils.findRequiredView(source, R.id.cart_layout, "field 'mCartLayout'"), R.id.cart_layout, "field 'mCartLayout'", ConstraintLayout.class);
    // The checkbox gets a click listener, not a checked-change listener. onSelectClicked therefore
    // runs on user taps only; changing the checked state from code does not call it.
    view = Utils.findRequiredView(source, R.id.all_select_checkbox, "field 'mAllSelectCheckbox' and method 'onSelectClicked'");
    target.mAllSelectCheckbox = Utils.castView(view, R.id.all_select_checkbox, "field 'mAllSelectCheckbox'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_delete_layout, "field 'mSelectDeleteLayout' and method 'onSelectDeleteClicked'");
    target.mSelectDeleteLayout = Utils.castView(view, R.id.select_delete_layout, "field 'mSelectDeleteLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectDeleteClicked();
      }
    });
    target.mSelectDeleteTextView = Utils.castView(Utils.findRequiredView(source, R.id.select_delete_text_view, "field 'mSelectDeleteTextView'"), R.id.select_delete_text_view, "field 'mSelectDeleteTextView'", TextView.class);
    target.mUserProfileImageView = Utils.castView(Utils.findRequiredView(source, R.id.user_profile_image_view, "field 'mUserProfileImageView'"), R.id.user_profile_image_view, "field 'mUserProfileImageView'", CircleImageView.class);
    target.mNameTextView = Utils.castView(Utils.findRequiredView(source, R.id.name_text_view, "field 'mNameTextView'"), R.id.name_text_view, "field 'mNameTextView'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.mButtonLayoutLine = Utils.findRequiredView(source, R.id.button_layout_line, "field 'mButtonLayoutLine'");
    target.mButtonLayout = Utils.castView(Utils.findRequiredView(source, R.id.button_layout, "field 'mButtonLayout'"), R.id.button_layout, "field 'mButtonLayout'", ConstraintLayout.class);
    target.mOrderTextView = Utils.castView(Utils.findRequiredView(source, R.id.order_text_view, "field 'mOrderTextView'"), R.id.order_text_view, "field 'mOrderTextView'", TextView.class);
    // This layout both fills mOrderLayout and forwards taps to onOrderClicked, while
    // mOrderTextView above is bound without a handler.
    view = Utils.findRequiredView(source, R.id.order_layout, "field 'mOrderLayout' and method 'onOrderClicked'");
    target.mOrderLayout = Utils.castView(view, R.id.order_layout, "field 'mOrderLayout'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderClicked();
      }
    });
    target.mNoDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
    target.mNoDataTextView = Utils.castView(Utils.findRequiredView(source, R.id.no_data_text_view, "field 'mNoDataTextView'"), R.id.no_data_text_view, "field 'mNoDataTextView'", TextView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // The blog layout is looked up only to attach its click handler; no field keeps it.
    Utils.findRequiredView(source, R.id.blog_layout, "method 'onBlogClicked'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlogClicked();
      }
    });
  }

  /**
   * Releases nothing: the fragment's fields and the listeners on the views stay as the constructor
   * set them.
   */
  @Override
  public void unbind() {
  }
}
