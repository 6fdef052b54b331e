/*
 * Shows a paged list of life plans fetched from the API and opens another screen when a plan or
 * its user is tapped. Once the view exists, onViewCreated sets up the header and requests page 1.
 * loadLifePlan runs the request on an IO thread and handles the result on the main thread. There,
 * the first page builds a fresh layout manager and adapter, and later pages are appended to that
 * adapter. The scroll listener is attached only after page 1 returns a list; it raises currentPage
 * and loads again when the last item comes into view, while isLoading and totalPages prevent
 * duplicate or extra requests. Both tap handlers either show a login dialog or start MainActivity
 * with extras naming the target fragment.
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
import app.api.model.LifePlan;

import app.common.MessageUtils;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.LifePlan2Adapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

public class LifePlanListFragment extends BaseFragment implements LifePlan2Adapter.OnLifePlanClickListener, LifePlan2Adapter.OnUserClickListener{
    public LifePlan2Adapter lifePlanAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Holds the latest value delivered by onNext, which onComplete then reads; it is null until a
     * request first emits, and a failed request leaves the previous value in place.
     */
    public ApiResponse response = null;
    /**
     * Each completed request resets this to the generic exception text, then replaces it with the
     * server message when that message is non-empty.
     */
    public String errorMessage = "";
    /**
     * Set just before MainActivity is started from a tap, and cleared again in onResume.
     */
    public boolean dispatchingPressed = false;
    /**
     * Page count reported by the server; it stays 0 until a successful response, so the scroll
     * listener asks for nothing before then.
     */
    public int totalPages = 0;
    /**
     * 1-based number of the page last requested; raised before the next page loads and lowered
     * again if that request fails.
     */
    public int currentPage = 1;
    /**
     * True while a page request is in flight, so the scroll listener does not start another one.
     */
    private boolean isLoading = false;

    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") public TextView mHeaderCenterTextView;
    /**
     * Shown only while page 1 loads and hidden when any request ends, whether it succeeded or
     * failed.
     */
    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLoadingIndicator;

    @BindView(R.id.recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mRecyclerView;
    @BindView(R.id.no_data_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mNoDataLayout;
    @BindView(R.id.no_data_text_view) @SuppressLint("NonConstantResourceId") public TextView mNoDataTextView;

    public LifePlanListFragment(){}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_plan_list, container, false);
        // Fills the @BindView fields from the inflated layout; they are null until this runs, so
        // view setup is done in onViewCreated.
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
        if(dispatchingPressed) {
            dispatchingPressed = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.ic_baseline_arrow_back_24);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_life_plan2));
        // Requests currentPage, which is 1 for a new instance, so the first call takes the
        // loading-indicator and adapter-setup path.
        loadLifePlan();
    }

    /**
     * The view binding attaches this to the header's left layout, so a tap on the back arrow area
     * calls the activity's onBackPressed.
     */
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    // Recycler View OnScrollListener
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // Loads the next page once the last adapter item is visible. For example, 10 visible
            // children starting at position 15 with 25 items gives 25 >= 25, so the next page is
            // fetched if totalPages exceeds currentPage and no request is running. The >= 0 check
            // skips the -1 position returned when nothing is laid out.
            if (totalPages > currentPage && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0 && !isLoading) {
                // Raised before the call because loadLifePlan requests whatever page currentPage
                // holds.
                currentPage++;
                loadLifePlan();
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    public final void loadLifePlan() {

        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "getLifePlan", "");
        // Set before subscribing and cleared in both onError and onComplete, which blocks the
        // scroll listener for the whole request.
        isLoading = true;

        // Only the first page shows the loading indicator; later pages load while the existing
        // list stays in place.
        if(currentPage == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        // Get LifePlan list from web api
        DisposableObserver<ApiResponse> callback = new DisposableObserver<ApiResponse>() {
            @Override
            public void onNext(@NonNull ApiResponse response) {
                // Only stores the response; all view work waits for onComplete.
                LifePlanListFragment.this.response = response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Rolls back the page raised by the scroll listener, so the next scroll retries
                // the same page; page 1 never drops below 1.
                isLoading = false;
                if (currentPage > 1) {
                    currentPage--;
                }
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                isLoading = false;
                mLoadingIndicator.setVisibility(View.GONE);
                // A null response maps to status 0 here but is handled separately below, so status
                // 0 means success only when a response was received.
                int statusCode = response != null ? response.getResponseStatusCode() : 0;
                String message = response != null ? response.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if(!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }
                if(response != null) {
                    if(statusCode == 0) {
                        // The first page rebuilds the layout manager and adapter from scratch,
                        // which discards any rows shown before.
                        if(currentPage == 1) {
                            List<LifePlan> result = response.getLifePlanList();
                            totalPages = response.getTotalPage();
                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            lifePlanAdapter = new LifePlan2Adapter(activity);
                            mRecyclerView.setAdapter(lifePlanAdapter);
                            // A null list counts as no data, while an empty non-null list still
                            // takes this branch. The scroll listener is attached only here, so
                            // paging never starts unless page 1 returned a list, and layoutManager
                            // is always set before the listener reads it.
                            if(result != null) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataLayout.setVisibility(View.GONE);
                                lifePlanAdapter.setNewData(result);
                                lifePlanAdapter.clickListener = LifePlanListFragment.this;
                                lifePlanAdapter.userClickListener = LifePlanListFragment.this;
                                mRecyclerView.addOnScrollListener(scrollListener);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);
                                mNoDataTextView.setText(activity.getString(R.string.text_no_data));
                            }
                        } else {
                            List<LifePlan> result = response.getLifePlanList();
                            // totalPages is refreshed on every page, so a changed server total
                            // moves the point where paging stops.
                            totalPages = response.getTotalPage();
                            if(result != null) {
                                // A null list on a later page adds nothing, and currentPage stays
                                // advanced.
                                lifePlanAdapter.addData(result);
                            }
                        }
                    } else {
                        // For a non-zero status, the code and the message chosen above are passed
                        // on for display.
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                } else {
                    // The request completed but nothing was emitted, so it is reported like a
                    // network failure.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        // Runs the request on the IO scheduler and delivers callbacks on the main thread, which
        // they need because they change views.
        apiService.getLifePlans(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
        // Adds the observer to the disposables collection inherited from BaseFragment.
        disposables.add(callback);
    }

    @Override
    public void onLifePlanClick (LifePlan lifePlanes, int position, View itemView){
        // Taps on rows without a plan are ignored.
        if(lifePlanes == null) return;

        if(AppUtils.isLoginRequired(activity, "LifePlanDetailsFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            // dispatching is pressed
            dispatchingPressed = true;

            // The started MainActivity receives targetFragment and lifePlanId as extras.
            Bundle args = MessageUtils.createBundle("targetFragment", "LifePlanDetailsFragment");
            args.putInt("lifePlanId", lifePlanes.getLifePlanId());
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onUserClick (LifePlan lifePlanes, int position, View itemView){
        if(lifePlanes == null) return;

        // A positive blogId sends the tap to the blog screen and anything else to the user details
        // screen. For example, blogId 12 picks BlogLifePlanFragment and 0 keeps
        // LifePlanUserDetailsFragment. The login check uses whichever name is chosen.
        int blogId = lifePlanes.getBlogId();
        String targetFragment = "LifePlanUserDetailsFragment";
        if(blogId > 0) {
            targetFragment = "BlogLifePlanFragment";
        }

        if(AppUtils.isLoginRequired(activity, targetFragment)) {
            AppUtils.showLoginDialog(activity);
        } else {
            // dispatching is pressed
            dispatchingPressed = true;

            Bundle args = MessageUtils.createBundle("targetFragment", targetFragment);
            args.putInt("lifePlanUserId", lifePlanes.getLifePlanUserId());
            // blogId is passed even when it is 0 and the user details screen was chosen.
            args.putInt("blogId", blogId);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(args);
            activity.startActivity(intent);
        }
    }

}
