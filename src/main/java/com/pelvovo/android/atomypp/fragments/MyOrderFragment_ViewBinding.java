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
 * Binds the views of the fragment's root view onto MyOrderFragment's public fields and wires the
 * back button click.
 */
public class MyOrderFragment_ViewBinding implements Unbinder {
	/**
	 * Every field used in onViewCreated is assigned here, so the binding must run before that
	 * method.
	 */
	@UiThread
	public MyOrderFragment_ViewBinding(MyOrderFragment target, View source) {

		// Each field is located in source by its id; the quoted text names the field it fills.
		target.mHeaderLayout = c_2.a(c_2.b(source, R.id.header_layout, "field 'mHeaderLayout'"), R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);

		// The view is looked up once and used both for the field and for the click listener, which
		// calls onBackClicked.
		View view1 = c_2.b(source, R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
		target.mHeaderLeftLayout = c_2.a(view1, R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
		view1.setOnClickListener(new b_2() {
			@Override
			public void a(View v) {
				target.onBackClicked();
			}
		});

		target.mHeaderLeftImageView = c_2.a(c_2.b(source, R.id.header_left_image_view, "field 'mHeaderLeftImageView'"), R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
		target.mHeaderCenterLayout = c_2.a(c_2.b(source, R.id.header_center_layout, "field 'mHeaderCenterLayout'"), R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
		target.mHeaderCenterImageView = c_2.a(c_2.b(source, R.id.header_center_image_view, "field 'mHeaderCenterImageView'"), R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
		target.mHeaderCenterTextView = c_2.a(c_2.b(source, R.id.header_center_text_view, "field 'mHeaderCenterTextView'"), R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
		target.mRecyclerView = c_2.a(c_2.b(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

		target.mNoDataLayout = c_2.a(c_2.b(source, R.id.no_data_layout, "field 'mNoDataLayout'"), R.id.no_data_layout, "field 'mNoDataLayout'", ConstraintLayout.class);

		target.mLoadingIndicator = c_2.a(c_2.b(source, R.id.loading_indicator_layout, "field 'mLoadingIndicator'"), R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
	}
}
