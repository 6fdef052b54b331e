/*
 * A screen that lists the user's push notices, fetched one page at a time through ApiService.
 * onViewCreated fills in the header and calls loadMessages for page 1. loadMessages sends the
 * request on an IO thread and keeps the emitted response in onNext; onComplete then builds the
 * list on the first page or appends to it on later pages. The scroll listener raises currentPage
 * and calls loadMessages when the list end is visible and more pages remain, with isLoadingPage
 * blocking overlapping requests. onCreate registers the fragment as the activity's back-press
 * handler, and handleBackPress chooses between relaunching MainActivity and the default back
 * behaviour.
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

import app.util.AppUtils;
import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.PushNotice;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.MyMessageAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Shows the user's received messages and loads further pages while scrolling.
 */
public class MyMessageFragment extends BaseFragment implements MyMessageAdapter.MessageActionListener,
        MainActivity.BackPressHandler {

    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") public TextView mHeaderCenterTextView;
    @BindView(R.id.recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mRecyclerView;
    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLoadingIndicator;

    /**
     * Created only after the first page succeeds. Later pages append to this same instance instead
     * of replacing it.
     */
    public MyMessageAdapter messageAdapter;
    /**
     * Read by scrollListener. The listener is only attached after this is assigned in onComplete,
     * so it is set whenever onScrolled runs.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Last item emitted by a page request. onNext writes it and onComplete reads it once the
     * stream finishes.
     */
    public ApiResponse response = null;
    public String errorMessage = "";
    public boolean reloadPending = false;
    /**
     * Total page count reported by the server, refreshed on every successful page. For example,
     * pageCount 3 and currentPage 2 means one more page can still be requested.
     */
    public int pageCount = 0;
    /**
     * 1-based index of the page being requested. The scroll listener raises it before a request
     * and onError lowers it again.
     */
    public int currentPage = 1;
    /**
     * Taken from the "isFirebaseCloudMessaging" argument. It decides both badge clearing and what
     * back does.
     */
    public boolean openedFromFcm = false;
    public Blog pagination = null;
    /**
     * True while a request is in flight. The scroll listener checks it so that repeated scroll
     * events cannot start a second request for the next page.
     */
    private boolean isLoadingPage = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.fragment_my_message, container, false);
        // Fills the @BindView fields and wires onBackClicked through the generated
        // MyMessageFragment_ViewBinding.
        ButterKnife.bind(this, viewRoot);
        ButterKnife.setDebug(false);
        return viewRoot;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((MainActivity) activity).backPressHandler = this;

        if (getArguments() != null) {
            // getBoolean yields false when the key is absent, so a plain launch counts as not
            // opened from a notification.
            openedFromFcm = getArguments().getBoolean("isFirebaseCloudMessaging");

            if (openedFromFcm) {
                // Clears the launcher icon badge count when the screen was reached from a
                // notification.
                ShortcutBadger.removeCount(activity);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (reloadPending) {
            reloadPending = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The left header area is wired to onBackClicked by the binding class.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.label_notification_list));

        // Runs after binding, so the views are available. currentPage is still 1 here, so the
        // loading indicator is shown.
        loadMessages();
    }

    public final void loadMessages() {
        ApiService api = AppUtils.createApiService(activity, ApiService.class,
                "https://api.example/", "getMeMessage", "");

        // The full-screen indicator appears only for the first page. Later pages load without it.
        if (currentPage == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        // Set before subscribing, so scroll callbacks that arrive while the request runs cannot
        // trigger another load.
        isLoadingPage = true;
        // The network call runs on the IO scheduler and the callbacks are delivered on the main
        // thread, where the views may be touched.
        Observable<ApiResponse> requester = api.getMessages(currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver callback = new DisposableObserver() {
            @Override
            public void onComplete() {
                isLoadingPage = false;
                mLoadingIndicator.setVisibility(View.GONE);

                int statusCode = response != null ? response.getResponseStatusCode() : 0;
                String statusContent = response != null ? response.getMessage() : null;
                // Starts from a generic error text and uses the server's message instead when it
                // is non-empty.
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(statusContent)) {
                    errorMessage = statusContent;
                }

                if (response != null) {
                    if (statusCode == 0) {
                        // The first page installs a new layout manager and adapter on the
                        // RecyclerView.
                        if (currentPage == 1) {
                            List<PushNotice> pushNoticeList = response.getMessageList();
                            pagination = response.getMyBlogData();
                            pageCount = response.getTotalPage();

                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);

                            messageAdapter = new MyMessageAdapter(activity);
                            mRecyclerView.setAdapter(messageAdapter);

                            if (pushNoticeList != null) {
                                messageAdapter.setNewData(pushNoticeList);
                                messageAdapter.listener = MyMessageFragment.this;

                                // Paging is enabled only when the first page returned a list. With
                                // a null list, no scroll listener is added and no more pages are
                                // requested.
                                mRecyclerView.addOnScrollListener(scrollListener);
                            }
                        } else {
                            List<PushNotice> pushNoticeList = response.getMessageList();
                            pageCount = response.getTotalPage();

                            if (pushNoticeList != null) {
                                messageAdapter.addData(pushNoticeList);
                            }
                        }
                    } else {
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                } else {
                    // The stream completed with no response emitted, which is reported as a
                    // connection failure.
                    Toast.makeText(activity,
                            activity.getString(R.string.error_message_network_connection_fail),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNext(@NonNull Object result) {
                response = (ApiResponse) result;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isLoadingPage = false;
                // Undoes the increment made by the scroll listener, so the next trigger asks for
                // the same page again. For example, if page 3 fails, currentPage goes back to 2
                // and the next scroll requests 3. Page 1 is never decremented.
                if (currentPage > 1) {
                    --currentPage;
                }
                mLoadingIndicator.setVisibility(View.GONE);

                Toast.makeText(activity,
                        activity.getString(R.string.error_message_network_connection_fail),
                        Toast.LENGTH_SHORT).show();
            }
        };
        requester.subscribe(callback);
        // Added to the inherited disposables collection so that the subscription can be disposed
        // together with the fragment's others.
        disposables.add(callback);
    }

    @OnClick(R.id.header_left_layout) @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /**
     * Requests the next page once the end of the list is reached.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

            // No request is made once the last page is loaded or while one is pending.
            if (pageCount > currentPage && !isLoadingPage) {
                // The last item is on screen. For example, with 20 items, first visible position
                // 15 and 5 visible children, 15 + 5 >= 20 triggers a load.
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                    // findFirstVisibleItemPosition returns -1 (NO_POSITION) when nothing is laid
                    // out, and that case is skipped.
                    if (pastVisibleItems >= 0) {
                        ++currentPage;

                        loadMessages();
                    }
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void handleBackPress() {
        // When opened from a notification, back starts MainActivity with targetFragment
        // "MainFragment". Otherwise the handler is cleared while the activity's onBackPressed runs
        // and then restored, so the fragment is registered again after that call returns.
        if (openedFromFcm) {
            Bundle bundle = new Bundle();
            bundle.putString("targetFragment", "MainFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            ((MainActivity) activity).backPressHandler = null;
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }
}
