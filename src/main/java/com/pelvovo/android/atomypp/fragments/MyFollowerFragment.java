/*
 * Shows a paged list of followers fetched with postBlogFollower, one page per request, and appends
 * later pages as the list is scrolled to its end. loadFollowers sends a FollowerInfo that carries
 * currentPage and query. For the first page its callbacks build the list, a header with the total
 * follower count and the scroll listener; for later pages they only append rows. currentPage,
 * totalPages and isLoading are shared with loadMoreListener, which advances the page and calls
 * loadFollowers only when no request is running and more pages remain; a failed request rolls the
 * page back.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.FollowerInfo;

import app.util.AppUtils;
import app.util2.FormatUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.common.MessageUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.views.adapters.MyFollowerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class MyFollowerFragment extends BaseFragment implements MyFollowerAdapter.FollowerClickListener {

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

    public LinearLayoutManager layoutManager;
    public MyFollowerAdapter adapter;

    public ApiResponse response = null;

    public String errorMessage = "";

    public boolean refreshPending = false;

    /**
     * Page count from the latest reply. It is 0 until the first reply arrives, which keeps the
     * scroll listener from asking for more.
     */
    public int totalPages = 0;

    /**
     * 1-based page that loadFollowers requests next; 1 means the list is built from scratch.
     */
    public int currentPage = 1;

    /**
     * True while a page request is in progress.
     */
    private boolean isLoading = false;

    /**
     * Sent unchanged with every page request.
     */
    public String query = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_follower, container, false);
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
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog48));

        // The first load runs with currentPage 1, so it builds the adapter, the header and the
        // scroll listener.
        loadFollowers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshPending) {
            refreshPending = false;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onBackClicked() {
        activity.onBackPressed();
    }

    public final void loadFollowers() {
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeBlogFollower", "");
        isLoading = true;

        // Only the first page shows the full-screen indicator; later pages load while the existing
        // rows stay on screen.
        if (currentPage == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        // Each request carries the current page, the query and an empty user group.
        FollowerInfo followerInfo = new FollowerInfo();
        followerInfo.setPage(currentPage);
        followerInfo.setQuery(query);
        followerInfo.setUserGroup("");

        Observable<ApiResponse> apiRequest = apiService.postBlogFollower(followerInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver requestCallback = new DisposableObserver() {

            @Override
            public void onNext(@NonNull Object value) {
                response = (ApiResponse) value;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isLoading = false;
                // For example, if a scroll asks for page 3 and the request fails, currentPage goes
                // back to 2 and the next scroll to the end asks for page 3 again. Page 1 is never
                // decremented.
                if (currentPage > 1) {
                    currentPage -= 1;
                }
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                // isLoading is cleared in both callbacks; otherwise the scroll listener would
                // never request another page.
                isLoading = false;
                mLoadingIndicator.setVisibility(View.GONE);

                int responseCode = response != null ? response.getResponseStatusCode() : 0;
                String message = response != null ? response.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if (response != null) {
                    if (responseCode == 0) {
                        // The first page sets up the list and its header; later pages are appended
                        if (currentPage == 1) {
                            List<FollowerInfo> followers = response.getFollowerList();
                            totalPages = response.getTotalPage();

                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            adapter = new MyFollowerAdapter(activity);
                            mRecyclerView.setAdapter(adapter);
                            // Inflated with mRecyclerView as the parent for layout parameters but
                            // not attached to it; the adapter places it above the rows.
                            View header = activity.getLayoutInflater().inflate(R.layout.item_my_follower_header, mRecyclerView, false);
                            final HtmlTextView titleHtmlTextView = header.findViewById(R.id.title_html_text_view1);
                            // The header counts every follower (total_row), not only this first page.
                            int count = response.getTotalRow();
                            // formatCount turns the total into display text for the placeholder in
                            // text_guide_blog52, and the result is rendered as HTML.
                            titleHtmlTextView.setHtml(String.format(getString(R.string.text_guide_blog52), FormatUtils.formatCount(count)));
                            adapter.addHeaderView(header);

                            if (followers != null) {
                                adapter.setNewData(followers);
                                adapter.followerClickListener = MyFollowerFragment.this;
                                // This is the only place the scroll listener is attached, and it
                                // comes after layoutManager is set because the listener reads
                                // layoutManager. If the first page has no follower list, paging is
                                // never set up.
                                mRecyclerView.addOnScrollListener(loadMoreListener);
                            }
                        } else {
                            List<FollowerInfo> followers = response.getFollowerList();
                            // Later pages reuse the adapter from page 1 and add to it; totalPages
                            // is taken from each reply, so the latest reply decides when paging
                            // stops.
                            totalPages = response.getTotalPage();

                            if (followers != null) {
                                adapter.addData(followers);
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

    // Requests the next page once the list has been scrolled to its end
    public final RecyclerView.OnScrollListener loadMoreListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The window is described by rows laid out on screen, rows held by the adapter, and
            // the position of the top visible row.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // For example, with 20 rows, the top visible row at position 14 and 6 rows on screen,
            // 14 + 6 = 20 ≥ 20; with totalPages 3 and currentPage 1, page 2 is requested.
            // isLoading stops the many onScrolled calls of one fling from asking twice.
            // findFirstVisibleItemPosition returns -1 when no row is laid out, which the last
            // check rules out.
            if (!isLoading && totalPages > currentPage && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                // The page is advanced before the call because loadFollowers reads currentPage to
                // build its request.
                currentPage += 1;
                loadFollowers();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };
}
