/*
 * Shows one blog's partner products, either as a single-column list or a two-column grid, together
 * with the cart summary bar. The list carries a header row with the owner's profile, follow state,
 * search box, category filter and view-mode toggles. loadBlogProducts fetches the blog, its
 * products and the cart summary in one request and rebuilds the adapter, header and bar from that
 * response. loadProductDetails opens an option dialog for one product, and its quantity, spinner
 * choices and price feed cartRequest, which postCart submits before loadCartItems refreshes the
 * bar. All four requests run on an IO thread, deliver on the main thread, add their observer to
 * disposables, and share the blogResponse and message fields. The fragment also registers itself
 * as MainActivity's back handler, so open dialogs and deep-link entry are handled before the
 * default back navigation.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiService;
import app.ui.listeners.BlogProductAddCartListener;
import app.ui.listeners.BlogProductCategoryClickListener;
import app.ui.listeners.BlogProductClearListener;
import app.ui.listeners.BlogProductDecrementListener;
import app.ui.listeners.BlogProductDismissListener;
import app.ui.listeners.BlogProductEditorListener;
import app.ui.listeners.BlogProductIncrementListener;
import app.ui.listeners.BlogProductClickListener2;
import app.ui.listeners.BlogProductSpinnerListener;
import app.ui.listeners.FollowButtonListener;
import app.ui.listeners.ProductCartDialogListener;
import app.ui.listeners.ProductModifyClickListener;
import app.ui.listeners.ProductToggleClickListener;
import app.ui.listeners.ToggleImageClickListener;
import app.api.model.ApiResponse;
import app.api.model.Blog;
import app.api.model.CartItem;
import app.api.model.CartSummary;
import app.api.model.Product;
import app.api.model.ProductOption;
import app.ui.chart.FullScreenDialog;
import app.util2.FormatUtils;
import app.util.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.deadline.statebutton.StateButton;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory1Adapter;
import com.pelvovo.android.atomypp.views.adapters.ProductCategory2Adapter;
import com.pelvovo.android.atomypp.views.adapters.ProductGridAdapter;
import com.pelvovo.android.atomypp.views.adapters.ProductOrderAdapter;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;
import com.tiper.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Acts as the image, quantity, cart, option and sold-out callback for both product adapters.
 * loadBlogProducts assigns this fragment to whichever adapter it builds. It also acts as the
 * back-press handler that onCreate registers on MainActivity.
 */
