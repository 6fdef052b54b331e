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

import f.b.b_2;
import f.b.c_2;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binds the views of MyPostWriteFragment: header, image list, product name and link, text input,
 * guide text, loading indicator and upload progress. It also attaches four click handlers: back,
 * product link, write and image choice.
 */
public class MyPostWriteFragment_ViewBinding implements Unbinder {

	/**
	 * MyPostWriteFragment_ViewBinding constructor
	 *
	 * @param target target
	 * @param source source
	 */
	@UiThread
	public MyPostWriteFragment_ViewBinding(final MyPostWriteFragment target, View source) {
		target.mHeaderLayout = c_2.a(c_2.b(source,
				R.id.header_layout, "field 'mHeaderLayout'"),
				R.id.header_layout, "field 'mHeaderLayout'", ConstraintLayout.class);
		View view;
		// One lookup of the header left layout serves both the mHeaderLeftLayout field and the
		// onBackClicked click handler.
		view = c_2.b(source,
				R.id.header_left_layout, "field 'mHeaderLeftLayout' and method 'onBackClicked'");
		target.mHeaderLeftLayout = c_2.a(view,
				R.id.header_left_layout, "field 'mHeaderLeftLayout'", ConstraintLayout.class);
		view.setOnClickListener(new b_2() {
			@Override
			public void a(View view) {
				target.onBackClicked();
			}
		});
		target.mHeaderLeftImageView = c_2.a(c_2.b(source,
				R.id.header_left_image_view, "field 'mHeaderLeftImageView'"),
				R.id.header_left_image_view, "field 'mHeaderLeftImageView'", ImageView.class);
		target.mHeaderCenterLayout = c_2.a(c_2.b(source,
				R.id.header_center_layout, "field 'mHeaderCenterLayout'"),
				R.id.header_center_layout, "field 'mHeaderCenterLayout'", ConstraintLayout.class);
		target.mHeaderCenterImageView = c_2.a(c_2.b(source,
				R.id.header_center_image_view, "field 'mHeaderCenterImageView'"),
				R.id.header_center_image_view, "field 'mHeaderCenterImageView'", ImageView.class);
		target.mHeaderCenterTextView = c_2.a(c_2.b(source,
				R.id.header_center_text_view, "field 'mHeaderCenterTextView'"),
				R.id.header_center_text_view, "field 'mHeaderCenterTextView'", TextView.class);
		target.mHiddenImageLayout = c_2.a(c_2.b(source,
				R.id.hidden_image_layout, "field 'mHiddenImageLayout'"),
				R.id.hidden_image_layout, "field 'mHiddenImageLayout'", ConstraintLayout.class);
		target.mImageRecyclerView = c_2.a(c_2.b(source,
				R.id.image_recycler_view, "field 'mImageRecyclerView'"),
				R.id.image_recycler_view, "field 'mImageRecyclerView'", RecyclerView.class);
		target.mProductNameTextView = c_2.a(c_2.b(source,
				R.id.product_name_text_view, "field 'mProductNameTextView'"),
				R.id.product_name_text_view, "field 'mProductNameTextView'", TextView.class);
		// The product link image is stored in mProductLinkImageView, and the same view calls
		// onProductLinkClicked when tapped.
		view = c_2.b(source, R.id.product_link_image_view, "field " +
				"'mProductLinkImageView' and method 'onProductLinkClicked'");
		target.mProductLinkImageView = c_2.a(view,
				R.id.product_link_image_view, "field 'mProductLinkImageView'", ImageView.class);
		view.setOnClickListener(new b_2() {
			@Override
			public void a(View view) {
				target.onProductLinkClicked();
			}
		});
		// The write button fills mWriteButton and routes taps to onPostWriteClicked through the
		// same looked-up view.
		view = c_2.b(source, R.id.write_button, "field 'mWriteButton'" +
				" and method 'onPostWriteClicked'");
		target.mWriteButton = c_2.a(view, R.id.write_button, "field 'mWriteButton'", StateButton.class);
		view.setOnClickListener(new b_2() {
			@Override
			public void a(View view) {
				target.onPostWriteClicked();
			}
		});
		target.mTextsAppCompatEditText = c_2.a(c_2.b(source,
				R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'"), R.id.texts_app_compat_edit_text, "field 'mTextsAppCompatEditText'", AppCompatEditText.class);
		target.mTextsTitleTextView = c_2.a(c_2.b(source,
				R.id.texts_title_text_view, "field 'mTextsTitleTextView'"),
				R.id.texts_title_text_view, "field 'mTextsTitleTextView'", TextView.class);
		target.mMaxImageUploadCountTextView = c_2.a(c_2.b(source,
				R.id.max_image_upload_count_text_view, "field 'mMaxImageUploadCountTextView'"),
				R.id.max_image_upload_count_text_view, "field 'mMaxImageUploadCountTextView'", TextView.class);
		target.mGuide1HtmlTextView = c_2.a(c_2.b(source,
				R.id.guide1_html_text_view, "field 'mGuide1HtmlTextView'"),
				R.id.guide1_html_text_view, "field 'mGuide1HtmlTextView'", HtmlTextView.class);
		target.mNestedScrollView = c_2.a(c_2.b(source,
				R.id.nested_scroll_view, "field 'mNestedScrollView'"),
				R.id.nested_scroll_view, "field " +
						"'mNestedScrollView'", NestedScrollView.class);
		target.mLoadingIndicator = c_2.a(c_2.b(source,
				R.id.loading_indicator_layout, "field 'mLoadingIndicator'"),
				R.id.loading_indicator_layout, "field 'mLoadingIndicator'", ConstraintLayout.class);
		// The progress layout, bar and text are bound separately from mLoadingIndicator, so upload
		// progress can be shown apart from the general loading state.
		target.mProgressIndicatorLayout = c_2.a(c_2.b(source,
				R.id.progress_indicator_layout, "field 'mProgressIndicatorLayout'"),
				R.id.progress_indicator_layout, "field 'mProgressIndicatorLayout'", ConstraintLayout.class);
		target.mUploadProgress = c_2.a(c_2.b(source,
				R.id.upload_progress, "field 'mUploadProgress'"),
				R.id.upload_progress, "field 'mUploadProgress'", ProgressBar.class);
		target.mUploadProgressTextView = c_2.a(c_2.b(source,
				R.id.upload_progress_text_view, "field 'mUploadProgressTextView'"),
				R.id.upload_progress_text_view, "field 'mUploadProgressTextView'", TextView.class);
		// The image choice layout gets a click handler only. It is stored in no field, so the
		// fragment can reach it only through onImageChoiceClicked.
		c_2.b(source, R.id.image_choice_layout, "method 'onImageChoiceClicked'")
				.setOnClickListener(new b_2() {
					@Override
					public void a(View view) {
						target.onImageChoiceClicked();
					}
				});
	}

	/**
	 * Nothing is cleared here. Bound fields and listeners stay set after unbind.
	 */
	@Override
	public void unbind() {

	}
}
