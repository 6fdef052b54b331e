/*
 * Shows a paged, vertically scrolling list of the life plan users the member has liked, and opens
 * a detail screen when one is tapped. onViewCreated sets up the header and calls loadLifePlans for
 * page 1. That first load builds the layout manager, the adapter, a count header row and the
 * scroll listener. The scroll listener then raises currentPage and calls loadLifePlans again, and
 * later pages are appended to the same adapter. The request callbacks and the scroll listener
 * share currentPage, totalPages, isLoadingPage and response, all on the main thread.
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
import app.util.AppUtils;
import app.util2.FormatUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LifePlanUserAdapter;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

@SuppressLint("NonConstantResourceId")
public class MyLikeLifePlanUserFragment extends BaseFragment implements LifePlanUserAdapter.OnUserClickListener {
    @BindView(R.id.header_layout)
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout)
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view)
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout)
    public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout)
    public ConstraintLayout mNoDataLayout;
    @BindView(R.id.no_data_text_view)
    public TextView mNoDataTextView;
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;

    /**
     * Created only after the first page succeeds. The scroll listener reads it, which is safe
     * because that listener is attached in the same step.
     */
    public LinearLayoutManager layoutManager;
    public LifePlanUserAdapter lifePlanAdapter;
    /**
     * Holds the last item delivered by onNext, and onComplete reads it. The field is never reset
     * between requests.
     */
    public ApiResponse response = null;
    /**
     * Holds the text used for non-zero status codes: the server's message if it has one, otherwise
     * a generic exception string.
     */
    public String errorMessage = "";
    /**
     * Set just before another MainActivity is started, and cleared again in onResume.
     */
    public boolean pendingNavigation = false;
    /**
     * Page count reported by the server. It stays 0 until a request succeeds, so until then the
     * scroll condition totalPages > currentPage stays false and no further pages load.
     */
    public int totalPages = 0;
    /**
     * The page number is 1-based. A value of 1 sends loadLifePlans down the first-load path, which
     * builds the list from scratch.
     */
    public int currentPage = 1;
    /**
     * True while a page request is in flight, so scrolling does not request another page.
     */
    private boolean isLoadingPage = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_post_comment, container, false);
        // Fills the @BindView fields before onViewCreated uses them. If a bound view is missing
        // from the layout, this throws.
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
        if (pendingNavigation) {
            pendingNavigation = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //set header
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog57));

        //get life plan user list
        loadLifePlans();
    }

    /**
     * Requests the page named by currentPage, so callers must set currentPage before calling. Only
     * page 1 builds the list; every later page appends.
     */
    public final void loadLifePlans() {
        final CompositeDisposable disposables;
        final Observable<ApiResponse> request;
        final DisposableObserver callback;

        //create api service
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.service.example/", "getMeLifeLikePlanMain", "");

        //prepare observer
        disposables = this.disposables;
        // Set before subscribing, so scroll events during the request cannot start a second load
        // of the same page.
        isLoadingPage = true;
        // The full-screen spinner appears only for the first page. Later pages load under the list
        // that is already shown.
        if (currentPage == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }
        // The network call runs on the io scheduler, and the callbacks come back on the main
        // thread because they update views.
        request = apiService.getLikedLifePlanMain(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        callback = new DisposableObserver() {
            @Override
            public void onError(@NonNull Throwable e) {
                isLoadingPage = false;
                // Undoes the increment made by the scroll listener, so the failed page is
                // requested again on the next qualifying scroll. For example, a scroll raises the
                // page from 2 to 3, the request fails, and currentPage returns to 2.
                if (currentPage > 1) {
                    currentPage--;
                }
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onComplete() {
                isLoadingPage = false;
                mLoadingIndicator.setVisibility(View.GONE);

                // A status of 0 means success. A null response also yields 0 here, but the null
                // branch below handles that case before the status is checked.
                int statusCode = response != null ? response.getResponseStatusCode() : 0;
                String message = response != null ? response.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (response != null) {
                    if (statusCode == 0) {
                        // On the first page the layout manager and adapter are created fresh and
                        // put on the RecyclerView before any data is added.
                        if (currentPage == 1) {
                            List<LifePlanFeedItem> lifePlanUserList = response.getLifePlanUserList();
                            totalPages = response.getTotalPage();

                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            lifePlanAdapter = new LifePlanUserAdapter(activity, 50, 50);
                            mRecyclerView.setAdapter(lifePlanAdapter);

                            // Only a null list shows the no-data panel. An empty list still shows
                            // the RecyclerView, with a header whose count is zero.
                            if (lifePlanUserList != null) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataLayout.setVisibility(View.GONE);

                                View headerView = activity.getLayoutInflater()
                                        .inflate(R.layout.item_my_like_life_plan_user_header, mRecyclerView, false);
                                HtmlTextView titleHtmlTextView = headerView.findViewById(R.id.title_html_text_view1);
                                // The count in the header comes from the size of the first page's
                                // list only, so it does not grow as more pages are appended.
                                titleHtmlTextView.setHtml(String.format(getString(R.string.text_guide_blog58), FormatUtils.formatCount(lifePlanUserList.size())));
                                lifePlanAdapter.addHeaderView(headerView);
                                lifePlanAdapter.setNewData(lifePlanUserList);
                                // Registers this fragment as the adapter's listener, so taps on
                                // items reach onUserClick.
                                lifePlanAdapter.clickListener = MyLikeLifePlanUserFragment.this;

                                // The scroll listener is attached only after the first page has
                                // loaded, because it depends on layoutManager and totalPages being
                                // set.
                                mRecyclerView.addOnScrollListener(scrollListener);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);
                                mNoDataTextView.setText(activity.getString(R.string.text_no_data));
                            }
                        } else {
                            List<LifePlanFeedItem> lifePlanUserList = response.getLifePlanUserList();
                            // totalPages is refreshed from every page's response, so the scroll
                            // limit follows the server's latest count.
                            totalPages = response.getTotalPage();
                            if (lifePlanUserList != null) {
                                lifePlanAdapter.addData(lifePlanUserList);
                            }
                        }
                    } else {
                        // A non-zero status passes errorMessage, which is the server's message or
                        // the generic fallback, to the shared error display.
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(@NonNull Object object) {
                // The observer is declared raw, so each item arrives as an Object and is cast to
                // ApiResponse.
                ApiResponse apiResponse = (ApiResponse) object;
                response = apiResponse;
            }
        };

        //make request and handle callback
        request.subscribe(callback);
        // Adding the observer to the fragment's composite lets the request be cancelled along with
        // the fragment's other subscriptions.
        disposables.add(callback);
    }

    /**
     * Chooses the destination screen from the item, checks whether login is required, and starts
     * MainActivity with the chosen destination and ids as extras. A null item does nothing.
     */
    @Override
    public void onUserClick(LifePlanFeedItem item, int position, View userView) {
        if (item != null) {
            int lifePlanUserId = item.getLifePlanUserId();
            int blogId = item.getBlogId();

            //prepare essential data and pass to target fragment
            String target = "LifePlanUserDetailsFragment";
            // An item with a positive blog id opens the blog screen, and any other item opens the
            // user details screen. Both ids are sent either way.
            if (blogId > 0) {
                target = "BlogLifePlanFragment";
            }

            // If the chosen destination needs login, the login dialog is shown and navigation
            // stops, leaving pendingNavigation unchanged.
            if (AppUtils.isLoginRequired(activity, target)) {
                AppUtils.showLoginDialog(activity);
                return;
            }

            pendingNavigation = true;
            Bundle bundle = new Bundle();
            bundle.putString("targetFragment", target);
            bundle.putInt("lifePlanUserId", lifePlanUserId);
            bundle.putInt("blogId", blogId);

            Intent gameIntent = new Intent(activity, MainActivity.class);
            gameIntent.putExtras(bundle);
            activity.startActivity(gameIntent);
        }
    }

    /**
     * handle scroll, loading next page
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The childCount of the layout manager counts only attached children, while itemCount
            // counts every adapter item.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Loads the next page when the last item is in view, no request is in flight, more
            // pages remain, and a visible position exists. For example, 5 visible items starting
            // at position 15 out of 20 total gives 15 + 5 = 20 ≥ 20, so the next page loads.
            if (!isLoadingPage && totalPages > currentPage && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0) {
                currentPage = currentPage + 1;
                loadLifePlans();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    @OnClick(R.id.header_left_layout)
    public void onBackClicked() {
        activity.onBackPressed();
    }
}
