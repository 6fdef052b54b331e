/*
 * Shows the signed-in user's own blog posts in a three-column grid, one page at a time, appending
 * later pages as the user scrolls near the end. loadPosts is the single fetch path: a first-page
 * result rebuilds the grid and adapter and records the blog data, and a later page is appended.
 * loadPosts and loadMoreListener share currentPage, totalPages and pageLoading to keep one page in
 * flight. The header modify button and the write button check login and the blog data from page 1
 * before opening another screen in MainActivity; the write button also marks the list for reload
 * on the next resume.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.Post;
import app.common.MessageUtils;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.MyPostAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Registers as the adapter's post and delete callbacks, assigned only when a first page loads with
 * a non-null list.
 */
public class MyPostFragment extends BaseFragment implements MyPostAdapter.PostAdapterCallback, MyPostAdapter.PostAdapterDeleteCallback {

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

    @BindView(R.id.header_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;

    @BindView(R.id.header_modify_button_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderModifyButtonLayout;

    @BindView(R.id.header_modify_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mHeaderModifyTextView;

    @BindView(R.id.recycler_view)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView mRecyclerView;

    @BindView(R.id.no_data_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mNoDataLayout;

    @BindView(R.id.no_data_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mNoDataTextView;

    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Both stay null until a first page loads; the scroll listener reads gridLayoutManager and
     * later pages append through postAdapter.
     */
    public GridLayoutManager gridLayoutManager;
    public MyPostAdapter postAdapter;

    /**
     * Holds the latest onNext value; onComplete reads it to choose a branch.
     */
    public ApiResponse response = null;
    public String errorMessage = "";

    /**
     * redirectPending is set by both click handlers and only cleared in onResume; reloadPending
     * makes the next onResume reload from page 1.
     */
    public boolean redirectPending = false;
    public boolean reloadPending = false;

    /**
     * totalPages comes from the server on every successful page; currentPage is the 1-based page
     * last requested.
     */
    public int totalPages = 0;
    public int currentPage = 1;

    // True while a page request is running, so scrolling does not start another one.
    private boolean pageLoading = false;

    /**
     * Taken only from first-page results; while it is null, both click handlers show the blog
     * guide dialog instead of opening a screen.
     */
    public Blog blogInfo = null;

    /*
        Data setup
     */
    public final void loadPosts() {
        // A new service is built for each page request.
        ApiService service = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeBlogPost", "");

        // Only page 1 shows the loading overlay; later pages load with no indicator.
        if (currentPage == 1) mLoadingIndicator.setVisibility(View.VISIBLE);
        // Set before subscribing so the scroll listener cannot start another request meanwhile.
        pageLoading = true;

        Observable<ApiResponse> request = service.getBlogPosts(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver callback = new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object response) {
                MyPostFragment.this.response = (ApiResponse) response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                pageLoading = false;
                // Undoes the scroll listener's increment so the failed page is retried on the next
                // qualifying scroll; a failed page 2 leaves currentPage at 1.
                if (currentPage > 1) {
                    currentPage--;
                }
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                pageLoading = false;
                mLoadingIndicator.setVisibility(View.GONE);

                // A null response gives code 0, but it is routed to the network toast by the outer
                // else.
                int resultCode = response != null ? response.getResponseStatusCode() : 0;
                String resultMessage = response != null ? response.getMessage() : null;

                // Falls back to the generic exception text unless the server sent a non-empty
                // message.
                errorMessage = activity.getString(R.string.error_message_exception);

                if (!TextUtils.isEmpty(resultMessage)) {
                    errorMessage = resultMessage;
                }

                if (response != null) {
                    // Code 0 means success; other codes show errorMessage through
                    // AppUtils.showError.
                    if (resultCode == 0) {
                        if (currentPage == 1) {
                            List<Post> postList = response.getPostList();

                            blogInfo = response.getMyBlogData();

                            totalPages = response.getTotalPage();

                            // The layout manager and adapter are replaced on each first-page
                            // result, so a reload does not keep old rows; the grid has 3 columns.
                            gridLayoutManager = new GridLayoutManager(activity, 3);
                            gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            mRecyclerView.setLayoutManager(gridLayoutManager);

                            postAdapter = new MyPostAdapter(activity, R.layout.item_my_post);
                            mRecyclerView.setAdapter(postAdapter);

                            if (postList != null) {
                                // Copies each post's current isGoodPost value into its origin
                                // value; later pages do the same before appending.
                                for (Post item : postList) {
                                    item.setGoodPostOrigin(item.isGoodPost());
                                }

                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataLayout.setVisibility(View.GONE);

                                postAdapter.setNewData(postList);
                                postAdapter.listener = MyPostFragment.this;
                                postAdapter.deleteCallback = MyPostFragment.this;

                                // Attached only here, so paging starts once the grid and adapter
                                // exist.
                                mRecyclerView.addOnScrollListener(loadMoreListener);
                            } else {
                                // With a null list, the empty-state layout is shown and no scroll
                                // listener is attached, so no further pages are requested.
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);

                                mNoDataTextView.setText(activity.getString(R.string.text_guide_blog16));
                            }

                            // The toast appears on any first-page success whose blog data reports
                            // invalid contents, whether or not the list was empty.
                            if (blogInfo != null && !blogInfo.isContentsValid()) {
                                MessageUtils.showToast(activity, R.string.text_guide_blog109, activity, Toast.LENGTH_SHORT);
                            }
                        } else {
                            List<Post> postList = response.getPostList();

                            // totalPages is refreshed by every later page; a null list appends
                            // nothing.
                            totalPages = response.getTotalPage();

                            if (postList != null) {
                                for (Post item : postList) {
                                    item.setGoodPostOrigin(item.isGoodPost());
                                }

                                postAdapter.addData(postList);
                            }
                        }
                    } else {
                        AppUtils.showError(activity, resultCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        // Subscribing starts the request; the observer joins the shared disposables.
        request.subscribe(callback);
        disposables.add(callback);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_post, container, false);
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (redirectPending) {
            redirectPending = false;
        }

        if (reloadPending) {
            reloadPending = false;

            // The page-1 success adds the listener again; removing it first keeps a single
            // registration so each scroll checks once.
            mRecyclerView.removeOnScrollListener(loadMoreListener);
            // Resetting paging sends loadPosts down its first-page branch, replacing the adapter
            // and refreshing blogInfo.
            currentPage = 1;
            totalPages = 0;

            loadPosts();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*initialize header*/
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog17));

        mHeaderModifyButtonLayout.setVisibility(View.VISIBLE);
        // Shows the header modify button, which is wired to myBlogCertificationClicked.
        mHeaderModifyTextView.setText(activity.getString(R.string.text_guide_blog95));

        /*load posts*/
        loadPosts();
    }

    /*
    Header button controller
     */
    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @OnClick(R.id.header_modify_button_layout)
    @SuppressLint("NonConstantResourceId")
    public void myBlogCertificationClicked() {
        // If login is required, only the login dialog is shown and nothing else happens.
        if (AppUtils.isLoginRequired(activity, "MyBlogCertificationFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        // A screen opens only when blog data from page 1 exists and AppUtils.hasItems accepts it;
        // otherwise the blog guide dialog is shown.
        if ((blogInfo != null) && AppUtils.hasItems(blogInfo)) {
            redirectPending = true;

            // MainActivity receives the target fragment name in the targetFragment extra.
            Bundle bundle = MessageUtils.createBundle("targetFragment", "MyBlogCertificationFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            AppUtils.showBlogGuideDialog(activity);
        }
    }

    @OnClick(R.id.write_button_layout)
    @SuppressLint("NonConstantResourceId")
    public void myPostWriteClicked() {
        if (AppUtils.isLoginRequired(activity, "MyPostWriteFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        if ((blogInfo != null) && AppUtils.hasItems(blogInfo)) {
            redirectPending = true;
            // Unlike the certification path, writing also sets reloadPending, so returning to this
            // fragment reloads the list from page 1.
            reloadPending = true;

            Bundle bundle = MessageUtils.createBundle("targetFragment", "MyPostWriteFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            AppUtils.showBlogGuideDialog(activity);
        }
    }

    /*
        More items load listener
     */
    public final RecyclerView.OnScrollListener loadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int totalItemCount = gridLayoutManager.getItemCount();
            int totalVisibleItemCount = gridLayoutManager.getChildCount();
            int lastItemPosition = gridLayoutManager.findFirstVisibleItemPosition();

            // A new page is loaded when none is running, more pages remain and the first visible
            // position plus the visible count reaches the item count; with 30 items, 9 visible
            // from position 21, totalPages 2 and currentPage 1: 21+9=30>=30, so page 2 is fetched.
            // A first visible position of -1 means nothing is laid out and is skipped.
            if (!pageLoading && (totalPages > currentPage) && ((lastItemPosition + totalVisibleItemCount) >= totalItemCount) && lastItemPosition >= 0) {
                currentPage++;
                loadPosts();
            }
        }
    };
}
