/*
 * Shows a search screen that loads a list of blogs and search conditions from the server, then
 * turns a typed or spoken query into a launch of a new MainActivity targeting
 * SearchResultFragment. ButterKnife fills the views in onCreateView. onViewCreated then sets up
 * the header and the keyboard search action and starts loadSearchMain, whose observer fills two
 * RecyclerViews with adapters that call back into this fragment. The keyboard search key, the
 * search icon and a finished speech recognition each store text in query and call performSearch.
 * performSearch rejects an empty query and checks login before starting the activity. isNavigating
 * is set before each launch and cleared in onResume.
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

import app.util.AppUtils;

import app.common.MessageUtils;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.SearchCondition;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.BlogSearchAdapter;
import com.pelvovo.android.atomypp.views.adapters.SearchAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchFragment extends BaseFragment implements BlogSearchAdapter.OnItemClickListener, SearchAdapter.OnSearchQueryClickListener {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_layout)
    public ConstraintLayout mHeaderLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_layout)
    public ConstraintLayout mHeaderLeftLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_left_image_view)
    public ImageView mHeaderLeftImageView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_layout)
    public ConstraintLayout mHeaderCenterLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.query_app_compat_edit_text)
    public AppCompatEditText mQueryAppCompatEditText;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.mic_image_view)
    public ImageView mMicImageView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.search_tab_text_view)
    public TextView mSearchTabTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.search_tab_line)
    public View mSearchTabLine;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.blog_recycler_view)
    public RecyclerView mBlogRecyclerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.search_recycler_view)
    public RecyclerView mSearchRecyclerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_indicator_layout)
    public ConstraintLayout mLoadingIndicator;

    /**
     * Set true when a speech request is launched, and false again on any result, cancellation or
     * launch failure. onMicClicked uses it to choose between clearing the flag and starting a new
     * request.
     */
    public boolean isMicActive = false;

    /**
     * Holds the response stored by onNext in loadSearchMain. If onComplete finds it null, the call
     * finished without emitting a response.
     */
    public ApiResponse searchData = null;
    /**
     * This is the message passed to AppUtils.showError. It holds the server's message when that
     * message is non-empty, and the generic exception text otherwise.
     */
    public String errorMessage = "";

    /**
     * Set just before performSearch or onItemClick starts MainActivity, and reset when this
     * fragment resumes.
     */
    public boolean isNavigating = false;
    /**
     * Carries the text that performSearch sends as the "query" extra. Before each call it is
     * rewritten from the edit field or from the first speech candidate.
     */
    public String query = "";

    // region Fragment life cycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with attachToRoot false because the fragment framework attaches
        // the returned view itself.
        final View rootView = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding fills every @BindView field and click handler before onViewCreated dereferences
        // them. setDebug(false) turns off ButterKnife's debug logging.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog13));
        // Only IME_ACTION_SEARCH is consumed. Returning false for any other action leaves it to
        // the editor's default handling.
        mQueryAppCompatEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isHandled = false;

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    query = String.valueOf(mQueryAppCompatEditText.getText());
                    performSearch();

                    isHandled = true;
                }

                return isHandled;
            }
        });

        // The request starts only after the header and listeners are set, so mLoadingIndicator is
        // already bound when loadSearchMain shows it.
        loadSearchMain();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the flag is already false, so this only matters when the user
        // returns from a launched activity.
        if (isNavigating) {
            isNavigating = false;
        }
    }

    // endregion

    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /**
     * A tap while isMicActive is true only clears the flag. Otherwise it starts free-form
     * recognition in the device's default locale. If no activity can handle the intent, the catch
     * resets the flag, shows the mic-off icon and tells the user the feature is not supported.
     */
    @OnClick(R.id.mic_image_view)
    @SuppressLint("NonConstantResourceId")
    public void onMicClicked() {
        if (isMicActive) {
            isMicActive = false;
            mMicImageView.setImageResource(R.drawable.ic_mic);
        } else {
            isMicActive = true;
            mMicImageView.setImageResource(R.drawable.ic_mic);

            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());

            try {
                // Result arrives in onActivityResult with request code 100
                activity.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException ex) {
                isMicActive = false;
                mMicImageView.setImageResource(R.drawable.ic_mic_off);
                AppUtils.showMessageDialog(activity, activity.getString(R.string.text_not_supported_language), "", false);
            }
        }
    }

    @OnClick(R.id.search_tab_text_view)
    @SuppressLint("NonConstantResourceId")
    public void onSearchTabClicked() {

    }

    /**
     * Takes the same path as the keyboard search action: it copies the field into query and calls
     * performSearch.
     */
    @OnClick(R.id.search_image_view)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClicked() {
        query = String.valueOf(mQueryAppCompatEditText.getText());
        performSearch();
    }

    /**
     * A null item is ignored, and a blog that does not exist shows a dialog instead. Otherwise
     * login is checked and, when login is not required, a new MainActivity starts with
     * targetFragment "BlogDetailsFragment" and the blog's id under "blogId".
     */
    @Override
    public void onItemClick(Blog data, int index, View view) {
        if (data != null) {
            if (data.isBlogExist()) {
                if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
                    AppUtils.showLoginDialog(activity);
                } else {
                    isNavigating = true;

                    Bundle args = MessageUtils.createBundle("targetFragment", "BlogDetailsFragment");
                    args.putInt("blogId", data.getBlogId());

                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.putExtras(args);
                    activity.startActivity(intent);
                }
            } else {
                AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_blog118), "", true);
            }
        }
    }

    /**
     * Only request code 100 is handled. A result other than RESULT_OK, or an OK result without an
     * EXTRA_RESULTS list, only resets the mic state. requireNonNull throws NullPointerException if
     * an OK result carries no Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Speech recognition result
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (Objects.requireNonNull(data).getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                    ArrayList<String> speechRecognizedDatas = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

                    if (speechRecognizedDatas != null) {
                        isMicActive = false;
                        mMicImageView.setImageResource(R.drawable.ic_mic);

                        // RecognizerIntent lists candidates best first, so index 0 is the most
                        // likely transcription. It is shown in the field and then searched.
                        query = speechRecognizedDatas.get(0);
                        mQueryAppCompatEditText.setText(query);

                        performSearch();
                    }
                } else {
                    isMicActive = false;
                    mMicImageView.setImageResource(R.drawable.ic_mic);
                }
            } else {
                isMicActive = false;
                mMicImageView.setImageResource(R.drawable.ic_mic);
            }
        }
    }

    // region Api loading

    public final void loadSearchMain() {
        final ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://api.shop.example/", "getSearchMain", "");

        // The indicator is hidden again in onError or onComplete. RxJava ends a stream with
        // exactly one of the two, so every outcome hides it.
        mLoadingIndicator.setVisibility(View.VISIBLE);

        DisposableObserver observer = new DisposableObserver() {
            @Override
            public void onNext(@NonNull Object data) {
                // onNext only stores the response. All view work waits for onComplete, so the
                // response is handled once, after the stream has ended.
                searchData = (ApiResponse) data;
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                mLoadingIndicator.setVisibility(View.GONE);

                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                // The defaults avoid dereferencing a null response, and the null check below runs
                // first, so a default status of 0 is never read as success. For example, a
                // response with status 3 and message "Bad" reaches showError(activity, 3, "Bad").
                int responseStatusCode = searchData != null ? searchData.getResponseStatusCode() : 0;
                String message = searchData != null ? searchData.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message))
                    errorMessage = message;

                if (searchData != null) {
                    if (responseStatusCode == 0) {
                        List<Blog> blogs = searchData.getBlogList();
                        List<SearchCondition> searchConditions = searchData.getSearchList();

                        // A list gets a fresh vertical LinearLayoutManager and adapter only when
                        // the server sent that list. A null list leaves its RecyclerView
                        // unchanged.
                        if (blogs != null) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            mBlogRecyclerView.setLayoutManager(linearLayoutManager);

                            BlogSearchAdapter adapter = new BlogSearchAdapter(activity);
                            mBlogRecyclerView.setAdapter(adapter);
                            adapter.setNewData(blogs);
                            adapter.itemClickListener = SearchFragment.this;
                        }

                        if (searchConditions != null) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                            mSearchRecyclerView.setLayoutManager(linearLayoutManager);

                            SearchAdapter adapter = new SearchAdapter(activity);
                            mSearchRecyclerView.setAdapter(adapter);
                            adapter.setNewData(searchConditions);
                            adapter.queryClickListener = SearchFragment.this;
                        }

                        // On success the blog list is hidden and the search-condition list is
                        // shown, whichever lists actually arrived.
                        mBlogRecyclerView.setVisibility(View.GONE);
                        mSearchRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        AppUtils.showError(activity, responseStatusCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };
        // The request runs on the IO scheduler and callbacks arrive on the main thread, so the
        // observer can touch views directly. The observer is also added to the inherited
        // disposables collection.
        api.getSearchMain()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    // endregion

    // region Private methods

    public final void performSearch() {
        // TextUtils.isEmpty treats null and "" alike, so both show the input prompt, while " "
        // passes. For example, the query "soap" starts MainActivity with targetFragment
        // "SearchResultFragment" and query "soap".
        if (!TextUtils.isEmpty(query)) {
            if (AppUtils.isLoginRequired(activity, "SearchResultFragment")) {
                AppUtils.showLoginDialog(activity);
            } else {
                isNavigating = true;

                Bundle args = MessageUtils.createBundle("targetFragment", "SearchResultFragment");
                args.putString("query", query);

                Intent intent = new Intent(activity, MainActivity.class);
                intent.putExtras(args);
                activity.startActivity(intent);
            }
        } else {
            AppUtils.showMessageDialog(activity, activity.getString(R.string.text_input_search), "", true);
        }
    }

    // endregion
}
