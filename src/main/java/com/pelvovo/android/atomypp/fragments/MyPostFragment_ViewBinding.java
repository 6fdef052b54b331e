/*
 * Connects a MyPostFragment to its inflated layout. The constructor finds each required view in
 * the source hierarchy, stores it in the matching fragment field, and sends clicks on three views
 * to fragment methods. unbind undoes all of this. It can run once after the constructor; a second
 * call finds the target already cleared and throws.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyPostFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is how a later unbind call knows the bindings are already
   * released.
   */
  private MyPostFragment target;
  /**
   * The three click targets are also kept here because unbind nulls the fragment's own references
   * first and still needs these views to remove their listeners. The write button has no fragment
   * field at all, so this is its only reference.
   */
  private View viewHeaderLeftLayout;
  private View viewHeaderModifyButtonLayout;
  private View viewWriteButton;

  /**
   * Each findRequiredView throws IllegalStateException if the id is not in source. Each castView
   * throws if the view is not the expected class. The quoted description names the field or method
   * in that error message. So removing or retyping any of these ids in the layout fails here, when
   * the views are bound.
   */
  @UiThread
  public MyPostFragment_ViewBinding(final MyPostFragment target, View source) {
    this.target = target;

    target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
    target.mHeaderLeftLayout = Utils.castView(view, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
    viewHeaderLeftLayout = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. A quick double tap on back therefore calls onBackClicked
    // only once.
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
    view = Utils.findRequiredView(source, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout' and method 'myBlogCertificationClicked'");
    target.mHeaderModifyButtonLayout = Utils.castView(view, R.id.header_modify_button_layout, "field 'mHeaderModifyButtonLayout'", ConstraintLayout.class);
    viewHeaderModifyButtonLayout = view;
    // The same debouncing applies here, so a double tap calls myBlogCertificationClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myBlogCertificationClicked();
      }
    });
    target.mHeaderModifyTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_modify_text_view, "field 'mHeaderModifyTextView'"), R.id.header_modify_text_view, "field 'mHeaderModifyTextView'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);
    target.mNoDataTextView = Utils.castView(Utils.findRequiredView(source, R.id.no_data_text_view, "field 'mNoDataTextView'"), R.id.no_data_text_view, "field 'mNoDataTextView'", TextView.class);
    target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
    // Only a click handler is bound for write_button; the fragment keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.write_button, "method 'myPostWriteClicked'");
    viewWriteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myPostWriteClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostFragment target = this.target;
    // The target is nulled just below, so a repeat call to unbind stops here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mHeaderModifyButtonLayout = null;
    target.mHeaderModifyTextView = null;
    target.mRecyclerView = null;
    target.mNoDataLayout = null;
    target.mNoDataTextView = null;
    target.mLoadingIndicator = null;

    // Removing the listeners matters because each anonymous handler holds the fragment as target.
    // Without this, the views would keep the fragment reachable.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;

    viewHeaderModifyButtonLayout.setOnClickListener(null);
    viewHeaderModifyButtonLayout = null;

    viewWriteButton.setOnClickListener(null);
    viewWriteButton = null;
  }
}
