/*
 * Loads the list of posts returned by getBlogCertification into a vertical list and can delete one
 * post through a second request. onViewCreated sets up the header and calls loadPosts. Both
 * loadPosts and deletePost run an Rx request on the IO scheduler and get their callbacks on the
 * main thread. Each reads the reply from the shared response field, which onNext fills before
 * onComplete runs. loadPosts keeps the blog data in certificate, which deletePost checks before it
 * opens the write screen in a new MainActivity; reloadOnResume, set before that launch, makes
 * onResume call loadPosts again when the user comes back.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.Post;

import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.MessageUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.MyDenialPostAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyDenialPostFragment extends BaseFragment implements MyDenialPostAdapter.PostClickListener, MyDenialPostAdapter.RewriteListener {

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

    @BindView(R.id.recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mRecyclerView;

    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Recreated on every successful loadPosts, so a reload replaces the list with a fresh layout
     * manager and adapter instead of appending to the old one.
     */
    public LinearLayoutManager layoutManager;
    public MyDenialPostAdapter adapter;

    /**
     * Last reply received by either request. onNext writes it and the matching onComplete reads
     * it, so loadPosts and deletePost share this one slot.
     */
    public ApiResponse response = null;

    /**
     * Text shown for a failing status: the generic exception string, unless the server sent a
     * non-empty message.
     */
    public String errorMessage = "";
    /**
     * Status code that counts as success; any other code goes to AppUtils.showError.
     */
    public static final int SUCCESS_CODE = 0;

    /**
     * Set together with reloadOnResume before the write screen is launched, and cleared again in
     * onResume.
     */
    public boolean returningFromWrite = false;
    /**
     * Set by deletePost just before it starts the write screen, so that the next onResume reloads
     * the list once and clears the flag.
     */
    public boolean reloadOnResume = false;

    /**
     * Blog data from the last successful loadPosts. It stays null until then, and while it is null
     * deletePost shows the blog guide dialog instead of opening the write screen.
     */
    public Blog certificate = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_denial_post, container, false);
        // Fills the @BindView fields and wires the header back tap, so the views that
        // onViewCreated touches are set from here on.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog108));

        // Runs after the header is set up and returns at once; the list appears later, when
        // onComplete runs on the main thread.
        loadPosts();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (returningFromWrite) {
            returningFromWrite = false;
        }
        // Reload the list after returning from the post writing screen
        if (reloadOnResume) {
            reloadOnResume = false;
            loadPosts();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onBackClicked() {
        // The view binding calls this for taps on the header's left layout, so that tap behaves
        // like the system back button.
        activity.onBackPressed();
    }

    public final void loadPosts() {
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeBlogCertification", "");
        // The indicator stays visible until onError or onComplete hides it.
        mLoadingIndicator.setVisibility(View.VISIBLE);

        // subscribeOn moves the network call to the IO scheduler, and observeOn brings the
        // callbacks back to the main thread, where the views below can be changed.
        Observable<ApiResponse> apiRequest = apiService.getBlogCertification()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver requestCallback = new DisposableObserver() {

            @Override
            public void onNext(@NonNull Object value) {
                // Only stores the reply; all handling waits for onComplete, so it runs once after
                // the stream ends.
                response = (ApiResponse) value;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // A failed request ends here and never reaches onComplete, so this branch must
                // hide the indicator too.
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                // With no reply the code falls back to 0 and the message to null. The response
                // null check below still sends that case to the network-failure toast rather than
                // treating 0 as success.
                int responseCode = response != null ? response.getResponseStatusCode() : 0;
                String message = response != null ? response.getMessage() : null;
                // For example, a reply whose message is empty keeps the generic exception text,
                // while a reply with "Not allowed" shows that text instead.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if (response != null) {
                    if (responseCode == SUCCESS_CODE) {
                        response.getUserData();
                        List<Post> posts = response.getPostList();
                        certificate = response.getMyBlogData();

                        layoutManager = new LinearLayoutManager(activity);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        mRecyclerView.setLayoutManager(layoutManager);
                        adapter = new MyDenialPostAdapter(activity);
                        mRecyclerView.setAdapter(adapter);

                        // When the reply has no post list, the list view is hidden and no click or
                        // rewrite listener is attached, so the new adapter stays empty.
                        if (posts != null) {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            adapter.setNewData(posts);
                            adapter.postClickListener = MyDenialPostFragment.this;
                            adapter.rewriteListener = MyDenialPostFragment.this;
                        } else {
                            mRecyclerView.setVisibility(View.GONE);
                        }

                    } else {
                        AppUtils.showError(activity, responseCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };

        // Subscribing starts the request. The observer is added to disposables so it is held with
        // the fragment's other subscriptions and can be disposed along with them.
        apiRequest.subscribe(requestCallback);
        disposables.add(requestCallback);
    }

    /**
     * Deletes one post by its id and, on success, confirms with a toast before moving on to the
     * write screen. The passed view stays unclickable while the request runs, so repeated taps
     * cannot send a second delete; onError and onComplete both make it clickable again.
     */
    public final void deletePost(@NonNull Post mItem, View view) {
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "deleteMeBlogPost", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        view.setClickable(false);

        // For example, a post id of 42 gives the relative path "v1/me/blog/post/42", which is
        // resolved against the service's base address.
        String targetUrl = "v1/me/blog/post/" + mItem.getPostId();

        Observable<ApiResponse> apiRequest = apiService.deleteUrlTarget(targetUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver requestCallback = new DisposableObserver() {

            @Override
            public void onNext(@NonNull Object value) {
                response = (ApiResponse) value;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                view.setClickable(true);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                view.setClickable(true);

                int responseCode = response != null ? response.getResponseStatusCode() : 0;
                String message = response != null ? response.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if (response != null) {
                    if (responseCode == SUCCESS_CODE) {
                        // On success, an empty server message is replaced by the finish-process
                        // text rather than the generic error text set above.
                        if (TextUtils.isEmpty(message)) {
                            errorMessage = activity.getString(R.string.text_finish_process);
                        }
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();

                        // Login is checked first; only when no login is required does the code
                        // reach the certificate check.
                        if (AppUtils.isLoginRequired(activity, "MyPostWriteFragment")) {
                            AppUtils.showLoginDialog(activity);
                        } else {
                            // certificate is set only by loadPosts, so this branch needs an
                            // earlier successful load. Without one, or when hasItems is false, the
                            // guide dialog appears.
                            if (certificate != null && AppUtils.hasItems(certificate)) {
                                // Both flags are set before startActivity, so they are already
                                // true when this fragment resumes.
                                returningFromWrite = true;
                                reloadOnResume = true;

                                // The new MainActivity learns which fragment to show from the
                                // "targetFragment" extra.
                                Bundle bundle = MessageUtils.createBundle("targetFragment", "MyPostWriteFragment");
                                Intent intent = new Intent(activity, MainActivity.class);
                                intent.putExtras(bundle);
                                activity.startActivity(intent);
                            } else {
                                AppUtils.showBlogGuideDialog(activity);
                            }
                        }
                    } else {
                        AppUtils.showError(activity, responseCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };

        apiRequest.subscribe(requestCallback);
        disposables.add(requestCallback);
    }
}
