/*
 * Connects MyPostModifyFragment's view fields and click handlers to its inflated layout when
 * ButterKnife.bind runs in the fragment's onCreateView. The constructor looks up each id under
 * source, checks the view's type and assigns it to the matching public field. It also attaches
 * debouncing click listeners that call onBackClicked and onPostModifyClicked. A missing id or a
 * view of the wrong type fails at bind time. The quoted description strings name the field and
 * method involved, so the error points to the broken link.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyPostModifyFragment_ViewBinding implements Unbinder {

	/**
	 * MyPostModifyFragment_ViewBinding constructor
	 *
	 * @param target target
	 * @param source source
	 */
	@UiThread
	public MyPostModifyFragment_ViewBinding(final MyPostModifyFragment target, View source) {
		// findRequiredView throws if the id is not found under source. castView throws if the view
		// is not of the given class. Both use the description string in their message.
		target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source,
				R.id.header_layout, "field 'mHeaderLayout'"),
				R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
		View view;
		// One lookup is used for both the field and the click listener, which is why its
		// description names the field and the method together.
		view = Utils.findRequiredView(source,
				R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
		target.mHeaderLeftLayout = Utils.castView(view,
				R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
		// ButterKnife's DebouncingOnClickListener drops repeated clicks that come in before the
		// first one is handled, so a fast double tap calls onBackClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onBackClicked();
			}
		});
		target.mHeaderLeftImageView = Utils.castView(Utils.findRequiredView(source,
				R.id.header_left_image_view, "field 'mHeaderLeftImageView'"),
				R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
		target.mHeaderCenterLayout = Utils.castView(Utils.findRequiredView(source,
				R.id.header_center_layout, "field 'mHeaderCenterLayout'"),
				R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
		target.mHeaderCenterImageView = Utils.castView(Utils.findRequiredView(source,
				R.id.header_center_image_view, "field 'mHeaderCenterImageView'"),
				R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
		target.mHeaderCenterTextView = Utils.castView(Utils.findRequiredView(source,
				R.id.header_center_text_view, "field 'mHeaderCenterTextView'"),
				R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
		// The write button is found once and used both as mWriteButton and as the click source for
		// onPostModifyClicked.
		view = Utils.findRequiredView(source, R.id.write_button, "field 'mWriteButton'" +
				" and method 'onPostModifyClicked'");
		target.mWriteButton = Utils.castView(view, R.id.write_button,
				"field 'mWriteButton'", StateButton.class);
		// Debouncing means a double tap sends one save, before onPostModifyClicked itself turns
		// off the button.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPostModifyClicked();
			}
		});
		target.mTextsAppCompatEditText = Utils.castView(Utils.findRequiredView(source,
				R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"),
				R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
		target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source,
				R.id.nested_scroll_view, "field 'mNestedScrollView'"),
				R.id.nested_scroll_view, "field 'mNestedScrollView'", NestedScrollView.class);
		// Every lookup stands on its own, so the order of these assignments does not matter, but
		// each of the fragment's @BindView ids must be present in fragment_my_post_modify.
		target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source,
				R.id.loading_indicator_layout, "field 'mLoadingIndicator'"),
				R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {

	}
}
