/*
 * Lets the user edit the text of one existing blog post, chosen by the "postId" fragment argument.
 * onCreate reads the id and onCreateView inflates the layout and binds its views. onViewCreated
 * sets up the header, shows the loading overlay and requests the post, handing the response to
 * PostModifyLoadCallback. The write button checks that the text is not empty, then sends a Post
 * with the same id and the new text, handing the result to PostSaveCallback. Both requests do
 * their work on the io scheduler and deliver on the main thread, and their observers are kept in
 * the inherited disposables collection. Nothing in this class hides the overlay or re-enables the
 * button afterwards.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Post;
import app.ui.listeners.PostModifyLoadCallback;
import app.ui.listeners.PostSaveCallback;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public class MyPostModifyFragment extends BaseFragment {

	@BindView(R.id.nested_scroll_view)
	@SuppressLint("NonConstantResourceId")
	public NestedScrollView mNestedScrollView;

	@BindView(R.id.header_layout)
	@SuppressLint("NonConstantResourceId")
	public ConstraintLayout mHeaderLayout;

	@BindView(R.id.header_left_layout)
	@SuppressLint("NonConstantResourceId")
	public ConstraintLayout mHeaderLeftLayout;

	@BindView(R.id.header_left_image_view)
	@SuppressLint("NonConstantResourceId")
	public ImageView mHeaderLeftImageView;

	@BindView(R.id.header_center_layout)
	@SuppressLint("NonConstantResourceId")
	public ConstraintLayout mHeaderCenterLayout;

	@BindView(R.id.header_center_image_view)
	@SuppressLint("NonConstantResourceId")
	public ImageView mHeaderCenterImageView;

	@BindView(R.id.header_center_text_view)
	@SuppressLint("NonConstantResourceId")
	public TextView mHeaderCenterTextView;

	@BindView(R.id.texts_app_compat_edit_text)
	@SuppressLint("NonConstantResourceId")
	public AppCompatEditText mTextsAppCompatEditText;

	@BindView(R.id.write_button)
	@SuppressLint("NonConstantResourceId")
	public StateButton mWriteButton;

	@BindView(R.id.loading_indicator_layout)
	@SuppressLint("NonConstantResourceId")
	public ConstraintLayout mLoadingIndicator;

	public ApiResponse blogPost = null;
	public String pendingText = "";
	/**
	 * Bundle.getInt returns 0 when the key is absent, so without the argument this stays 0 and the
	 * load path ends in "/0".
	 */
	public int postId = 0;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {
			// Read in onCreate so the id is already set when onViewCreated builds the request
			// path.
			postId = getArguments().getInt("postId");
		}
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_my_post_modify, container, false);
		// Fills the @BindView fields through the generated MyPostModifyFragment_ViewBinding. It
		// must run before onViewCreated uses any of those fields.
		ButterKnife.bind(this, view);
		ButterKnife.setDebug(false);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		ApiService apiService;
		mHeaderLeftLayout.setVisibility(View.VISIBLE);
		mHeaderLeftImageView.setVisibility(View.VISIBLE);
		// header left (back) icon
		mHeaderLeftImageView.setImageResource(2131230838);
		mHeaderCenterLayout.setVisibility(View.VISIBLE);
		mHeaderCenterTextView.setVisibility(View.VISIBLE);
		mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog130));

		// A new service is built for each request, from the base URL and the two extra arguments
		// given here.
		apiService = AppUtils.createApiService(
				activity, ApiService.class, "https://api.blog.example/", "getBlogPostId", "");
		// Shown before subscribing, so the overlay covers the screen while the post loads.
		mLoadingIndicator.setVisibility(View.VISIBLE);

		// For example, postId 42 gives the relative path "v1/me/blog/post/42", which is resolved
		// against the service's base URL.
		String path = "v1/me/blog/post/" + postId;

		// load the post and hand the result to the callback
		Observable<ApiResponse> request = apiService.getUrlContent(path)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		PostModifyLoadCallback callback = new PostModifyLoadCallback(this);
		request.subscribe(callback);
		// Passing the callback to disposables.add means it is also a Disposable, so the fragment's
		// collection can cancel the load.
		disposables.add(callback);
	}

	@OnClick(R.id.header_left_layout)
	@SuppressLint("NonConstantResourceId")
	public void onBackClicked() {
		// The back icon does the same as the system back action of the host activity.
		activity.onBackPressed();
	}

	@OnClick(R.id.write_button)
	@SuppressLint("NonConstantResourceId")
	public void onPostModifyClicked() {
		ApiService apiService;
		String texts = String.valueOf(mTextsAppCompatEditText.getText());

		// Only a zero-length string is rejected. Text made only of spaces passes and is sent.
		if (TextUtils.isEmpty(texts)) {
			String errorMessage = activity.getString(R.string.text_hint_texts);
			// Focus is moved first, so the error shows on the field the user has to fill in, and
			// no request is made.
			mTextsAppCompatEditText.requestFocus();
			mTextsAppCompatEditText.setError(errorMessage);
		} else {
			apiService = AppUtils.createApiService(
					activity, ApiService.class, "https://api.blog.example/", "patchMeBlogPost", "");
			mLoadingIndicator.setVisibility(View.VISIBLE);
			// Turned off before the request is sent, so a second tap cannot start another save
			// while this one runs.
			mWriteButton.setClickable(false);

			// The outgoing Post carries only the id and the new text, so any other fields are left
			// at their defaults in the request.
			Post post = new Post();
			post.setPostId(postId);
			post.setTexts(texts);

			// send the changed post and hand the result to the callback
			Observable<ApiResponse> request = apiService.updateBlogPost(post)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
			PostSaveCallback callback = new PostSaveCallback(this);
			request.subscribe(callback);
			disposables.add(callback);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