public class BlogProductFragment extends BaseFragment implements
        ProductOrderAdapter.OnProductImageClickListener,
        ProductOrderAdapter.OnQuantityChangeListener,
        ProductOrderAdapter.OnCartClickListener,
        ProductOrderAdapter.OnOptionSelectListener,
        ProductOrderAdapter.OnSoldOutClickListener,
        ProductGridAdapter.ProductClickListener,
        ProductGridAdapter.QuantityChangeListener,
        ProductGridAdapter.CartClickListener,
        ProductGridAdapter.OptionSelectListener,
        ProductGridAdapter.SoldOutListener,
        MainActivity.BackPressHandler {

    public static final int UNSET_VALUE;

    static {
        UNSET_VALUE = 0;
    }

    public ConstraintLayout categoryButtonLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.shopping_tab_text_view)
    public TextView mShoppingTabTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.shopping_tab_line)
    public View mShoppingTabLine;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.blog_tab_text_view)
    public TextView mBlogTabTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.blog_tab_line)
    public View mBlogTabLine;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_tab_text_view)
    public TextView mLifePlanTabTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.life_plan_tab_line)
    public View mLifePlanTabLine;

    /**
     * Holds the single-column list. Only one of this view and mGridRecyclerView is visible at a
     * time, chosen by isGridMode on each load.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.recycler_view1)
    public RecyclerView mRecyclerView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.grid_recycler_view)
    public RecyclerView mGridRecyclerView;

    /**
     * Shown before the blog, details and cart-post requests and hidden again in each of their
     * onError and onComplete handlers. loadCartItems only hides it.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.loading_layout)
    public ConstraintLayout mLoadingIndicator;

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
    @BindView(R.id.header_center_text_view)
    public TextView mHeaderCenterTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_center_image_view)
    public ImageView mHeaderCenterImageView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_right_layout)
    public ConstraintLayout mHeaderRightLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.header_right_image_view)
    public ImageView mHeaderRightImageView;

    /**
     * Holds the cart summary bar. Tapping it calls onCartViewClicked. showCartSummary hides it,
     * with its divider line, when the cart count is zero or less, and loadBlogProducts hides it
     * when the response has no cart data.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.button_layout)
    public ConstraintLayout mButtonLayout;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.button_layout_line)
    public View mButtonLayoutLine;

    /**
     * showCartSummary writes the item count here and the price text into the field below.
     */
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cart_count_text_view)
    public TextView mCartCountTextView;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.cart_selling_price_text_view)
    public TextView mCartSellingPriceTextView;

    /**
     * Every request's onNext overwrites this field and its onComplete reads it back. It therefore
     * holds the response of whichever request delivered last, whether blog, cart or product
     * details.
     */
    public ApiResponse blogResponse = null;
    /**
     * Each onComplete rebuilds this message. It starts from the generic exception string and takes
     * the server message when that is non-empty. showAddProductDialog displays whatever this field
     * holds at that moment.
     */
    public String message = "";
    public boolean pendingReload = false;
    /**
     * Read from the arguments in onCreate. When true, back navigation starts MainActivity on
     * MainFragment instead of going back, and the tab handlers pass the flag on to the next
     * fragment.
     */
    public boolean isIntentLink = false;
    /**
     * Set just before the cart screen is launched, so the next onResume refreshes the cart bar
     * once and clears the flag.
     */
    public boolean openCartOnResume = false;
    /**
     * Request body for postCart. loadProductDetails sets its partner product id and postCart sets
     * its new-cart flag right before sending.
     */
    public CartItem cartRequest = new CartItem();
    /**
     * Holds the viewer's own blog data from getMyBlogData. It is compared with blogId and with the
     * shown blog to decide ownership and access.
     */
    public Blog userInfo = null;
    /**
     * True when AppUtils.hasItems reports items for the viewer's blog. It makes the follower image
     * and the my-product link visible in the header.
     */
    public boolean isOwnProduct = false;
    /**
     * Set only when the viewer owns a blog whose id equals blogId. loadBlogProducts then treats
     * the blog as valid and followed, so the redirect to the main screen is skipped.
     */
    public boolean isPartner = false;

    /**
     * Chooses the grid adapter (two columns) or the list adapter each time loadBlogProducts
     * completes.
     */
    public boolean isGridMode = false;
    /**
     * Blog id from the arguments. It is 0 when no arguments were passed and is sent with the
     * product request and both tab switches.
     */
    public int blogId = 0;
    /**
     * Taken from the blog data's user id once loading completes. onLifePlanTabClicked sends it, so
     * a tap before the first load finishes sends 0.
     */
    public int lifePlanUserId = 0;
    /**
     * Built from the text_guide_blog34 format and the owner's name, then shown in the header. It
     * is also passed to the life plan tab, and it stays empty until a load supplies a name.
     */
    public String headerTitle = "";
    /**
     * Both flags are set from the blog data's follow state on each load. The follow icon is chosen
     * from isFollowing.
     */
    public boolean isFollowing = false;
    public boolean wasFollowing = false;
    /**
     * Set from the blog data's follower count. updateGuideText picks one of two guide formats by
     * whether this is above zero.
     */
    public int productCount = 0;
    /**
     * userName, displayName, userDescription and userPhotoUrl hold the follower count text fields
     * of the blog data: plain, plus one and minus one. updateGuideText formats userName into the
     * guide.
     */
    public String userName = "";
    public String displayName = "";
    public String userDescription = "";
    public String userPhotoUrl = "";
    /**
     * Owner name used in the guide text. It is only updated when the blog data has a non-empty
     * name.
     */
    public String headerName = "";
    /**
     * Sent as the search term with every product request. It is written back into the header's
     * edit text each time the header is rebuilt, and submitSearch refuses to reload while it is
     * empty.
     */
    public String searchQuery = "";

    /**
     * Option metadata from the details response. Its titles become the spinner prompts and hints.
     */
    public ProductOption selectedOption = null;
    /**
     * First- and second-level option lists from the details response. Spinner positions index
     * straight into them, because the name lists are built in the same order.
     */
    public List<ProductOption> optionsList1 = null;
    public List<ProductOption> optionsList2 = null;
    /**
     * Spinner labels. They are only overwritten when the details response carries a non-empty
     * title.
     */
    public String option1Label = "";
    public String option2Label = "";
    /**
     * Reset to 1 each time loadProductDetails opens the dialog. updatePriceText multiplies it by
     * unitPrice.
     */
    public int quantity = 1;
    /**
     * Selling price of the selected option. It comes from the first entry of a list when the
     * dialog opens and from option2 spinner selections afterwards.
     */
    public int unitPrice = 0;
    /**
     * Option depth of the current product. At 0 no spinner is set up, at 1 only the first spinner
     * is filled, and above 1 both spinners are filled and the second is made visible.
     */
    public int optionCount = 0;
    /**
     * Code of the option chosen in the second spinner. Its selection listener sets it.
     */
    public String selectedOption1Value = "";
    public String selectedOption2Value = "";

    public ConstraintLayout categoryLayout;
    public RecyclerView categoryRecyclerView;
    public ConstraintLayout searchLayout;
    public HtmlTextView categoryHtmlTextView;

    /**
     * Search field from the header row. Each rebuild of the header replaces it, and submitSearch
     * hides the keyboard for it.
     */
    public AppCompatEditText queryEditText;
    public CircleImageView userProfileImageView;
    public HtmlTextView blogDescriptionTextView;
    public ConstraintLayout noDataLayout;
    public ConstraintLayout cartLayout;
    public ConstraintLayout orderLayout;
    public ImageView followerImageView;
    public HtmlTextView categoryTitleHtml;
    /**
     * Price label inside the option dialog. updatePriceText writes here, so it may only be called
     * once loadProductDetails has built the dialog.
     */
    public TextView sellingPriceTextView;
    public MaterialSpinner option1Spinner;
    public MaterialSpinner option2Spinner;
    /**
     * Sent with searchQuery to the product endpoint. Changing these only takes effect on the next
     * loadBlogProducts.
     */
    public String categoryFilter = "";
    public String sortField = "";
    public String sortOrder = "";
    /**
     * When non-empty, updateCategoryTitle renders this as HTML in place of the default bold "all"
     * label.
     */
    public String categoryTitle = "";
    /**
     * resetProductOptions clears these four filter values when the product-option choice dialog is
     * dismissed by back press.
     */
    public String option1Filter = "";
    public String option2Filter = "";
    public String minPrice = "";
    public String maxPrice = "";

    public LinearLayoutManager linearLayoutManager;
    /**
     * Only the adapter for the current mode is created on each load. The other keeps whatever
     * instance it had before.
     */
    public ProductOrderAdapter productOrderAdapter;
    public ProductGridAdapter productGridAdapter;
    /**
     * The most recent option dialog. postCart dismisses it before showing the choice dialog.
     */
    public FullScreenDialog optionDialog;
    /**
     * Choice dialog built by showAddProductDialog. handleBackPress dismisses it first when it is
     * showing.
     */
    public DialogPlus addDialog;
    /**
     * Set to "productOption" by showAddProductDialog. handleBackPress resets the option filters
     * only when it holds that value.
     */
    public String currentDialog = "productOption";

    public ProductCategory1Adapter category1Adapter;
    public ProductCategory2Adapter category2Adapter;

    /**
     * Spinner labels rebuilt from optionsList1 and optionsList2 in list order, so a spinner
     * position maps to the same index in its option list.
     */
    public List<String> option1Names;
    public List<String> option2Names;

    /**
     * Goes through activity.onBackPressed, the same path as the system back key.
     */
    @OnClick({R.id.header_left_layout, R.id.header_left_image_view})
    @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        activity.onBackPressed();
    }

    /**
     * Starts MainActivity with the targetFragment extra set to MainFragment. The redirect in
     * loadBlogProducts and handleBackPress use the same extras.
     */
    @OnClick({R.id.shopping_tab_layout})
    @SuppressLint("NonConstantResourceId")
    public void onMainClicked() {
        Bundle extras = new Bundle();
        extras.putString("targetFragment", "MainFragment");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    /**
     * When login is required, only the login dialog is shown. Otherwise this fragment is replaced
     * in content_frame_layout and not added to the back stack. lifePlanUserId and headerTitle are
     * only filled after a load completes, so an early tap sends 0 and an empty title.
     */
    @OnClick({R.id.life_plan_tab_layout})
    @SuppressLint("NonConstantResourceId")
    public void onLifePlanTabClicked() {
        if (AppUtils.isLoginRequired(activity, "BlogLifePlanFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            Bundle extras = new Bundle();
            extras.putString("targetFragment", "BlogLifePlanFragment");
            extras.putInt("blogId", blogId);
            extras.putInt("lifePlanUserId", lifePlanUserId);
            extras.putString("headerTitle", headerTitle);
            extras.putBoolean("isIntentLink", isIntentLink);
            Fragment nextFragment = new BlogLifePlanFragment();
            nextFragment.setArguments(extras);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, nextFragment, "BlogLifePlanFragment")
                    .commit();
        }
    }

    /**
     * Same login check and replacement as the life plan tab, but only blogId and isIntentLink are
     * handed to the blog details fragment.
     */
    @OnClick({R.id.blog_tab_layout})
    @SuppressLint("NonConstantResourceId")
    public void onBlogTabClicked() {
        if (AppUtils.isLoginRequired(activity, "BlogDetailsFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            Bundle extras = new Bundle();
            extras.putString("targetFragment", "BlogDetailsFragment");
            extras.putInt("blogId", blogId);
            extras.putBoolean("isIntentLink", isIntentLink);
            Fragment nextFragment = new BlogDetailsFragment();
            nextFragment.setArguments(extras);
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_layout, nextFragment, "BlogDetailsFragment")
                    .commit();
        }
    }

    /**
     * The flag is set before the activity starts, so onResume can refresh the cart bar when the
     * user returns from the cart.
     */
    @OnClick({R.id.button_layout})
    @SuppressLint("NonConstantResourceId")
    public void onCartViewClicked() {
        openCartOnResume = true;
        Bundle extras = new Bundle();
        extras.putString("targetFragment", "CartFragment");
        extras.putBoolean("isCartViewLink", true);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    /**
     * Missing arguments leave blogId at 0 and isIntentLink false. The cast requires the host to be
     * MainActivity and throws for any other host.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            blogId = getArguments().getInt("blogId");
            isIntentLink = getArguments().getBoolean("isIntentLink");
        }

        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.backPressHandler = this;
    }

    /**
     * Binding here must happen before onViewCreated, which configures the bound header views and
     * starts the load whose observer uses them.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_product, container, false);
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

        if (pendingReload) {
            pendingReload = false;
        }

        // from cartview button
        if (openCartOnResume) {
            // Clearing the flag first means each trip to the cart triggers a single cart refresh.
            openCartOnResume = false;
            loadCartItems();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fixed header shows the left image, the center title and the right image. The images
        // are set from resource ids, and the center text is filled when loading completes.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderRightLayout.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setVisibility(View.VISIBLE);
        mHeaderRightImageView.setImageResource(2131230818);

        // Starts the load only after the views exist, because the observer touches the bound
        // views.
        loadBlogProducts();
    }

    /**
     * Fetches blog data, products and the cart summary, then rebuilds everything on the main
     * thread. That covers the access check and possible redirect, a fresh adapter for the current
     * mode, a new header row with its listeners, the product data and the cart bar. Each call
     * inflates a new header and replaces the adapter, so a reload after search or a mode change
     * starts from a clean list.
     */
    public final void loadBlogProducts() {
        ApiService apiService = AppUtils.createApiService(activity,
                ApiService.class,
                "https://api.shop.example/",
                "getBlogUserPartnerProduct", "");

        // The overlay stays up until onError or onComplete hides it.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        DisposableObserver<ApiResponse> observer = new DisposableObserver<ApiResponse>() {
            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(@NonNull ApiResponse data) {
                blogResponse = data;
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                // A missing response defaults status to 0, but the null check below sends that
                // case to the network-failure toast, not to the success branch.
                int status = blogResponse != null ? blogResponse.getResponseStatusCode() : 0;
                String msg = blogResponse != null ? blogResponse.getMessage() : null;
                // Starts from the generic exception text and switches to the server message only
                // when that message is non-empty.
                message = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(msg)) {
                    message = msg;
                }

                if (blogResponse != null) {
                    if (status == 0) {
                        Blog userData = blogResponse.getBlogData();
                        List<Product> productList = blogResponse.getProductList();
                        CartSummary cartInfo = blogResponse.getCartSumData();
                        userInfo = blogResponse.getMyBlogData();
                        if (userInfo != null) {
                            // Example: the viewer's blog reports items and its id is 42. With
                            // blogId 42, both isOwnProduct and isPartner become true; with blogId
                            // 9, only isOwnProduct does.
                            isOwnProduct = AppUtils.hasItems(userInfo) ? true : false;
                            if (isOwnProduct) {
                                if (blogId == userInfo.getBlogId()) {
                                    isPartner = true;
                                }
                            }
                        }

                        // Access rule: the page is valid when the viewer's blog id equals the
                        // shown blog's id, when the blog reports valid contents, or when isPartner
                        // is set. It counts as followed only from the blog data's follow flag, and
                        // only when the viewer's blog data is also present, or when isPartner is
                        // set.
                        boolean isBlogValid = false;
                        boolean following = false;
                        if (userInfo != null && userData != null) {
                            if (userInfo.getBlogId() == userData.getBlogId()) {
                                isBlogValid = true;
                            }
                            following = userData.isFollowing();
                        }
                        if (userData != null && userData.isContentsValid()) {
                            isBlogValid = true;
                        }
                        if (isPartner) {
                            isBlogValid = true;
                            following = true;
                        }
                        // Example: the contents are valid but the viewer does not follow, so the
                        // text_guide_blog127 toast appears and MainFragment is launched. If the
                        // page is invalid, text_guide_blog118 is shown instead. Without the
                        // viewer's own blog data, following stays false unless isPartner is true.
                        if (!isBlogValid || !following) {
                            if (!isBlogValid) {
                                message = activity.getString(R.string.text_guide_blog118);
                            } else {
                                message = activity.getString(R.string.text_guide_blog127);
                            }
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                            Bundle extras = new Bundle();
                            extras.putString("targetFragment", "MainFragment");
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.putExtras(extras);
                            activity.startActivity(intent);
                        }
                        // A null product list counts as zero for the size hint given to the
                        // adapter constructors.
                        int productListSize = productList != null ? productList.size() : 0;

                        if (isGridMode) {
                            mRecyclerView.setVisibility(View.GONE);
                            mGridRecyclerView.setVisibility(View.VISIBLE);
                            // GridLayoutManager extends LinearLayoutManager, so this variable
                            // takes it. The span of 2 gives two columns.
                            LinearLayoutManager layoutManager = new GridLayoutManager(activity, 2);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            mGridRecyclerView.setLayoutManager(layoutManager);
                            productGridAdapter = new ProductGridAdapter(activity, R.layout.item_product, 2, 20, 6, productListSize);
                            mGridRecyclerView.setAdapter(productGridAdapter);
                        } else {
                            mRecyclerView.setVisibility(View.VISIBLE);
                            mGridRecyclerView.setVisibility(View.GONE);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            productOrderAdapter = new ProductOrderAdapter(activity, productListSize);
                            mRecyclerView.setAdapter(productOrderAdapter);
                        }

                        // initialize header
                        final LayoutInflater inflater = activity.getLayoutInflater();
                        // mRecyclerView serves only as the layout-params parent because
                        // attachToRoot is false, so the same header also works in grid mode.
                        View headerLayout = inflater.inflate(R.layout.item_product_order_header, mRecyclerView, false);
                        userProfileImageView = (CircleImageView) headerLayout.findViewById(R.id.user_profile_image_view);
                        blogDescriptionTextView = (HtmlTextView) headerLayout.findViewById(R.id.html_text_view1);
                        followerImageView = (ImageView) headerLayout.findViewById(R.id.follower_image_view);
                        ConstraintLayout verticalLayout = (ConstraintLayout) headerLayout.findViewById(R.id.vertical_layout);
                        ImageView verticalImageView = (ImageView) headerLayout.findViewById(R.id.vertical_image_view);
                        ConstraintLayout gridLayout = (ConstraintLayout) headerLayout.findViewById(R.id.grid_layout);
                        ImageView gridImageView = (ImageView) headerLayout.findViewById(R.id.grid_image_view);
                        noDataLayout = (ConstraintLayout) headerLayout.findViewById(R.id.no_data_layout);
                        TextView noDataTextView = (TextView) headerLayout.findViewById(R.id.no_data_text_view);
                        ConstraintLayout myProductLayout = (ConstraintLayout) headerLayout.findViewById(R.id.my_product_link_layout);
                        // Only owners see the follower image and the my-product link. Only in that
                        // case is the link's click sent to ProductModifyClickListener.
                        if (isOwnProduct) {
                            followerImageView.setVisibility(View.VISIBLE);
                            myProductLayout.setVisibility(View.VISIBLE);
                            myProductLayout.setOnClickListener(new ProductModifyClickListener(BlogProductFragment.this));
                        } else {
                            followerImageView.setVisibility(View.GONE);
                            myProductLayout.setVisibility(View.GONE);
                        }

                        queryEditText = (AppCompatEditText) headerLayout.findViewById(R.id.query_app_compat_edit_text);
                        // Puts the current search term back into the freshly inflated field, so a
                        // reload keeps the visible query.
                        if (!TextUtils.isEmpty(searchQuery)) {
                            queryEditText.setText(searchQuery);
                        }
                        // The editor action, the search icon and the reset button are handled by
                        // listener objects that receive this fragment.
                        queryEditText.setOnEditorActionListener(new BlogProductEditorListener(BlogProductFragment.this));
                        ImageView searchImageView = (ImageView) headerLayout.findViewById(R.id.search_image_view);
                        searchImageView.setOnClickListener(new BlogProductClickListener2(BlogProductFragment.this));
                        StateButton resetButton = (StateButton) headerLayout.findViewById(R.id.reset_button);
                        resetButton.setOnClickListener(new BlogProductClearListener(BlogProductFragment.this));
                        // Without blog data, the default profile image is shown and the
                        // description is hidden. lifePlanUserId and the follow flags keep their
                        // earlier values.
                        if (userData != null) {
                            lifePlanUserId = userData.getUserId();
                            if (!TextUtils.isEmpty(userData.getProfileImageUri())) {
                                // The large thumbnail is the main request and the plain profile
                                // image is its thumbnail request, shown while the main one loads.
                                // Both are chosen only when the plain image URI is non-empty.
                                RequestBuilder<Drawable> request = Glide
                                    .with(activity)
                                    .load(userData.getProfileLargeThumbnailUri())
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .placeholder(2131230932);
                                request.thumbnail(Glide
                                    .with(activity)
                                    .load(userData.getProfileImageUri())
                                    .placeholder(2131230932)
                                    .error(2131230933));
                                request.into(userProfileImageView);
                            } else {
                                userProfileImageView.setImageResource(2131230933);
                            }
                            if (!TextUtils.isEmpty(userData.getName())) {
                                // Example: a name of "Mina" is formatted into text_guide_blog34
                                // for the header. An empty name blanks the header text and keeps
                                // the previous headerTitle.
                                headerTitle = String.format(activity.getString(R.string.text_guide_blog34), userData.getName());
                                mHeaderCenterTextView.setText(headerTitle);
                            } else {
                                mHeaderCenterTextView.setText("");
                            }
                            // Guide data is refreshed only when a name exists. Otherwise the
                            // description view is hidden, and updateGuideText still writes into
                            // it.
                            if (!TextUtils.isEmpty(userData.getName())) {
                                headerName = userData.getName();
                                productCount = userData.getFollowerCount();
                                userName = displayName = userData.getFollowerCountText();
                                userDescription = userData.getFollowerCountTextPlus1();
                                userPhotoUrl = userData.getFollowerCountTextSubtract1();
                            } else {
                                blogDescriptionTextView.setVisibility(View.GONE);
                            }
                            wasFollowing = isFollowing = userData.isFollowing();
                        } else {
                            userProfileImageView.setImageResource(2131230933);
                            blogDescriptionTextView.setVisibility(View.GONE);
                        }

                        // initialize header view
                        followerImageView.setOnClickListener(new FollowButtonListener(BlogProductFragment.this));
                        // Both toggles receive the two icons so they can swap the images that are
                        // set just below.
                        verticalLayout.setOnClickListener(new ToggleImageClickListener(BlogProductFragment.this, verticalImageView, gridImageView));
                        gridLayout.setOnClickListener(new ProductToggleClickListener(BlogProductFragment.this, verticalImageView, gridImageView));
                        if (isGridMode) {
                            verticalImageView.setImageResource(2131230836);
                            gridImageView.setImageResource(2131230849);
                            // The header is attached to the adapter for the active mode before its
                            // data is set.
                            productGridAdapter.addHeaderView(headerLayout);
                        } else {
                            verticalImageView.setImageResource(2131230835);
                            gridImageView.setImageResource(2131230850);
                            productOrderAdapter.addHeaderView(headerLayout);
                        }
                        categoryTitleHtml = (HtmlTextView) headerLayout.findViewById(R.id.category_title_text_view);
                        ConstraintLayout filterLayout = (ConstraintLayout) headerLayout.findViewById(R.id.category_button_layout);
                        filterLayout.setOnClickListener(new BlogProductCategoryClickListener(BlogProductFragment.this));
                        // Both helpers write into views looked up from this header just above, so
                        // they must run after those lookups.
                        updateCategoryTitle();
                        updateGuideText();
                        if (isFollowing) {
                            followerImageView.setImageResource(2131230899);
                        } else {
                            followerImageView.setImageResource(2131230848);
                        }

                        // A non-null but empty list still hides the no-data view. Only a null list
                        // shows it.
                        if (productList != null) {
                            noDataLayout.setVisibility(View.GONE);
                            for (Product product : productList) {
                                // Every product is given view type 1 before being handed to the
                                // adapter.
                                product.setViewType(1);
                            }

                            // initialize adapter
                            if (isGridMode) {
                                // The adapter is new on each load, so all five callbacks are
                                // reassigned here after setting its data.
                                productGridAdapter.setNewData(productList);
                                productGridAdapter.productClickListener = BlogProductFragment.this;
                                productGridAdapter.quantityChangeListener = BlogProductFragment.this;
                                productGridAdapter.cartClickListener = BlogProductFragment.this;
                                productGridAdapter.optionSelectListener = BlogProductFragment.this;
                                productGridAdapter.soldOutListener = BlogProductFragment.this;
                            } else {
                                productOrderAdapter.setNewData(productList);
                                productOrderAdapter.productImageListener = BlogProductFragment.this;
                                productOrderAdapter.quantityChangeListener = BlogProductFragment.this;
                                productOrderAdapter.cartClickListener = BlogProductFragment.this;
                                productOrderAdapter.optionSelectListener = BlogProductFragment.this;
                                productOrderAdapter.soldOutClickListener = BlogProductFragment.this;
                            }
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                        }

                        // Cart data in the response shows or hides the bar through
                        // showCartSummary. Without it the bar and its line are hidden.
                        if (cartInfo != null) {
                            showCartSummary(cartInfo);
                        } else {
                            mButtonLayoutLine.setVisibility(View.GONE);
                            mButtonLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // A non-zero status goes to the shared error display with the status and
                        // the resolved message.
                        AppUtils.showError(activity, status, message);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Sends the blog id, search term, category and sort settings as they stand at call time.
        apiService.getBlogUserPartnerProducts(blogId, searchQuery, categoryFilter, sortField, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // Registering the observer lets the base fragment's disposables collection dispose of it.
        disposables.add(observer);
    }

    /**
     * Requests the viewer's cart and only updates the cart bar. This runs after a successful cart
     * post and after returning from the cart screen.
     */
    public final void loadCartItems() {
        ApiService apiService = AppUtils.createApiService(activity,
                ApiService.class,
                "https://api.shop.example/",
                "getMeCart", "");

        DisposableObserver<ApiResponse> observer = new DisposableObserver<ApiResponse>() {
            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(@NonNull ApiResponse data) {
                blogResponse = data;
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                int status = blogResponse != null ? blogResponse.getResponseStatusCode() : 0;
                String msg = blogResponse != null ? blogResponse.getMessage() : null;
                message = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(msg)) {
                    message = msg;
                }

                if (blogResponse != null) {
                    if (status == 0) {
                        // show cart summary
                        if (blogResponse.getCartSumData() != null) {
                            showCartSummary(blogResponse.getCartSumData());
                        }
                    } else {
                        AppUtils.showError(activity, status, message);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        apiService.getCart()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Example: with categoryTitle empty, the label_all text is rendered bold in #191919. With
     * categoryTitle set, that string is rendered as HTML as is.
     */
    public final void updateCategoryTitle() {
        String categoryPrefix = new StringBuilder("<b><font color=\"#191919\">")
                .append(activity.getString(R.string.label_all))
                .append("</font></b>")
                .toString();
        if (!TextUtils.isEmpty(categoryTitle)) {
            categoryPrefix = categoryTitle;
        }
        categoryTitleHtml.setHtml(categoryPrefix);
    }

    /**
     * Clears the option and price filters. handleBackPress calls this after closing the
     * product-option choice dialog.
     */
    public void resetProductOptions() {
        option1Filter = "";
        option2Filter = "";
        minPrice = "";
        maxPrice = "";
    }

    /**
     * Example: with productCount 3, text_guide_blog5 gets headerName and userName; with 0,
     * text_guide_blog4 gets headerName only. The result is rendered as HTML in the header
     * description.
     */
    public final void updateGuideText() {
        String categoryPrefix;
        if (productCount > 0) {
            categoryPrefix = String.format(getString(R.string.text_guide_blog5), headerName, userName);
        } else {
            categoryPrefix = String.format(getString(R.string.text_guide_blog4), headerName);
        }
        blogDescriptionTextView.setHtml(categoryPrefix);
    }

    /**
     * Loads one product's details and options and opens a full-screen option dialog. The dialog
     * holds a quantity stepper, up to two option spinners, a price label and a cart button, and
     * its settings are stored in the option fields and cartRequest for postCart.
     */
    public final void loadProductDetails(@NonNull String partnerProductId) {
        ApiService apiService = AppUtils.createApiService(activity,
                ApiService.class,
                "https://api.shop.example/",
                "getPartnerProductDetails", "");

        // Example: the id "123" requests v1/partner/product/123 through getUrlResource against the
        // service base.
        String requestUri = "v1/partner/product/" + partnerProductId;
        mLoadingIndicator.setVisibility(View.VISIBLE);
        DisposableObserver<ApiResponse> observer = new DisposableObserver<ApiResponse>() {
            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(@NonNull ApiResponse data) {
                blogResponse = data;
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                int status = blogResponse != null ? blogResponse.getResponseStatusCode() : 0;
                String msg = blogResponse != null ? blogResponse.getMessage() : null;
                message = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(msg)) {
                    message = msg;
                }

                if (blogResponse != null) {
                    if (status == 0) {
                        Product product = blogResponse.getProductData();
                        optionsList1 = blogResponse.getProductOption1List();
                        optionsList2 = blogResponse.getProductOption2List();
                        selectedOption = blogResponse.getProductOptionData();
                        // The count and quantity are reset before the dialog is built, so the
                        // product's values and a quantity of 1 apply.
                        quantity = 1;
                        optionCount = 0;

                        // A new dialog replaces optionDialog on every call, and postCart checks
                        // that field when the server asks how to add.
                        optionDialog = new FullScreenDialog(activity, R.style.AppTheme, R.layout.dialog_product_option, true);
                        optionDialog.show();
                        ImageView productImageView = (ImageView) optionDialog.findViewById(R.id.product_image_view);
                        TextView productNameTextView = (TextView) optionDialog.findViewById(R.id.product_name_text_view);
                        TextView minusTextView = (TextView) optionDialog.findViewById(R.id.quantity_minus_text_view);
                        TextView plusTextView = (TextView) optionDialog.findViewById(R.id.quantity_plus_text_view);
                        TextView quantityTextView = (TextView) optionDialog.findViewById(R.id.quantity_text_view);
                        option1Spinner = (MaterialSpinner) optionDialog.findViewById(R.id.option1_spinner);
                        option2Spinner = (MaterialSpinner) optionDialog.findViewById(R.id.option2_spinner);
                        ImageView closeImageView = (ImageView) optionDialog.findViewById(R.id.header_close_layout);
                        sellingPriceTextView = (TextView) optionDialog.findViewById(R.id.selling_price_text_view);
                        StateButton cartButton = (StateButton) optionDialog.findViewById(R.id.cart_button);

                        quantityTextView.setText(String.valueOf(quantity));
                        // The stepper listeners receive the quantity view so they can update the
                        // number shown.
                        minusTextView.setOnClickListener(new BlogProductDecrementListener(BlogProductFragment.this, quantityTextView));
                        plusTextView.setOnClickListener(new BlogProductIncrementListener(BlogProductFragment.this, quantityTextView));
                        cartButton.setOnClickListener(new BlogProductAddCartListener(BlogProductFragment.this));
                        closeImageView.setOnClickListener(new BlogProductDismissListener(BlogProductFragment.this));

                        // When the product is missing, cartRequest keeps its previous product id,
                        // optionCount stays 0 and no spinner is set up.
                        if (product != null) {
                            cartRequest.setPartnerProductId(product.getPartnerProductId());
                            optionCount = product.getOptionCount();
                            if (!TextUtils.isEmpty(product.getImageUri())) {
                                Glide
                                        .with(activity)
                                        .load(product.getImageUri())
                                        .placeholder(2131230932)
                                        .error(2131230931)
                                        .into(productImageView);
                            } else {
                                productImageView.setImageResource(2131230931);
                            }
                            if (!TextUtils.isEmpty(product.getName())) {
                                productNameTextView.setText(product.getName());
                            } else {
                                productNameTextView.setText("");
                            }
                        }

                        if (selectedOption != null) {
                            if (!TextUtils.isEmpty(selectedOption.getOption1Title())) {
                                option1Label = selectedOption.getOption1Title();
                            }
                            if (!TextUtils.isEmpty(selectedOption.getOption2Title())) {
                                option2Label = selectedOption.getOption2Title();
                            }
                        }

                        // Example: with optionCount 2, the first spinner gets its label, the price
                        // comes from the first second-level option, the names fill the first
                        // spinner, and the second spinner is shown and filled. With 1, the price
                        // comes from the first first-level option.
                        if (optionCount > 0) {
                            if (optionCount > 1) {
                                option1Spinner.setPrompt(option1Label);
                                option1Spinner.setHint(option1Label);

                                Gson gson = new Gson();

                                if (optionsList2 != null && !optionsList2.isEmpty()) {
                                    gson.toJson(optionsList2.get(0));
                                    // For two-level products the opening price comes from the
                                    // first second-level entry, so it wins over any first-level
                                    // price.
                                    unitPrice = optionsList2.get(0).getSellingPrice();
                                    updatePriceText();
                                }
                            }

                            if (optionsList1 != null) {
                                if (optionCount == 1) {
                                    unitPrice = optionsList1.get(0).getSellingPrice();
                                    updatePriceText();
                                }

                                // Names are added in list order, so a spinner position indexes
                                // optionsList1 directly.
                                option1Names = new ArrayList<>();
                                for (ProductOption option : optionsList1) {
                                    option1Names.add(option.getName());
                                }
                                // A platform ArrayAdapter with the standard spinner item and
                                // dropdown layouts supplies the labels.
                                ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, option1Names);
                                categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                option1Spinner.setAdapter(categoryAdapter);
                                // First-level selections are handled by
                                // BlogProductSpinnerListener, which receives this fragment.
                                option1Spinner.setOnItemSelectedListener(new BlogProductSpinnerListener(BlogProductFragment.this));
                                option1Spinner.setSelection(0);
                            }

                            if (optionCount > 1) {
                                option2Spinner.setVisibility(View.VISIBLE);
                                option2Spinner.setPrompt(option2Label);
                                option2Spinner.setHint(option2Label);
                                // The second spinner is filled only for products with more than
                                // one option level.
                                setupOption2Spinner();
                            }
                        }
                    } else {
                        AppUtils.showError(activity, status, message);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        apiService.getUrlResource(requestUri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Posts cartRequest with its new-cart flag set from the argument. Success shows a toast and
     * reloads the cart bar. Status -1011 closes the option dialog and opens the choice dialog with
     * the server message. Any other status goes to the shared error display.
     */
    public final void postCart(boolean isNewCart) {
        cartRequest.setNewCart(isNewCart);
        ApiService apiService = AppUtils.createApiService(activity,
                ApiService.class,
                "https://api.shop.example/",
                "postMeCart", "");
        mLoadingIndicator.setVisibility(View.VISIBLE);
        DisposableObserver<ApiResponse> observer = new DisposableObserver<ApiResponse>() {
            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(@NonNull ApiResponse data) {
                blogResponse = data;
            }

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                int status = blogResponse != null ? blogResponse.getResponseStatusCode() : 0;
                String msg = blogResponse != null ? blogResponse.getMessage() : null;
                message = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(msg)) {
                    message = msg;
                }
                // Dialog visibility is checked before branching, so the -1011 path only dismisses
                // a dialog that is actually showing.
                boolean dialogVisible = false;
                if (optionDialog != null) {
                    if (optionDialog.isShowing()) {
                        dialogVisible = true;
                    }
                }

                if (blogResponse != null) {
                    if (status == 0) {
                        // A success with an empty server message falls back to the
                        // text_finish_process string for the toast.
                        if (TextUtils.isEmpty(msg)) {
                            message = activity.getString(R.string.text_finish_process);
                        }
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

                        // load new cart items
                        loadCartItems();
                    } else if (status == -1011) {
                        if (dialogVisible) {
                            optionDialog.dismiss();
                        }

                        // ask for appending or setting new
                        showAddProductDialog(BlogProductFragment.this);
                    } else {
                        AppUtils.showError(activity, status, message);
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.error_message_network_connection_fail),
                            Toast.LENGTH_SHORT).show();
                }
            }
        };
        apiService.postCart(cartRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        disposables.add(observer);
    }

    /**
     * Example: a count of 3 shows the bar with "3" and the price text, or a blank price when that
     * text is empty. A count of 0 or below hides the bar and its line.
     */
    public final void showCartSummary(@NonNull CartSummary cartSummary) {
        if (cartSummary.getProductCount() > 0) {
            mButtonLayoutLine.setVisibility(View.VISIBLE);
            mButtonLayout.setVisibility(View.VISIBLE);
            mCartCountTextView.setText(String.valueOf(cartSummary.getProductCount()));
            if (!TextUtils.isEmpty(cartSummary.getSellingPriceText())) {
                mCartSellingPriceTextView.setText(cartSummary.getSellingPriceText());
            } else {
                mCartSellingPriceTextView.setText("");
            }
        } else {
            mButtonLayoutLine.setVisibility(View.GONE);
            mButtonLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the second spinner from optionsList2 and tracks its selection. The list must be set by
     * loadProductDetails first, and nothing happens when it is null.
     */
    public final void setupOption2Spinner() {
        if (optionsList2 != null) {
            option2Names = new ArrayList<>();
            for (ProductOption option : optionsList2) {
                option2Names.add(option.getName());
            }
            ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, option2Names);
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            option2Spinner.setAdapter(categoryAdapter);
            option2Spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(MaterialSpinner spinner) {
                    // nothing to do
                }

                @Override
                public void onItemSelected(MaterialSpinner spinner, @Nullable View view, int position, long id) {
                    // Each selection stores the option's code and price, then refreshes the price
                    // label. The price of the chosen second-level option replaces any earlier one.
                    selectedOption2Value = optionsList2.get(position).getCode();
                    unitPrice = optionsList2.get(position).getSellingPrice();
                    updatePriceText();
                }
            });
            // The first entry is preselected to match the opening price set from index 0.
            option2Spinner.setSelection(0);
        }
    }

    /**
     * Example: a unitPrice of 12000 and a quantity of 3 pass 36000 to FormatUtils.formatCount, and
     * the result goes into text_guide_cart10. This needs sellingPriceTextView from the option
     * dialog to exist.
     */
    public final void updatePriceText() {
        String priceText = String.format(getString(R.string.text_guide_cart10), FormatUtils.formatCount(unitPrice * quantity));
        sellingPriceTextView.setText(priceText);
    }

    /**
     * Builds a centered DialogPlus that cannot be cancelled and fills the width minus 30dp margins
     * on each side. It slides in and out from the bottom, sends clicks to
     * ProductCartDialogListener, and stores the dialog in addDialog so back press can dismiss it.
     */
    public static void showAddProductDialog(BlogProductFragment blogProductFragment) {
        blogProductFragment.currentDialog = "productOption";
        DialogPlusBuilder builder = DialogPlus.newDialog(blogProductFragment.activity).setGravity(Gravity.CENTER);
        builder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
        builder.setCancelable(false);
        builder.setOnClickListener(new ProductCartDialogListener(blogProductFragment));
        builder.setContentBackgroundResource(R.drawable.radius_default_white);
        builder.setMargin(AppUtils.dpToPx(blogProductFragment.activity, 30.0F), 0,
                AppUtils.dpToPx(blogProductFragment.activity, 30.0F), 0);
        builder.setInAnimation(R.anim.slide_in_bottom);
        builder.setOutAnimation(R.anim.slide_out_bottom);
        blogProductFragment.addDialog = builder.create();
        blogProductFragment.addDialog.show();
        // The body and button are looked up after show(). The body is the fragment's current
        // message, so it must be called right after that message is set.
        TextView contentTextView = (TextView) blogProductFragment.addDialog.findViewById(R.id.content_text_view);
        contentTextView.setText(blogProductFragment.message);
        TextView confirmButton = (TextView) blogProductFragment.addDialog.findViewById(R.id.confirm_button);
        confirmButton.setText(blogProductFragment.activity.getString(R.string.label_add_new));
    }

    /**
     * Reads searchQuery as it stands and does not read queryEditText. With a non-empty term it
     * hides the keyboard and reloads. With an empty term it shows the text_input_search message
     * dialog instead.
     */
    public static void submitSearch(BlogProductFragment blogProductFragment) {
        if (!TextUtils.isEmpty(blogProductFragment.searchQuery)) {
            AppUtils.hideKeyboard(blogProductFragment.activity, blogProductFragment.queryEditText);
            blogProductFragment.loadBlogProducts();
        } else {
            AppUtils.showMessageDialog(blogProductFragment.activity,
                    blogProductFragment.activity.getString(R.string.text_input_search),
                    "", true);
        }
    }

    /**
     * Order matters here. An open choice dialog is closed first and consumes the press, resetting
     * the option filters when currentDialog is "productOption". Only after that does a deep-link
     * entry jump to MainFragment, and any other entry go back normally.
     */
    @Override
    public void handleBackPress() {
        if (addDialog != null) {
            if (addDialog.isShowing()) {
                addDialog.dismiss();
                if (currentDialog.equals("productOption")) {
                    resetProductOptions();
                }
                return;
            }
        }

        if (isIntentLink) {
            Bundle extras = new Bundle();
            extras.putString("targetFragment", "MainFragment");
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(extras);
            activity.startActivity(intent);
        } else {
            ((MainActivity) activity).backPressHandler = null;
            // The handler is cleared around this call and restored afterwards, so the activity
            // sees no registered handler during its own back processing.
            activity.onBackPressed();
            ((MainActivity) activity).backPressHandler = this;
        }
    }
}
