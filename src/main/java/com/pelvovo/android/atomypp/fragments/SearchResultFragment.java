/*
 * Shows a paged list of blog search results with a query box, voice input and a back button.
 * onCreate takes the query and sort order from the arguments, and onViewCreated puts the query in
 * the box and calls loadResults for page 1. loadResults posts a SearchCondition through ApiService
 * on an io thread; onNext keeps the response in searchResponse and onComplete applies it. A
 * successful first page rebuilds the adapter and attaches scrollListener, which raises page and
 * calls loadResults again near the list end while no request is running and page is below
 * totalPage.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.SearchCondition;
import app.api.ApiService;

import app.util.AppUtils;

import app.common.MessageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.BlogSearchAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Becomes the adapter's item click listener once a first page with a list arrives, so onItemClick
 * gets taps on result rows.
 */
public class SearchResultFragment extends BaseFragment implements BlogSearchAdapter.OnItemClickListener {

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

    @BindView(R.id.query_app_compat_edit_text)
    @SuppressLint("NonConstantResourceId")
    public AppCompatEditText mQueryAppCompatEditText;

    @BindView(R.id.mic_image_view)
    @SuppressLint("NonConstantResourceId")
    public ImageView mMicImageView;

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
     * Both are replaced on each successful page-1 response; later pages append to the same
     * adapter, so appending depends on a page-1 load having built it first.
     */
    public BlogSearchAdapter searchAdapter;
    public LinearLayoutManager layoutManager;

    /**
     * Toggled by mic taps, and cleared again when recognition returns or cannot be started.
     */
    public boolean isListening = false;

    /**
     * Set by onNext and read by onComplete of the request that delivered it.
     */
    public ApiResponse searchResponse = null; //API
    public String errorMessage = "";
    public boolean navigatingToBlog = false;
    /**
     * totalPage is taken from each successful response, and page is the 1-based page in flight or
     * last loaded. While totalPage is 0, the scroll check totalPage > page fails, so no further
     * page loads until a response sets it.
     */
    public int totalPage = 0;
    public int page = 1;
    /**
     * True from the start of loadResults until onComplete or onError, so scrollListener cannot
     * start overlapping requests.
     */
    public boolean isLoading = false;

    //Search information
    public String orderBy = "new";
    /**
     * Defaults kept when the fragment arguments leave out 'query' or 'orderBy' or give them empty.
     */
    public String query = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each argument replaces its default only when non-empty, so an empty 'orderBy' leaves
        // 'new' in place.
        if (getArguments() != null) {
            if (!TextUtils.isEmpty(getArguments().getString("query"))) {
                query = getArguments().getString("query");
            }
            if (!TextUtils.isEmpty(getArguments().getString("orderBy"))) {
                orderBy = getArguments().getString("orderBy");
            }
        }
        if (TextUtils.isEmpty(orderBy)) {
            orderBy = "new";
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_search_result, container, false);

        // Binds the annotated view fields and wires the @OnClick methods.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.ic_back);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog13));

