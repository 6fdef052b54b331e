/*
 * Shows a partner product's details screen. When the view is created it requests the product using
 * partnerProductId from the arguments and hands the response to ProductDetailsCallback. The option
 * 2 spinner and the quantity buttons set the unit price and count that updateTotalPrice
 * multiplies, and addToCart sends them with blogId. The cart calls share the cartResponse and
 * errorMessage fields: each observer's onNext stores the response and its onComplete reads it, and
 * a successful add triggers refreshCart, which feeds updateCartBar. Opening the cart screen sets
 * returningFromCart so that onResume refreshes the bar once on return, and every subscription is
 * added to disposables.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import app.api.ApiService;
import app.ui.listeners.ProductDetailsCallback;
import app.ui.listeners.ProductDetailsDialogListener;
import app.ui.listeners.ProductDetailsUiListener;
import app.api.model.ApiResponse;
import app.api.model.CartItem;
import app.api.model.CartSummary;
import app.api.model.ProductOption;
import app.util2.FormatUtils;
import app.common.MessageUtils;

import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.tiper.MaterialSpinner;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;
import com.orhanobut.dialogplus.DialogPlus;

/**
 * Fragment for product details
 * 제품상세
 */
public class ProductDetailsFragment extends BaseFragment {

    public static final int ZERO_VALUE = 0;

