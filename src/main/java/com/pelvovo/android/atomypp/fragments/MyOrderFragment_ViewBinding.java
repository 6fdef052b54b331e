/*
 * Connects MyOrderFragment's annotated fields to views in its inflated layout and wires the back
 * click. The constructor looks up each id with Butterknife's findRequiredView, which throws with
 * the given field description if the view is absent. It then casts the view to the field's type
 * and stores it on the target. unbind later nulls those fields and detaches the click listener,
 * and it may be called only once.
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

public class MyOrderFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MyOrderFragment target;
  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View viewHeaderLeftLayout;

	@UiThread
	public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {
    this.target = target;


		// The description string appears in the error if the id is missing or the view has the
		// wrong type.
		target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);

		// One lookup serves both the field and the onBackClicked method, hence the combined
		// description.
		View view1 = Utils.findRequiredView(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
		target.mHeaderLeftLayout = Utils.castView(view1, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
		viewHeaderLeftLayout = view1;
		// Butterknife's debouncing listener ignores repeat clicks that arrive in quick succession,
		// then calls onBackClicked.
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onBackClicked();
			}
		});

		target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
		target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
		target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
		target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
		target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

		target.mNoDataLayout = Utils.castView(Utils.findRequiredView(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);

		target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
	}

  @Override
  @CallSuper
  public void unbind() {
    MyOrderFragment target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy.
    target.mHeaderLayout = null;
    target.mHeaderLeftLayout = null;
    target.mHeaderLeftImageView = null;
    target.mHeaderCenterLayout = null;
    target.mHeaderCenterImageView = null;
    target.mHeaderCenterTextView = null;
    target.mRecyclerView = null;
    target.mNoDataLayout = null;
    target.mLoadingIndicator = null;

    // The listener captures the target, so detaching it drops that last reference.
    viewHeaderLeftLayout.setOnClickListener(null);
    viewHeaderLeftLayout = null;
  }
}
