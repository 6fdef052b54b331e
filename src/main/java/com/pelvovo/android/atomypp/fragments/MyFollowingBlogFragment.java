/*
 * Lists followed blogs page by page in a RecyclerView, with a header offering two sort orders, and
 * lets the user open a blog or unfollow it after confirming. onViewCreated sets up the header bar
 * and requests page 1. loadFollowingBlogs fetches a page off the main thread. When it completes,
 * page 1 builds the adapter, sort header and scroll listener, and later pages only append rows.
 * The scroll listener shares currentPage, totalPages and isLoadingPage with the loader, so it asks
 * for the next page only when the last row is showing and no request is in flight. Each request's
 * observer is added to the inherited disposables container.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import app.ui.listeners.FollowingBlogFilterClickListener;
import app.ui.listeners.FollowingBlogRemoveCallback;
import app.ui.listeners.FollowingSortClickListener;
import app.util.AppUtils;

import app.common.MessageUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.BlogAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class MyFollowingBlogFragment extends BaseFragment implements BlogAdapter.ProfileClickListener, BlogAdapter.FollowerClickListener {

    /**
     * Holds the last value delivered by onNext. onComplete reads it to choose between success,
     * server error and network failure. It is not cleared between requests.
     */
    public ApiResponse blogResponse = null;
    public BlogAdapter blogAdapter;
    /**
     * Message shown for a nonzero status: the server's message when it is non-empty, otherwise the
     * generic exception string.
     */
    public String errorMessage = "";
    /**
     * Created only when page 1 succeeds. The scroll listener reads child counts and positions from
     * it.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Set when a blog's detail screen is opened and cleared in onResume.
     */
    public boolean needsRefresh = false;
    /**
     * Page count reported by the server. It stays 0 until the first response, which keeps the
     * scroll listener from requesting more.
     */
    public int totalPages = 0;
    /**
     * One-based page to request. The scroll listener increments it before loading, and onError
     * steps it back.
     */
    public int currentPage = 1;
    /**
     * True from the start of a request until onError or onComplete. It stops the scroll listener
     * from starting overlapping requests.
     */
    private boolean isLoadingPage = false;
    /**
     * Sort key sent with each request. "name" highlights the name label in the header, and any
     * other value highlights the new label.
     */
    public String orderBy = "new";
    /**
     * Header labels created on page 1; their click listeners receive this fragment.
     */
    public TextView orderByNewTextView;
    public TextView orderByNameTextView;

    public static final int DEFAULT_POSITION = 0;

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
    @BindView(R.id.no_data_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mNoDataLayout;
    @BindView(R.id.no_data_text_view)
    @SuppressLint("NonConstantResourceId")
    public TextView mNoDataTextView;
    @BindView(R.id.loading_indicator_layout)
    @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.fragment_my_following_blog, container, false);
        // Fills the @BindView fields and attaches onBackClicked. onViewCreated depends on these
        // fields being set.
        ButterKnife.bind(this, fragmentView);
        ButterKnife.setDebug(false);
        return fragmentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            needsRefresh = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the left back button and a centered title in the shared header before the first
        // page is requested.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.label_follow_list));
        loadFollowingBlogs();
    }

    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    public final void loadFollowingBlogs() {
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.store.example/", "getMeFollowingBlog", "");
        isLoadingPage = true;

        // Only the first page covers the screen with the loading indicator. Later pages load while
        // the list stays usable.
        if (currentPage == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        final CompositeDisposable disposableContainer = this.disposables;
        // The call runs on an io thread and results arrive on the main thread, because every
        // callback below touches views.
        Observable<ApiResponse> apiResponseAPIRequest = apiService.getFollowingBlogs(currentPage, orderBy)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver<ApiResponse> apiResponseRequestCallback = new DisposableObserver<ApiResponse>() {
            @Override
            public void onNext(@NonNull ApiResponse apiResponse) {
                // Only stores the response. All UI work waits for onComplete, which follows it.
                blogResponse = apiResponse;
            }

            @Override
            public void onError(@NonNull Throwable error) {
                mLoadingIndicator.setVisibility(View.GONE);
                isLoadingPage = false;
                // Undoes the increment the scroll listener made before this request, so the same
                // page is asked for on the next trigger. For example, a failed page 3 leaves
                // currentPage at 2, and the next scroll requests 3 again. Page 1 is never stepped
                // back.
                if (currentPage > 1) {
                    currentPage--;
                }
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                isLoadingPage = false;
                // A status of 0 means success. With no response the status also defaults to 0, but
                // the null check below sends that case to the network-failure toast instead.
                final int blogStatusCode = blogResponse != null ? blogResponse.getResponseStatusCode() : 0;
                final String blogMessage = blogResponse != null ? blogResponse.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(blogMessage)) {
                    errorMessage = blogMessage;
                }

                if (blogResponse != null) {
                    if (blogStatusCode == 0) {
                        List<Blog> blogList;
                        // The first page rebuilds the layout manager and adapter from scratch;
                        // later pages only append to the existing adapter.
                        if (currentPage == 1) {
                            blogList = blogResponse.getBlogList();
                            totalPages = blogResponse.getTotalPage();
                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            blogAdapter = new BlogAdapter(activity, R.layout.item_top_blog);
                            mRecyclerView.setAdapter(blogAdapter);
                            // Only a null list shows the no-data layout. An empty, non-null list
                            // still takes this branch with just the header.
                            if (blogList != null) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataLayout.setVisibility(View.GONE);
                                // The sort header is inflated against the RecyclerView for its
                                // layout params but left unattached, because addHeaderView places
                                // it above the rows.
                                View headerView = activity.getLayoutInflater()
                                        .inflate(R.layout.item_my_following_blog_header, mRecyclerView, false);
                                orderByNewTextView = headerView.findViewById(R.id.order_by_new_text_view);
                                orderByNameTextView = headerView.findViewById(R.id.order_by_name_text_view);

                                // Colors the label of the current sort order with the primary
                                // color and the other label black.
                                if (orderBy.equals("name")) {
                                    orderByNewTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.black));
                                    orderByNameTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.color_primary));
                                } else  {
                                    orderByNewTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.color_primary));
                                    orderByNameTextView.setTextColor(AppUtils.getColorCompat(activity, R.color.black));
                                }

                                orderByNewTextView.setOnClickListener(new FollowingBlogFilterClickListener(MyFollowingBlogFragment.this));
                                orderByNameTextView.setOnClickListener(new FollowingSortClickListener(MyFollowingBlogFragment.this));

                                blogAdapter.addHeaderView(headerView);
                                blogAdapter.setNewData(blogList);
                                blogAdapter.profileClickListener = MyFollowingBlogFragment.this;
                                blogAdapter.followerClickListener = MyFollowingBlogFragment.this;
                                // The listener is attached only after page 1 succeeds, so
                                // layoutManager is already set when onScrolled reads it.
                                mRecyclerView.addOnScrollListener(scrollListener);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);
                                mNoDataTextView.setText(activity.getString(R.string.text_no_data));
                            }
                        } else {
                            blogList = blogResponse.getBlogList();
                            totalPages = blogResponse.getTotalPage();
                            // A null list on a later page appends nothing, but totalPages is still
                            // updated.
                            if (blogList != null) {
                                blogAdapter.addData(blogList);
                            }
                        }
                    } else {
                        // A nonzero status is passed to AppUtils.showError along with
                        // errorMessage.
                        AppUtils.showError(activity, blogStatusCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };

        // Subscribing starts the request. Adding the observer to the shared container lets it be
        // disposed together with the fragment's other requests.
        apiResponseAPIRequest.subscribe(apiResponseRequestCallback);
        disposableContainer.add(apiResponseRequestCallback);
    }

    /**
     * Loads more rows as the user scrolls. It reads layoutManager, so it must be attached only
     * after page 1 has created it.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            super.onScrollStateChanged(rv, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            super.onScrolled(rv, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Load the next page once the end of the list is reached
            if (!isLoadingPage && totalPages > currentPage &&
                    visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                // Incremented before loading so that loadFollowingBlogs requests the next page.
                // For example, 5 visible rows starting at position 15 of 20 items gives 5 + 15 >=
                // 20, which loads page 2 when totalPages is above 1. The check for a position of
                // at least 0 skips NO_POSITION (-1), which is returned when no row is visible.
                currentPage++;
                loadFollowingBlogs();
            }
        }
    };

    @Override
    public void onProfileClick(Blog blog, int position, View convertView) {
        if (blog != null) {
            // A user who must log in gets the login dialog instead of the blog.
            // "BlogDetailsFragment" is the key passed to the login check.
            if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                // Starts a new MainActivity whose extras name the fragment to show and the blog id
                // to load.
                needsRefresh = true;
                Bundle bundle = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                bundle.putInt("blogId", blog.getBlogId());
                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void onFollowerClick(Blog blog, int position, View convertView) {
        if (blog != null) {
            if (AppUtils.isLoginRequired(activity, "ActionFollowing")) {
                AppUtils.showLoginDialog(activity);
            } else {
                // Builds a centered, non-cancelable confirmation dialog, so the user has to tap
                // confirm or cancel. Only confirm leads to the delete request.
                DialogPlusBuilder dialog = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                dialog.setContentWidth(FrameLayout.LayoutParams.MATCH_PARENT)
                        .setContentHeight(FrameLayout.LayoutParams.WRAP_CONTENT)
                        .setContentHolder(new ViewHolder(R.layout.dialog_message_choice))
                        .setCancelable(false)
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(@NonNull DialogPlus dialogController, @NonNull View button) {
                                if (button.getId() == R.id.confirm_button) {
                                    dialogController.dismiss();
                                    // Dismisses the dialog first, then sends the delete for this
                                    // blog, passing the row position and the tapped button on to
                                    // the result callback.
                                    deleteFollowingBlog(blog, position, button);
                                } else if (button.getId() == R.id.cancel_button) {
                                    dialogController.dismiss();
                                }
                            }
                        })
                        .setContentBackgroundResource(R.drawable.radius_default_white)
                        .setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0)
                        .setInAnimation(R.anim.slide_in_bottom)
                        .setOutAnimation(R.anim.slide_out_bottom);
                // The message text is set on the dialog's content view after the builder has been
                // configured.
                TextView displayTextView = (TextView) MessageUtils.findDialogView(dialog, R.id.content_text_view);
                displayTextView.setText(activity.getString(R.string.text_confirm_unfollow));
            }
        }
    }

    private void deleteFollowingBlog(Blog blog, int position, View followerButton) {
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.store.example/", "deleteMeFollowingBlog", "");
        // The request path is the builder returned by buildUrl with the blog id appended. For
        // example, if the builder holds "v1/me/following/blog/" and the id is 42, the path becomes
        // "v1/me/following/blog/42".
        StringBuilder builder = MessageUtils.buildUrl(followerButton, false, "v1/me/following/blog/");
        String followingBlogApiUrl = builder.append(blog.getBlogId()).toString();

        final CompositeDisposable disposableContainer = this.disposables;
        Observable<ApiResponse> apiResponseAPIRequest = apiService.deleteUrlPath(followingBlogApiUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The callback receives this fragment, the button and the row position to act on the
        // result. It serves as both the observer and the disposable added to the container.
        FollowingBlogRemoveCallback followingBlogRemoveCallback = new FollowingBlogRemoveCallback(this, followerButton, position);
        apiResponseAPIRequest.subscribe(followingBlogRemoveCallback);
        disposableContainer.add(followingBlogRemoveCallback);
    }
}
