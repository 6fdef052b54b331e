/*
 * Shows a paged, vertical list of life plan users fetched from the API. It loads page 1 when the
 * view is created and loads further pages as the user scrolls to the end. loadPage requests the
 * page held in page; its observer keeps the emitted ApiResponse in response and acts on it in
 * onComplete. On page 1 it builds the layout manager and adapter and either fills the list or
 * shows the no-data layout; on later pages it appends items. The scroll listener, loadPage and the
 * observer share page, totalPages and isLoading, and onError rolls page back so a failed page can
 * be asked for again. Tapping a row starts MainActivity for either a blog screen or a user details
 * screen, or shows a login dialog instead.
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
import app.api.model.LifePlanFeedItem;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LifePlanUserAdapter;

import app.util.AppUtils;
import app.common.MessageUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class LifePlanUserListFragment extends BaseFragment implements LifePlanUserAdapter.OnUserClickListener {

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

    /**
     * Last ApiResponse passed to onNext; onComplete reads it, and treats null as a failed
     * connection.
     */
    public ApiResponse response = null;
    public String errorMessage = "";
    /**
     * Set to true just before a row tap starts another activity; onResume clears it again.
     */
    public boolean isNavigating = false;

    public LifePlanUserAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Page count from the latest successful response; while it is 0, the scroll listener never
     * asks for more pages.
     */
    public int totalPages = 0;
    /**
     * 1-based number of the page most recently requested, raised by the scroll listener and
     * lowered again by onError.
     */
    public int page = 1;
    /**
     * True from the start of loadPage until onComplete or onError, so scroll events cannot start a
     * second request for the same page.
     */
    private boolean isLoading = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_plan_user_list, container, false);
        // Binding here fills the @BindView fields before onViewCreated uses them.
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
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_life_plan1));

        // page is still 1 here, so this first request shows the full-screen loading indicator.
        loadPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isNavigating) {
            isNavigating = false;
        }
    }

    /**
     * Builds the API service and requests the current page. onNext stores the result and
     * onComplete updates the list from it, so callers set page before calling this.
     */
    public final void loadPage() {
        ApiService apiInterface = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getLifePlanUser", "");
        isLoading = true;

        // Later pages load with the indicator hidden, so the list stays on screen while they load.
        if (page == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }
        DisposableObserver callback = new DisposableObserver() {

            @Override
            public void onComplete() {
                isLoading = false;
                mLoadingIndicator.setVisibility(View.GONE);

                // A status code of 0 counts as success below; the 0 used for a missing response
                // never reaches that check, because the null branch handles it first.
                int statusCode = response != null ? response.getResponseStatusCode() : 0;
                String message = response != null ? response.getMessage() : null;

                // Uses a generic error text unless the server sent a non-empty message, which
                // replaces it.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (response != null) {
                    if (statusCode == 0) {
                        // The first page replaces the layout manager and adapter; any later page
                        // appends to the adapter built here.
                        if (page == 1) {
                            List<LifePlanFeedItem> lifePlanUserList = response.getLifePlanUserList();
                            totalPages = response.getTotalPage();

                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);

                            adapter = new LifePlanUserAdapter(activity, 50, 50);
                            mRecyclerView.setAdapter(adapter);

                            if (lifePlanUserList != null) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataLayout.setVisibility(View.GONE);

                                adapter.setNewData(lifePlanUserList);

                                adapter.clickListener = LifePlanUserListFragment.this;

                                // The scroll listener is attached only after a non-null first
                                // page, so layoutManager is already set whenever onScrolled runs.
                                mRecyclerView.addOnScrollListener(scrollListener);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);
                                mNoDataTextView.setText(activity.getString(R.string.text_no_data));
                            }
                        } else {
                            List<LifePlanFeedItem> lifePlanUserList = response.getLifePlanUserList();
                            // totalPages is refreshed on every successful page, even one whose
                            // list is null and adds nothing.
                            totalPages = response.getTotalPage();

                            if (lifePlanUserList != null) {
                                adapter.addData(lifePlanUserList);
                            }
                        }
                    } else {
                        // A non-zero status shows the server's message, or the generic one,
                        // together with the code.
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                } else {
                    // A stream that completes without emitting any item ends here as a connection
                    // failure.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull Object response) {
                // Stores the item for onComplete; the cast assumes the service emits an
                // ApiResponse.
                LifePlanUserListFragment.this.response = (ApiResponse) response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isLoading = false;
                // Rolls back the increment made by the scroll listener so the same page is
                // retried. For example, a failure on page 3 leaves page at 2, and the next scroll
                // to the end asks for page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        // The request runs on the IO scheduler and the callbacks run on the main thread, because
        // they change views.
        apiInterface.getLifePlanUser(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
        // Keeps the observer in the inherited disposables collection along with other
        // subscriptions.
        disposables.add(callback);
    }

    // Loads the next page once the last item of the list becomes visible.
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // Example: 20 items loaded, 8 child views, first visible position 12 gives 8 + 12 = 20
            // >= 20, so the end has been reached.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            // More pages must remain and no request may be running. Without the isLoading check,
            // every onScrolled call near the end would raise page again.
            if (totalPages > page && !isLoading) {
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 (RecyclerView.NO_POSITION) when no
                    // item is visible, so no load starts then.
                    if (pastVisibleItems >= 0) {
                        page += 1;
                        loadPage();
                    }
                }
            }
        }
    };

    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @Override
    public void onUserClick(LifePlanFeedItem lifePlanFeedItem, int position, View view) {

        if (lifePlanFeedItem != null) {
            int blogId = lifePlanFeedItem.getBlogId();

            String targetFragment;

            if (blogId > 0) {
                targetFragment = "BlogLifePlanFragment";
            } else {
                targetFragment = "LifePlanUserDetailsFragment";
            }

            if (AppUtils.isLoginRequired(activity, targetFragment)) {
                AppUtils.showLoginDialog(activity);
            } else {
                isNavigating = true;

                // Both ids go into the extras whichever screen is chosen; MainActivity receives
                // the screen name as targetFragment.
                Bundle bundle = MessageUtils.createBundle("targetFragment", targetFragment);
                bundle.putInt("lifePlanUserId", lifePlanFeedItem.getLifePlanUserId());
                bundle.putInt("blogId", blogId);

                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }
}