        // The keyboard's search action copies the box text into query and submits it; any other
        // action returns false, so its default handling still runs.
        mQueryAppCompatEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = String.valueOf(mQueryAppCompatEditText.getText());
                    submitSearch();
                    handled = true;
                }
                return handled;
            }
        });

        // Set before loadResults so the box shows the query that the first page is fetched for.
        mQueryAppCompatEditText.setText(query);

        // Loads page 1 with the argument values; unlike submitSearch, it does not reject an empty
        // query.
        loadResults();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (navigatingToBlog) {
            navigatingToBlog = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.header_left_layout)
    public void onBackClicked() {
        activity.onBackPressed();
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.search_image_view)
    public void onSearchClicked() {
        query = String.valueOf(mQueryAppCompatEditText.getText());
        submitSearch();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.mic_image_view)
    public void onMicClicked() {
        // A second tap while listening only resets the flag; otherwise a free-form recognizer is
        // started in the device locale, with request code 100, which onActivityResult checks.
        if (isListening) {
            isListening = false;
            mMicImageView.setImageResource(R.drawable.ic_mic);

        } else {
            isListening = true;
            mMicImageView.setImageResource(R.drawable.ic_mic);

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

            try {
                activity.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                isListening = false;
                mMicImageView.setImageResource(R.drawable.ic_mic_off);

                AppUtils.showMessageDialog(activity, activity.getString(R.string.text_not_supported_language), "", false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled, and each outcome clears isListening. On RESULT_OK,
        // Objects.requireNonNull throws if data is null. The first recognized phrase becomes the
        // query, is shown in the box and is submitted.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (Objects.requireNonNull(data).getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                    ArrayList<String> resultData = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    if (resultData != null) {
                        isListening = false;
                        mMicImageView.setImageResource(R.drawable.ic_mic);

                        query = resultData.get(0);
                        mQueryAppCompatEditText.setText(query);
                        submitSearch();
                    }
                } else {
                    isListening = false;
                    mMicImageView.setImageResource(R.drawable.ic_mic);
                }
            } else {
                isListening = false;
                mMicImageView.setImageResource(R.drawable.ic_mic);
            }
        }
    }

    //Search related operations: loads the next page once the list is scrolled to its end
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The end is reached when the visible rows reach the last item, e.g. 5 visible from
            // position 15 of 20 gives 20 >= 20 and requests page + 1 if totalPage allows it.
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            // findFirstVisibleItemPosition returns -1 when nothing is laid out, which the last
            // check excludes.
            if (!isLoading && (totalPage > page) && (visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0) {
                page += 1;
                loadResults();
            }
        }
    };

    public final void submitSearch() {
        if (!TextUtils.isEmpty(query)) {
            AppUtils.hideKeyboard(activity, mQueryAppCompatEditText);

            // Detached so that scrolling the old list cannot ask for another page while the new
            // first page loads; onComplete attaches it again when page 1 returns a list.
            mRecyclerView.removeOnScrollListener(scrollListener);

            // Resetting to page 1 makes loadResults show the indicator and rebuild the list
            // instead of appending to it.
            page = 1;
            totalPage = 0;

            loadResults();
        } else {
            // An empty query only shows a dialog, and no request is sent.
            AppUtils.showMessageDialog(activity, activity.getString(R.string.text_input_search), "", true);
        }
    }

    public final void loadResults() {
        // Set before the request so that scroll events during the call do not start another one.
        isLoading = true;
        SearchCondition search = new SearchCondition();
        search.setPage(page);
        search.setOrderBy(orderBy);
        search.setQuery(query);
        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.example/", "postSearchResult", "");

        // The full-screen indicator shows only for the first page; later pages load without it.
        if (page == 1) {
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        CompositeDisposable container = disposables;
        // The call runs on the io scheduler, and its callbacks come back on the main thread, where
        // they update the views.
        Observable<ApiResponse> request = apiService.postSearchResult(search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver callback = new DisposableObserver() {
            @Override
            public void onComplete() {
                isLoading = false;
                mLoadingIndicator.setVisibility(View.GONE);

                // A non-empty server message replaces the generic error text; a missing response
                // falls through to the network toast below.
                int responseCode = searchResponse != null ? searchResponse.getResponseStatusCode() : 0;
                String message = searchResponse != null ? searchResponse.getMessage() : null;

                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (searchResponse != null) {
                    // Response code 0 is taken as success; any other code goes to
                    // AppUtils.showError with errorMessage.
                    if (responseCode == 0) {
                        // A null list shows the no-data text, while a non-null but empty list
                        // still takes the list branch and attaches the scroll listener.
                        if (page == 1) {
                            List<Blog> blogList = searchResponse.getBlogList();
                            totalPage = searchResponse.getTotalPage();

                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            searchAdapter = new BlogSearchAdapter(activity);
                            mRecyclerView.setAdapter(searchAdapter);

                            if (blogList != null) {
                                mRecyclerView.setVisibility(View.VISIBLE);
                                mNoDataLayout.setVisibility(View.GONE);

                                searchAdapter.setNewData(blogList);
                                searchAdapter.itemClickListener = SearchResultFragment.this;

                                mRecyclerView.addOnScrollListener(scrollListener);
                            } else {
                                mRecyclerView.setVisibility(View.GONE);
                                mNoDataLayout.setVisibility(View.VISIBLE);
                                mNoDataTextView.setText(activity.getString(R.string.text_guide_search4));
                            }
                        } else {
                            // Later pages refresh totalPage and append to the adapter built for
                            // page 1; a null list adds nothing.
                            List<Blog> blogList = searchResponse.getBlogList();
                            totalPage = searchResponse.getTotalPage();

                            if (blogList != null) {
                                searchAdapter.addData(blogList);
                            }
                        }
                    } else {
                        AppUtils.showError(activity, responseCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull Object response) {
                // Only stored here; onComplete does all the processing after the stream ends.
                SearchResultFragment.this.searchResponse = (ApiResponse) response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                isLoading = false;
                // Steps page back so that the next scroll to the end asks for the failed page
                // again, e.g. a failed page 3 leaves page 2, and the next trigger requests 3 once
                // more; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                mLoadingIndicator.setVisibility(View.GONE);

                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        // The observer is subscribed first and then added to the fragment's disposables.
        request.subscribe(callback);
        container.add(callback);
    }

    @Override
    public void onItemClick(Blog searchBlog, int position, View v) {
        // A null item is ignored. Invalid contents show a dialog, and a required login shows the
        // login dialog. Otherwise MainActivity is started with targetFragment and blogId, and
        // navigatingToBlog is set until the next onResume.
        if (null != searchBlog) {

            if (searchBlog.isContentsValid()) {
                if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(activity);
                } else {
                    navigatingToBlog = true;

                    Bundle args = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    args.putInt("blogId", searchBlog.getBlogId());

                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtras(args);
                    activity.startActivity(intent);
                }
            } else {
                AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_blog118), "", true);
            }
        }
    }
}