    public @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mHeaderLayout;
    public @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mHeaderLeftLayout;
    public @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mHeaderCenterLayout;
    public @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId") ImageView mHeaderLeftImageView;
    public @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId") TextView mHeaderCenterTextView;
    public @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId") ImageView mHeaderCenterImageView;
    public @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mLoadingIndicator;
    public @BindView(R.id.html_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mHtmlLayout;
    /**
     * Last response seen by either cart observer. It is written in onNext and read in onComplete,
     * so refreshCart and addToCart share it, and it keeps its value between requests.
     */
    public ApiResponse cartResponse = null;
    /**
     * Text shown after a cart call. Each onComplete first resets it to the generic exception
     * string, then replaces it with the server message when that message is non-empty.
     */
    public String errorMessage = "";
    public @BindView(R.id.product_image_view) @SuppressLint("NonConstantResourceId") ImageView mProductImageView;
    public int blogId = 0;
    public String pendingText = "";
    /**
     * Partner option product id sent by addToCart; it stays empty until an option 2 item is chosen
     * in the spinner.
     */
    public String selectedOption2Value = "";
    public @BindView(R.id.product_name_text_view) @SuppressLint("NonConstantResourceId") TextView mProductNameTextView;
    public @BindView(R.id.selling_price_text_view) @SuppressLint("NonConstantResourceId") TextView mSellingPriceTextView;
    public @BindView(R.id.option1_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mOption1Layout;
    public @BindView(R.id.option2_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mOption2Layout;
    public @BindView(R.id.option1_spinner) @SuppressLint("NonConstantResourceId") MaterialSpinner mOption1Spinner;
    public @BindView(R.id.option2_spinner) @SuppressLint("NonConstantResourceId") MaterialSpinner mOption2Spinner;
    public @BindView(R.id.quantity_text_view) @SuppressLint("NonConstantResourceId") TextView mQuantityTextView;
    public @BindView(R.id.total_selling_price_text_view) @SuppressLint("NonConstantResourceId") TextView mTotalSellingPriceTextView;
    public @BindView(R.id.button_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mButtonLayout;
    public @BindView(R.id.button_layout_line) @SuppressLint("NonConstantResourceId") View mButtonLayoutLine;
    public @BindView(R.id.cart_count_text_view) @SuppressLint("NonConstantResourceId") TextView mCartCountTextView;
    public @BindView(R.id.cart_selling_price_text_view) @SuppressLint("NonConstantResourceId") TextView mCartSellingPriceTextView;
    public @BindView(R.id.cart_add_layout) @SuppressLint("NonConstantResourceId") ConstraintLayout mCartAddLayout;
    public @BindView(R.id.point_text_view) @SuppressLint("NonConstantResourceId") TextView mPointTextView;
    /**
     * Set when the cart screen is opened from the bottom bar, and cleared in onResume after it
     * triggers one refreshCart.
     */
    public boolean returningFromCart = false;
    public @BindView(R.id.partner_product_id_text_view) @SuppressLint("NonConstantResourceId") TextView mPartnerProductIdTextView;
    public @BindView(R.id.sold_out_view) @SuppressLint("NonConstantResourceId") View mSoldOutView;
    public @BindView(R.id.sold_out_text_view) @SuppressLint("NonConstantResourceId") TextView mSoldOutTextView;
    public int storedQuantity = 0;
    public ProductOption selectedOption1 = null;
    public List<ProductOption> option1Items = null;
    public List<ProductOption> option2Items = null;
    /**
     * A single request object reused by every addToCart call; each call overwrites its option id,
     * quantity, blog id and new-cart flag before posting.
     */
    public CartItem cartRequest = new CartItem();
    public String pendingLocale = "";
    public String pendingWebViewCode = "";
    public String partnerProductId = "";
    public boolean isShopping = false;
    public @BindView(R.id.web_view) @SuppressLint("NonConstantResourceId") AdvancedWebView mWebView;

    public List<String> option1Labels;
    public List<String> option2Labels;
    public int option1SelectIndex = 0;
    /**
     * Starts at 1, and the minus button never takes it below 1.
     */
    public int quantity = 1;
    /**
     * Unit price of the chosen option 2 item. It is 0 until an item is selected, so the total
     * shows 0 before then.
     */
    public int selectedOption2Price = 0;


    /**
     * Constructor
     */
    public ProductDetailsFragment() {
        new ArrayList<>();
    }


    /**
     * Refresh Cart
     * 쇼핑카트 재갱신
     */
    public final void refreshCart() {
        // Fetches the current cart and redraws the bottom cart bar on success. A result code of 0
        // means success, and any other code goes to AppUtils.showError.
        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.partner-shop.example/", "getMeCart", "");
        Observable<ApiResponse> cartObservable = apiService.getCart().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver cartObserver = new DisposableObserver() {

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                int resultCode = cartResponse != null ? cartResponse.getResponseStatusCode() : 0;
                String message = cartResponse != null ? cartResponse.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (cartResponse != null) {
                    if (resultCode == 0) {
                        if (cartResponse.getCartSumData() != null) {
                            // A success response without cart summary data leaves the bar as it
                            // was.
                            updateCartBar(cartResponse.getCartSumData());
                        }
                    } else {
                        AppUtils.showError(activity, resultCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull Object response) {
                cartResponse = (ApiResponse) response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors only hide the indicator and show the network failure toast; cartResponse
                // and the bar are left untouched.
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        cartObservable.subscribe(cartObserver);
        // Kept in disposables together with this fragment's other requests.
        disposables.add(cartObserver);
    }


    /**
     * @param newCart : boolean
     *                Add to Cart
     *                장바구니 추가
     */
    public final void addToCart(boolean newCart) {
        // The request carries the selected option 2 value, not option 1, together with quantity
        // and blogId. newCart is passed through from the caller, and the add-cart button passes
        // false.
        cartRequest.setPartnerOptionProductId(selectedOption2Value);
        cartRequest.setQuantity(quantity);
        cartRequest.setBlogId(blogId);
        cartRequest.setNewCart(newCart);
        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.partner-shop.example/", "postMeCart", "");
        // Unlike refreshCart, this call shows the loading indicator itself; onComplete or onError
        // hides it again.
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> cartObservable = apiService.postCart(cartRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver cartObserver = new DisposableObserver() {

            @Override
            public void onComplete() {
                mLoadingIndicator.setVisibility(View.GONE);

                int resultCode = cartResponse != null ? cartResponse.getResponseStatusCode() : 0;
                String message = cartResponse != null ? cartResponse.getMessage() : null;
                errorMessage = activity.getString(R.string.error_message_exception);
                if (!TextUtils.isEmpty(message)) {
                    errorMessage = message;
                }

                if (cartResponse != null) {
                    if (resultCode == 0) {
                        // On success an empty server message is replaced by the generic finished
                        // text, so the toast always has text. refreshCart then reloads the count
                        // and price on the bar.
                        if (TextUtils.isEmpty(message)) {
                            errorMessage = activity.getString(R.string.text_finish_process);
                        }
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show();
                        refreshCart();
                    } else if (resultCode == -1011) {
                        // Focus is taken from the spinners and the web view so that they do not
                        // keep it while the dialog is up.
                        mOption1Spinner.setFocusable(false);
                        mOption2Spinner.setFocusable(false);
                        mWebView.setFocusable(false);

                        DialogPlusBuilder dialogBuilder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
                        dialogBuilder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        dialogBuilder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialogBuilder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
                        dialogBuilder.setCancelable(false);
                        dialogBuilder.setOnClickListener(new ProductDetailsDialogListener(ProductDetailsFragment.this));
                        dialogBuilder.setContentBackgroundResource(R.drawable.radius_default_white);
                        // Horizontal margins of 30 dp on each side, converted to pixels by
                        // AppUtils.dpToPx.
                        dialogBuilder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
                        dialogBuilder.setInAnimation(R.anim.slide_in_bottom);
                        dialogBuilder.setOutAnimation(R.anim.slide_out_bottom);
                        DialogPlus dialogController = dialogBuilder.create();
                        dialogController.show();

                        // The body and confirm views are looked up in the shown dialog's content
                        // from dialog_message_choice.
                        TextView contentTextView = (TextView) dialogController.findViewById(R.id.content_text_view);
                        contentTextView.setText(errorMessage);
                        TextView confirmButton = (TextView) dialogController.findViewById(R.id.confirm_button);
                        confirmButton.setText(activity.getString(R.string.label_add_new));
                    } else {
                        AppUtils.showError(activity, resultCode, errorMessage);
                    }
                } else {
                    MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onNext(@NonNull Object response) {
                cartResponse = (ApiResponse) response;
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mLoadingIndicator.setVisibility(View.GONE);
                MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity, Toast.LENGTH_SHORT);
            }
        };
        cartObservable.subscribe(cartObserver);
        disposables.add(cartObserver);
    }


    /**
     * @param cartSummary : CartSummary
     *                    Update Cart Summary. Cart Bar visibility is set.
     *                    쇼핑카트 정보 갱신. 쇼핑카트 바 화면 적용.
     */
    public final void updateCartBar(@NonNull CartSummary cartSummary) {
        // A count above 0 shows the divider and bar with the count, so a count of 3 shows "3"; a
        // count of 0 hides both, so an emptied cart removes the bar. Missing price text clears the
        // previous price rather than leaving it on screen.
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
     * Spinner for options
     * 상품 옵션 스피너
     */
    public final void setupOption2Spinner() {
        // Does nothing when option2Items is null. Labels are built in the same order as
        // option2Items, so a spinner position indexes both lists directly.
        if (option2Items != null) {
            option2Labels = new ArrayList<>();
            for (ProductOption item : option2Items) {
                option2Labels.add(item.getLabel());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, option2Labels);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mOption2Spinner.setAdapter(adapter);
            mOption2Spinner.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner spinner, @Nullable View view, int position, long id) {
                    // Choosing an item stores its value for the cart request and its price for the
                    // total, then recomputes the total with the current quantity.
                    selectedOption2Value = option2Items.get(position).getValue();
                    selectedOption2Price = option2Items.get(position).getPrice();
                    updateTotalPrice();
                }

                @Override
                public void onNothingSelected(MaterialSpinner spinner) {

                }
            });
            // The spinner starts on the first option.
            mOption2Spinner.setSelection(0);
        }
    }


    public final boolean isPriceHidden() {
        return false;
    }


    /**
     * Update Price
     * 가격 재산출
     */
    public final void updateTotalPrice() {
        // The total is unit price times quantity. For example, price 12000 and quantity 3 give
        // 36000, which FormatUtils.formatCount formats before it is placed into the
        // text_guide_cart10 format string.
        int calculatedPrice = selectedOption2Price * quantity;
        String priceText = String.format(getString(R.string.text_guide_cart10), FormatUtils.formatCount(calculatedPrice));
        mTotalSellingPriceTextView.setText(priceText);
    }


    /**
     * Add to Cart Button Clicked
     * 장바구니 추가 버튼 클릭 리스너
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onAddCartClicked() {
        // A user who must log in gets the login dialog instead of the request, with focus first
        // taken from the spinners and web view; otherwise the item is added with newCart false.
        if (AppUtils.isLoginRequired(activity, "ActionAddCart")) {
            mOption1Spinner.setFocusable(false);
            mOption2Spinner.setFocusable(false);
            mWebView.setFocusable(false);
            AppUtils.showLoginDialog(activity);
        } else {
            addToCart(false);
        }
    }


    /**
     * Back Button Clicked
     * 백버튼 클릭 리스너
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onBackClicked() {
        activity.onBackPressed();
    }


    /**
     * Shopping cart click listener at bottom
     * 하단 장바구니 뷰 클릭 리스너
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onCartViewClicked() {
        // The flag is set before leaving so that onResume refreshes the cart bar when the user
        // comes back. MainActivity is started with extras naming CartFragment as the target and
        // marking the cart view link.
        returningFromCart = true;
        Bundle bundle = new Bundle();
        bundle.putString("targetFragment", "CartFragment");
        bundle.putBoolean("isCartViewLink", true);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    /**
     * @param savedInstanceState nullable Bundle
     *                           onCreate event
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing arguments leave the defaults: blogId 0, an empty partnerProductId and isShopping
        // false. Bundle.getInt and getBoolean also return 0 and false for absent keys, and
        // partnerProductId is replaced only when the argument is non-empty.
        if (getArguments() != null) {
            blogId = getArguments().getInt("blogId");
            if (!TextUtils.isEmpty(getArguments().getString("partnerProductId"))) {
                partnerProductId = getArguments().getString("partnerProductId");
            }
            isShopping = getArguments().getBoolean("isShopping");
        }
    }


    /**
     * @param inflater           : LayoutInflater
     * @param container          : nullable ViewGroup
     * @param savedInstanceState : nullable Bundle
     * @return View
     * onCreateView event
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_product_details, container, false);
        // Binds the @BindView fields and @OnClick methods to views in the inflated layout. The
        // fields are null until this runs, so view code must come after onCreateView.
        ButterKnife.bind(this, rootView);
        ButterKnife.setDebug(false);
        return rootView;
    }


    /**
     * onDestroyView event
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Make Web view paused
     * WebView 정지
     */
    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();

        try {
            // WebView.onPause is called on mWebView by reflection. Any failure, such as a lookup
            // error or a null web view, is printed and swallowed so that the lifecycle continues.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(mWebView, (Object[]) null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Minus button of Products quantity clicked
     * 상품 수량 마이너스버튼 클릭 리스너
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onQuantityMinusClicked() {
        // At quantity 1 a message dialog is shown instead of decreasing the count, so 2 becomes 1
        // and 1 stays 1.
        if (quantity < 2) {
            mOption1Spinner.setFocusable(false);
            mOption2Spinner.setFocusable(false);
            mWebView.setFocusable(false);
            AppUtils.showMessageDialog(activity, activity.getString(R.string.text_guide_product14), "", false);
        } else {
            quantity--;
            mQuantityTextView.setText(String.valueOf(quantity));
            updateTotalPrice();
        }
    }


    /**
     * Plus button of Products quantity clicked
     * 상품 수량 플러스버튼 클릭 리스너
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick
    public void onQuantityPlusClicked() {
        // No upper bound is enforced here; each click adds one and recalculates the total.
        quantity++;
        mQuantityTextView.setText(String.valueOf(quantity));
        updateTotalPrice();
    }


    /**
     * Make Web view resumed
     * WebView 재개
     */
    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();

        try {
            // Same reflective call as in onPause, for WebView.onResume, with failures printed and
            // ignored.
            Class.forName("android.webkit.WebView")
                    .getMethod("onResume", (Class[]) null)
                    .invoke(mWebView, (Object[]) null);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        // The cart is reloaded only on return from the cart screen. The flag is cleared first so
        // that later resumes do not repeat the reload.
        if (returningFromCart) {
            returningFromCart = false;
            refreshCart();
        }
    }


    /**
     * @param view               : View
     * @param savedInstanceState : nullable Bundle
     *                           onViewCreated() event
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header shows a left image and a centered title.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(2131230838);
        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(activity.getString(R.string.text_guide_product6));

        final ApiService apiService = AppUtils.createApiService(activity, ApiService.class, "https://api.partner-shop.example/", "getPartnerProductDetails", "");
        // Builds the relative resource path from the product id, so id "P100" gives
        // "v1/partner/product/P100". An empty id leaves the path ending at the slash.
        String urlPath = new StringBuilder().append("v1/partner/product/").append(partnerProductId).toString();
        mLoadingIndicator.setVisibility(View.VISIBLE);
        Observable<ApiResponse> detailsObservable = apiService.getUrlResource(urlPath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // The details response is handled by ProductDetailsCallback, which receives this fragment.
        // The indicator is made visible before subscribing.
        ProductDetailsCallback detailsCallback = new ProductDetailsCallback(this);
        detailsObservable.subscribe(detailsCallback);
        disposables.add(detailsCallback);
    }

    /**
     * Shows fullscreen custom views (e.g. video) on the window's decor view.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * The attached fullscreen view and its callback are held while shown, along with the
         * system UI flags and orientation saved for restoring on hide.
         */
        public View customView;
        public CustomViewCallback customViewCallback;
        public int originalSystemUiVisibility;
        public int originalOrientation;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // Returns a blank 10 by 10 bitmap as the default poster instead of null.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) activity.getWindow().getDecorView()).removeView(this.customView);
            // After the view is removed from the decor view, the saved UI flags are reapplied and
            // the callback is notified and dropped. The orientation ends as
            // SCREEN_ORIENTATION_USER, and focus is cleared from the web view.
            this.customView = null;
            activity.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            activity.setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            mWebView.clearFocus();
        }

        @Override
        public void onShowCustomView(View paramView, CustomViewCallback paramCustomViewCallback) {
            // A show request while a view is already attached hides the current one and does not
            // attach the new view.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }

            this.customView = paramView;
            // The current UI flags and orientation are saved before being changed, so that
            // onHideCustomView can reapply them.
            this.originalSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = activity.getRequestedOrientation();
            this.customViewCallback = paramCustomViewCallback;

            ((FrameLayout) activity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(-1, -1));

            // A fixed set of system UI flags is applied while the custom view is shown; the
            // previous flags were saved above.
            activity.getWindow().getDecorView().setSystemUiVisibility(3846);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            // System UI visibility changes on the custom view go to ProductDetailsUiListener,
            // which receives this client.
            this.customView.setOnSystemUiVisibilityChangeListener(new ProductDetailsUiListener(this));
        }
    }
}
