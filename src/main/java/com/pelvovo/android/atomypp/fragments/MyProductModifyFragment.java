/*
 * Shows partner products in a paged, searchable list. onViewCreated sets up the header and search
 * box, then loadProducts posts the current page, search text, category and sort order to the API
 * and fills a SellerProductAdapter. The first page rebuilds the layout manager, adapter and list
 * header, then attaches infiniteScrollListener, which bumps currentPage and calls loadProducts
 * again when the list end comes into view. Later pages are appended to the same adapter.
 * restartSearch, reached from a search or a reset, returns paging to page 1 before reloading, and
 * the fragment registers itself with MainActivity to intercept back presses.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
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

import app.ui.listeners.ProductCategoryClickListener3;
import app.api.model.ApiResponse;
import app.api.model.Seller;
import app.api.model.Product;
import app.util2.FormatUtils;
import com.orhanobut.dialogplus.DialogPlus;

import app.util.AppUtils;
import app.api.ApiService;

import app.common.MessageUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory1Adapter;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;
import com.pelvovo.android.atomypp.views.adapters.SellerProductAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Serves as the product-click and sale-button listener for its adapter, and as MainActivity's
 * back-press handler from onCreate onward.
 */
public class MyProductModifyFragment extends BaseFragment
        implements SellerProductAdapter.OnProductClickListener,
        SellerProductAdapter.OnSaleButtonClickListener,
        MainActivity.BackPressHandler {

    // Static Member Value
    public static final int DEFAULT_PAGE = 0;


    // Member Value
    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") public TextView mHeaderCenterTextView;

    @BindView(R.id.query_app_compat_edit_text) @SuppressLint("NonConstantResourceId") public AppCompatEditText mQueryAppCompatEditText;

    @BindView(R.id.recycler_view) @SuppressLint("NonConstantResourceId") public RecyclerView mRecyclerView;

    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") public ConstraintLayout mLoadingIndicator;


    // Product Member Value
    public SellerProductAdapter productAdapter;
    /**
     * Assigned only when page 1 completes; infiniteScrollListener reads it, and that listener is
     * attached only after the assignment.
     */
    public LinearLayoutManager layoutManager;

    public ConstraintLayout filterLayout;
    public ConstraintLayout category1ButtonLayout;
    public ConstraintLayout category1Layout;

    public ConstraintLayout category2ButtonLayout;
    public ConstraintLayout category2Layout;

    public HtmlTextView categoryTitleTextView;
    public HtmlTextView descriptionTextView;

    /**
     * While this dialog is showing, a back press dismisses it and clears the filter tags instead
     * of leaving the screen.
     */
    public DialogPlus progressDialog;

    /**
     * Written by onNext and read by onComplete of the same request; it is not cleared between
     * requests.
     */
    public ApiResponse productResponse = null;

    /**
     * Rebuilt on every completed request: the server message if it is non-empty, otherwise the
     * generic exception string.
     */
    public String errorMessage = "";

    public boolean pendingReload = false;


    /**
     * Paging state. currentPage is 1-based and starts at 1, and totalPages comes from the server.
     * More pages load only while totalPages > currentPage; for example, with 3 pages, pages 2 and
     * 3 are requested and then loading stops.
     */
    public int totalPages = 0;
    public int totalCount = 0;

    public int currentPage = 1;

    /**
     * Blocks a second page request while one is in flight; the scroll listener sets it, and both
     * onError and onComplete clear it.
     */
    private boolean loadingMore = false;

    public String searchQuery = "";

    /**
     * Loads the next page when the user scrolls the end of the list into view.
     */
    public final RecyclerView.OnScrollListener infiniteScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int autoScrollPosition = layoutManager.findFirstVisibleItemPosition();

            // Stops when no further page exists, for example when totalPages is 3 and currentPage
            // is 3.
            if(!(totalPages > currentPage)) {
                return;
            }

            // Fires once the last item is on screen; for example, 5 visible children starting at
            // position 15 give 5 + 15 >= 20 items.
            if (visibleItemCount + autoScrollPosition >= totalItemCount) {
                // findFirstVisibleItemPosition is negative when nothing is laid out, so skip then,
                // and also skip while a page is already loading.
                if(autoScrollPosition < 0 || loadingMore) {
                    return;
                }

                // The flag and page are advanced before the request; onError rolls currentPage
                // back so the same page is requested again on the next scroll.
                loadingMore = true;
                currentPage += 1;

                loadProducts();
            }
        }
    };

    public RecyclerView categoryRecyclerView;

    public LinearLayoutManager categoryLayoutManager;

    public ProductCategory1Adapter category1Adapter;
    public ProductCategory2Adapter category2Adapter;

    /**
     * Sent with every loadProducts request and reset to empty by onResetClicked;
     * ProductCategoryClickListener3 receives this fragment, and these fields are public.
     */
    public String productCategoryId = "";
    public String productSubCategoryId = "";

    public String sortOrder = "";

    /**
     * Shown as HTML in the list header by updateCategoryTitle; when it is empty, a bold default
     * label is used instead.
     */
    public String categoryTitle = "";

    /**
     * Emptied by clearFilters when a back press dismisses progressDialog.
     */
    public String filterTag1 = "";
    public String filterTag2 = "";
    public String filterTag3 = "";
    public String filterTag4 = "";


    // Override(Implements) Member Method.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 뒤로 가기 버튼 이벤트 가로채기
        ((MainActivity) activity).backPressHandler = this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_product_modify, container, false);

        // Runs MyProductModifyFragment_ViewBinding, which fills the annotated fields and wires the
        // click handlers; onViewCreated depends on these views being bound.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (pendingReload) {
            pendingReload = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The header and search listener are set up first; the final loadProducts call fetches
        // page 1, because currentPage starts at 1.
        super.onViewCreated(view, savedInstanceState);

        // mHeaderLayout
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);


        mHeaderCenterLayout.setVisibility(View.VISIBLE);

        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_blog39));

        // Search 에디트 텍스트 엔터키 이벤트
        mQueryAppCompatEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;

                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchQuery = String.valueOf(mQueryAppCompatEditText.getText());

                    searchProducts();

                    handled = true;
                }

                return handled;
            }
        });


        // Init Products
        loadProducts();
    }

    /**
     * Requests one page using the current paging, search, category and sort state. Callers choose
     * currentPage first: 1 for a fresh list, higher to append. The observer is added to the
     * inherited disposables collection.
     */
    public final void loadProducts() {
        // API Service
        String LookUpBaseUrl = "https://api.partner-shop.example/";
        String displayId = "getMeSalePartnerProductMain";
        String fileTRxId = "";

        ApiService apiService = AppUtils.createApiService(activity, ApiService.class, LookUpBaseUrl, displayId, fileTRxId);

        // 로딩 표시.
        if(currentPage == 1) {
            // The full-screen indicator appears only for the first page; appended pages load
            // without it.
            mLoadingIndicator.setVisibility(View.VISIBLE);
        }

        // Parameter
        Product params = new Product();

        params.setPage(currentPage);										// currentPage
        params.setSearchText(searchQuery);  									// searchQuery
        params.setCategoryId(productCategoryId);                              // productCategoryId
        params.setSubCategoryId(productSubCategoryId);                                     // productSubCategoryId
        params.setSortOrder(sortOrder);                              // sortOrder

        // The call runs on the IO scheduler and the callbacks run on the main thread, so they can
        // update views directly.
        Observable<ApiResponse> request = apiService.postPartnerProductMain(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        DisposableObserver callback = new DisposableObserver() {

            @Override
            public void onNext(@NonNull Object productsResponse) {
                // Only stores the response; all UI work waits for onComplete.
                productResponse = (ApiResponse) productsResponse;
            }

            @Override
            public void onError(@NonNull Throwable error) {
                mLoadingIndicator.setVisibility(View.GONE);
                loadingMore = false;
                // Undoes the scroll listener's page advance so the failed page is requested again;
                // page 1 stays at 1.
                if (currentPage > 1) {
                    currentPage--;
                }

                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);
                loadingMore = false;

                // A missing response yields statusCode 0, but that case goes to the
                // network-failure toast below, not to the success branch.
                int statusCode = productResponse != null ? productResponse.getResponseStatusCode() : 0;
                String message = productResponse != null ? productResponse.getMessage() : null;

                errorMessage = activity.getString(R.string.error_message_exception);

                if(!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if(productResponse != null) {
                    // Status 0 is treated as success.
                    if(statusCode == 0) {
                        // Page 1 rebuilds the list from scratch: a new layout manager, adapter and
                        // header, then the scroll listener. restartSearch removes the old listener
                        // beforehand, so it is not attached twice.
                        if(currentPage == 1) {
                            List<Product> items = productResponse.getProductList();
                            Seller mySeller = productResponse.getMySellerData();

                            totalPages = productResponse.getTotalPage();
                            totalCount = productResponse.getTotalRow();

                            layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                            mRecyclerView.setLayoutManager(layoutManager);

                            productAdapter = new SellerProductAdapter(activity);
                            mRecyclerView.setAdapter(productAdapter);

                            // Add Header
                            LayoutInflater headerLayoutInflater =  activity.getLayoutInflater();
                            // The recycler view is passed only for layout params (attach is
                            // false); the adapter takes ownership of the header.
                            View headerView = headerLayoutInflater.inflate(R.layout.item_seller_product_header, mRecyclerView, false);

                            TextView totalProductTextView = headerView.findViewById(R.id.total_product_text_view);
                            totalProductTextView.setText(String.format(getString(R.string.text_guide_product11), FormatUtils.formatCount(totalCount)));
                            int allowCount = 0;
                            if(mySeller != null) {
                                allowCount = mySeller.getPartnerProductAllowCount();
                            }
                            String.format(getString(R.string.text_guide_product11), FormatUtils.formatCount(allowCount));

                            categoryTitleTextView = headerView.findViewById(R.id.category_title_text_view);

                            // Category Full Button.
                            ConstraintLayout buttonCategoryFullButton = headerView.findViewById(R.id.category_button_layout);
                            // The header's category button hands this fragment to
                            // ProductCategoryClickListener3.
                            buttonCategoryFullButton.setOnClickListener(new ProductCategoryClickListener3(MyProductModifyFragment.this));

                            // Must run after categoryTitleTextView is assigned above, because
                            // updateCategoryTitle writes into that view.
                            updateCategoryTitle();

                            productAdapter.addHeaderView(headerView);

                            // With a null list the adapter holds only the header, the item
                            // listeners stay unset and infinite scroll stays off.
                            if(items != null) {
                                productAdapter.setNewData(items);

                                productAdapter.itemListener = MyProductModifyFragment.this;
                                productAdapter.saleListener = MyProductModifyFragment.this;

                                mRecyclerView.addOnScrollListener(infiniteScrollListener);
                            }
                        }else {
                            // Load More.
                            List<Product> items = productResponse.getProductList();

                            // Totals are refreshed on every page, so the scroll listener's
                            // totalPages check follows the server's latest figures.
                            totalPages = productResponse.getTotalPage();
                            totalCount = productResponse.getTotalRow();

                            if(items != null) {
                                // productAdapter exists here because later pages are requested
                                // only by the scroll listener, which is attached after page 1
                                // builds the adapter.
                                productAdapter.addData(items);
                            }
                        }
                    }else {
                        // 실패.
                        AppUtils.showError(activity, statusCode, errorMessage);
                    }
                }else {
                    // RealResponse null.
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }
        };

        request.subscribe(callback);
        disposables.add(callback);
    }

    /**
     * An empty query shows a prompt and loads nothing; otherwise the keyboard is hidden and the
     * list restarts from page 1.
     */
    public final void searchProducts() {
        if(!TextUtils.isEmpty(searchQuery)) {
            // 키보드 숨김.
            AppUtils.hideKeyboard(activity, mQueryAppCompatEditText);

            restartSearch();
        }else {
            // Alert Dialog.
            AppUtils.showMessageDialog(activity, activity.getString(R.string.text_input_search), "", true);
        }
    }

    /**
     * Removes the scroll listener first so no load-more fires for the old list; page 1 reattaches
     * it. Totals are zeroed, so the listener's totalPages > currentPage check fails until new
     * totals arrive.
     */
    public final void restartSearch() {
        mRecyclerView.removeOnScrollListener(infiniteScrollListener);

        currentPage = 1;

        this.totalPages = 0;
        this.totalCount = 0;

        loadProducts();
    }

    /**
     * With progressDialog showing, a back press only dismisses it and clears the filter tags.
     * Otherwise the fragment unregisters for the duration of activity.onBackPressed and registers
     * itself again afterwards.
     */
    @Override
    public void handleBackPress() {
        if(progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();

            clearFilters();
        }else {
            // Detach temporarily so the activity runs its default back handling.
            MainActivity mainActivity = (MainActivity) activity;
            mainActivity.backPressHandler = null;

            activity.onBackPressed();

            ((MainActivity) activity).backPressHandler = this;
        }
    }

    @OnClick(R.id.header_left_layout)
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    @OnClick(R.id.reset_button)
    @SuppressLint("NonConstantResourceId")
    public void onResetClicked() {
        // Clears search text, category, sort and title, then calls restartSearch directly,
        // skipping searchProducts' empty-query prompt; the header title is rebuilt by
        // updateCategoryTitle when page 1 arrives.
        searchQuery = "";
        mQueryAppCompatEditText.setText("");

        productCategoryId = "";
        productSubCategoryId = "";

        sortOrder = "";

        categoryTitle = "";

        restartSearch();
    }

    @OnClick(R.id.search_image_view)
    @SuppressLint("NonConstantResourceId")
    public void onSearchClicked() {
        // Takes the same path as the keyboard search action.
        searchQuery = String.valueOf(mQueryAppCompatEditText.getText());

        searchProducts();
    }

    public final void updateCategoryTitle() {
        // The default title is bold HTML; a non-empty categoryTitle replaces it entirely and is
        // also rendered as HTML.
        String fixCategoryTitle = MessageUtils.newStringBuilder("<b><font color=\"#191919\">")
                .append(activity.getString(R.string.label_all))
                .append("</font></b>")
                .toString();

        if(!TextUtils.isEmpty(categoryTitle)) {
            fixCategoryTitle = categoryTitle;
        }

        // categoryTitleTextView is assigned only while building page 1's header, so this must not
        // run before that point.
        categoryTitleTextView.setHtml(fixCategoryTitle);
    }

    public void clearFilters() {
        filterTag1 = "";
        filterTag2 = "";
        filterTag3 = "";
        filterTag4 = "";
    }
}
