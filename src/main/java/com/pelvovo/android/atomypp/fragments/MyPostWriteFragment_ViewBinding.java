/*
 * Connects MyPostWriteFragment's views to its layout, in the same way as the modify screen's
 * binding but with more widgets. It binds the header, a hidden image area with its RecyclerView,
 * the product name and link, the text input and its title, an upload-count label and an HTML
 * guide. It also binds the loading overlay and the upload progress bar with its label. The
 * constructor fills each public field by id and type. It attaches debouncing click listeners that
 * call onBackClicked, onProductLinkClicked, onPostWriteClicked and onImageChoiceClicked on the
 * target. Renaming a layout id, a field or a handler means changing this class too, or binding
 * fails to compile or throws when the view is created.
 */
package com.pelvovo.android.atomypp.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class MyPostWriteFragment_ViewBinding implements Unbinder {

	/**
	 * MyPostWriteFragment_ViewBinding constructor
	 *
	 * @param target target
	 * @param source source
	 */
	@UiThread
	public MyPostWriteFragment_ViewBinding(final MyPostWriteFragment target, View source) {
		// Every findRequiredView call here throws if its id is not in the inflated layout. The
		// matching castView call throws if the view is not of the named class.
		target.mHeaderLayout = Utils.castView(Utils.findRequiredView(source,
				R.id.header_layout, "field 'mHeaderLayout'"),
				R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
		View view;
		// The back area is both a field and a click target, so a single lookup is used for both.
		view = Utils.findRequiredView(source,
				R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
		target.mHeaderLeftLayout = Utils.castView(view,
				R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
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
		// A required lookup finds the view whatever its visibility, so a hidden layout still has
		// to be in the XML.
		target.mHiddenImageLayout = Utils.castView(Utils.findRequiredView(source,
				R.id.hidden_image_layout, "field 'mHiddenImageLayout'"),
				R.id.hidden_image_layout, "field 'mHiddenImageLayout'", ConstraintLayout.class);
		target.mImageRecyclerView = Utils.castView(Utils.findRequiredView(source,
				R.id.image_recycler_view, "field 'mImageRecyclerView'"),
				R.id.image_recycler_view, "field 'mImageRecyclerView'", RecyclerView.class);
		target.mProductNameTextView = Utils.castView(Utils.findRequiredView(source,
				R.id.product_name_text_view, "field 'mProductNameTextView'"),
				R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
		// The product link icon is bound as a field and also forwards clicks to
		// onProductLinkClicked.
		view = Utils.findRequiredView(source, R.id.product_link_image_view, "field " +
				"'mProductLinkImageView' and method 'onProductLinkClicked'");
		target.mProductLinkImageView = Utils.castView(view,
				R.id.product_link_image_view, "field 'mProductLinkImageView'", ImageView.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onProductLinkClicked();
			}
		});
		// The write button calls onPostWriteClicked. The debouncing listener stops a quick double
		// tap from calling it twice.
		view = Utils.findRequiredView(source, R.id.write_button, "field 'mWriteButton'" +
				" and method 'onPostWriteClicked'");
		target.mWriteButton = Utils.castView(view, R.id.write_button, "field 'mWriteButton'", StateButton.class);
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onPostWriteClicked();
			}
		});
		// The text input is bound as AppCompatEditText, so the layout view has to be that class or
		// a subclass of it.
		target.mTextsAppCompatEditText = Utils.castView(Utils.findRequiredView(source,
				R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"), R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
		target.mTextsTitleTextView = Utils.castView(Utils.findRequiredView(source,
				R.id.texts_title_text_view, "field 'mTextsTitleTextView'"),
				R.id.texts_title_text_view, "field 'mTextsTitleTextView'", TextView.class);
		target.mMaxImageUploadCountTextView = Utils.castView(Utils.findRequiredView(source,
				R.id.max_image_upload_count_text_view, "field 'mMaxImageUploadCountTextView'"),
				R.id.max_image_upload_count_text_view, "field 'mMaxImageUploadCountTextView'", TextView.class);
		// Cast to HtmlTextView from the htmltextview library, so a plain TextView at this id would
		// fail the cast.
		target.mGuide1HtmlTextView = Utils.castView(Utils.findRequiredView(source,
				R.id.guide1_html_text_view, "field 'mGuide1HtmlTextView'"),
				R.id.guide1_html_text_view, "field 'mGuide1HtmlTextView'", HtmlTextView.class);
		target.mNestedScrollView = Utils.castView(Utils.findRequiredView(source,
				R.id.nested_scroll_view, "field 'mNestedScrollView'"),
				R.id.nested_scroll_view, "field " +
						"'mNestedScrollView'", NestedScrollView.class);
		target.mLoadingIndicator = Utils.castView(Utils.findRequiredView(source,
				R.id.loading_indicator_layout, "field 'mLoadingIndicator'"),
				R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
		// The progress layout, the ProgressBar and its label are bound separately, so the fragment
		// can show the layout and update the bar and the text one by one.
		target.mProgressIndicatorLayout = Utils.castView(Utils.findRequiredView(source,
				R.id.progress_indicator_layout, "field 'mProgressIndicatorLayout'"),
				R.id.progress_indicator_layout, "field 'mProgressIndicatorLayout'", ConstraintLayout.class);
		target.mUploadProgress = Utils.castView(Utils.findRequiredView(source,
				R.id.upload_progress, "field 'mUploadProgress'"),
				R.id.upload_progress, "field 'mUploadProgress'", ProgressBar.class);
		target.mUploadProgressTextView = Utils.castView(Utils.findRequiredView(source,
				R.id.upload_progress_text_view, "field 'mUploadProgressTextView'"),
				R.id.upload_progress_text_view, "field 'mUploadProgressTextView'", TextView.class);
		// The image choice layout is only a click target with no field, so its description names
		// just the method and the view that was found is not kept.
		Utils.findRequiredView(source, R.id.image_choice_layout, "method 'onImageChoiceClicked'")
				.setOnClickListener(new DebouncingOnClickListener() {
					@Override
					public void doClick(View view) {
						// Clicks are forwarded to onImageChoiceClicked on the target fragment,
						// which is captured as final so the listener can reach it.
						target.onImageChoiceClicked();
					}
				});
	}

	@Override
	public void unbind() {

	}
}
