/*
 * Shows the details of one order, identified by the partnerOrderId argument read in onCreate.
 * onViewCreated sets up the header and calls loadOrderDetails, which fetches the order on an IO
 * thread and handles the result on the main thread. onNext stores the response in the shared order
 * field, and onComplete then chooses between displaying it, showing a server error, or showing a
 * network toast. displayOrderDetails fills the text views, toggles the cancel, exchange and
 * tracking buttons, stores trackingUrl for onTrackingClicked, and builds the product list. Click
 * handlers are attached by MyOrderDetailsFragment_ViewBinding; product and tracking clicks open a
 * new MainActivity, and payment cancel sends a request whose result goes to
 * MyOrderDetailsObserver.
 */
package com.pelvovo.android.atomypp.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.MessageUtils;
import app.util.AppUtils;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;
import app.api.ApiService;
import app.ui.listeners.MyOrderDetailsNonScrollLayoutManager;
import app.ui.listeners.MyOrderDetailsObserver;
import app.api.model.ApiResponse;
import app.api.model.Order;
import app.api.model.Product;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.views.adapters.MyOrderProductAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

// 주문 상세 정보 화면
public class MyOrderDetailsFragment extends BaseFragment implements MyOrderProductAdapter.ProductSelectListener, MyOrderProductAdapter.ProductActionListener,
        MainActivity.BackPressHandler {

    /**
     * The view fields are assigned by MyOrderDetailsFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, so they are null before onCreateView.
     */
    @BindView(R.id.header_layout) @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLayout;
    @BindView(R.id.header_left_layout) @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderLeftLayout;
    @BindView(R.id.header_left_image_view) @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderLeftImageView;
    @BindView(R.id.header_center_layout) @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mHeaderCenterLayout;
    @BindView(R.id.header_center_image_view) @SuppressLint("NonConstantResourceId")
    public ImageView mHeaderCenterImageView;
    @BindView(R.id.header_center_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mHeaderCenterTextView;
    /**
     * Hidden when the order has no status text; otherwise its background is grey or primary
     * depending on the status number.
     */
    @BindView(R.id.order_status_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mOrderStatusTextView;
    @BindView(R.id.order_id_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mOrderIdTextView;
    @BindView(R.id.order_date_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mOrderDateTextView;
    @BindView(R.id.recipient_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mRecipientTextView;
    @BindView(R.id.recipient_mobile_no_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mRecipientMobileNoTextView;
    @BindView(R.id.delivery_address_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mDeliveryAddressTextView;
    @BindView(R.id.delivery_message_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mDeliveryMessageTextView;
    @BindView(R.id.payment_method_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mPaymentMethodTextView;
    @BindView(R.id.selling_price_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mSellingPriceTextView;
    @BindView(R.id.delivery_fee_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mDeliveryFeeTextView;
    @BindView(R.id.payment_price_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mPaymentPriceTextView;
    @BindView(R.id.point_text_view) @SuppressLint("NonConstantResourceId")
    public TextView mPointTextView;
    /**
     * Gets a new layout manager and adapter each time displayOrderDetails receives a non-null
     * product list.
     */
    @BindView(R.id.product_recycler_view) @SuppressLint("NonConstantResourceId")
    public RecyclerView mProductRecyclerView;
    /**
     * Shown only when the order allows tracking and has a non-empty tracking URI.
     */
    @BindView(R.id.tracking_button_layout) @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mTrackingButtonLayout;
    @BindView(R.id.payment_cancel_button_layout) @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mPaymentCancelButtonLayout;
    @BindView(R.id.exchange_button_layout) @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mExchangeButtonLayout;
    /**
     * Made visible when a request starts and hidden by the load callbacks in onComplete and
     * onError.
     */
    @BindView(R.id.loading_indicator_layout) @SuppressLint("NonConstantResourceId")
    public ConstraintLayout mLoadingIndicator;

    /**
     * Holds the last ApiResponse passed to onNext and is read in onComplete. It stays null if the
     * stream completes without emitting, and onComplete reports that case as a network failure.
     */
    public ApiResponse order = null;
    /**
     * Rewritten in each onComplete: it is the server message when that is non-empty, otherwise the
     * generic exception string.
     */
    public String errorMessage = "";
    public static final int initialRequestCode = 0;
    /**
     * Set to true just before another MainActivity is started for product details or tracking, and
     * reset in onResume.
     */
    public boolean navigatingAway = false;

    /**
     * Defaults to an empty string and is replaced only by a non-empty argument. It forms the last
     * path segment of the load request and the body of the cancel request, and payment cancel does
     * nothing while it is empty.
     */
    public String partnerOrderId = "";
    /**
     * Written only by displayOrderDetails, and only when tracking is possible; onTrackingClicked
     * ignores clicks while it is empty.
     */
    public String trackingUrl = "";

    public MyOrderProductAdapter productAdapter;

    /**
     * Both colors are resolved once in onCreate and then used by displayOrderDetails for the
     * status badge background.
     */
    public int greyColor = 0;
    public int primaryColor = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // After super runs, the next line registers this fragment as MainActivity's back-press
        // handler. The host must therefore be a MainActivity, or the cast throws.
        super.onCreate(savedInstanceState);
        ((MainActivity) activity).backPressHandler = this;

        greyColor = AppUtils.getColorCompat(activity, R.color.brown_grey);
        primaryColor = AppUtils.getColorCompat(this.activity, R.color.color_primary);

        // The argument is copied only when present and non-empty. If it is missing, partnerOrderId
        // stays empty and the request path ends at "v1/me/order/atomy/".
        if(this.getArguments() != null && !TextUtils.isEmpty(this.getArguments().getString("partnerOrderId"))) {
            this.partnerOrderId = this.getArguments().getString("partnerOrderId");
        }
    }

    @Override @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_order_details, container, false);
        // Binding must happen here, before onViewCreated touches any view field; it also attaches
        // the click listeners for back, tracking, cancel and exchange.
        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Shows the back arrow on the left and the title text in the center; the center image view
        // is left untouched.
        mHeaderLeftLayout.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setVisibility(View.VISIBLE);
        mHeaderLeftImageView.setImageResource(R.drawable.ic_back);

        mHeaderCenterLayout.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setVisibility(View.VISIBLE);
        mHeaderCenterTextView.setText(this.activity.getString(R.string.text_guide_order23));

        // Runs on every view creation, so a recreated view fetches the order again rather than
        // reusing the earlier response.
        loadOrderDetails();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag set before startActivity once this fragment is visible again.
        if (navigatingAway) {
            navigatingAway = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void handleBackPress() {
        // 이전 Fragment 로 이동
        ((MainActivity) activity).backPressHandler = null;
        // Runs while backPressHandler is null; the following line registers this fragment again
        // after onBackPressed returns.
        activity.onBackPressed();
        ((MainActivity) activity).backPressHandler = this;
    }




    /* 상품 상세 정보 화면으로 이동 */
    public final void openProductDetails(@NonNull String partnerProductId) {
        // When login is required for ProductDetailsFragment, only the login dialog is shown and no
        // navigation happens.
        if(AppUtils.isLoginRequired(activity, "ProductDetailsFragment")) {
            AppUtils.showLoginDialog(activity);
        } else {
            navigatingAway = true;
            Bundle bundle = new Bundle();
            bundle.putString("targetFragment", "ProductDetailsFragment");
            bundle.putString("partnerProductId", partnerProductId);
            // Starts a fresh MainActivity; the targetFragment and partnerProductId extras select
            // and parameterize the screen it shows.
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }




    /* 주문 상세 정보 조회 */
    public final void loadOrderDetails() {
        // A service is created on every call, tagged with the endpoint name
        // "getMeOrderAtomyDetails".
        ApiService api = AppUtils.createApiService(activity, ApiService.class,
                "https://api.shop-orders.example/", "getMeOrderAtomyDetails", "");

        // For example, partnerOrderId "A123" gives the path "v1/me/order/atomy/A123".
        String url = MessageUtils.newStringBuilder("v1/me/order/atomy/").append(partnerOrderId).toString();
        mLoadingIndicator.setVisibility(View.VISIBLE);
        // The network call runs on the IO scheduler, and results are observed on the main thread
        // so the callbacks can touch views.
        Observable<ApiResponse> request = api.getUrlFeed(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // A raw DisposableObserver is used, so onNext receives Object and casts it to ApiResponse.
        DisposableObserver callback = new DisposableObserver() {
                    @Override
                    public void onComplete() {
                        mLoadingIndicator.setVisibility(View.GONE);
                        // A result code of 0 means success. When order is null the code also
                        // defaults to 0, but that case is caught by the null check below.
                        int orderResultCode = order != null ? order.getResponseStatusCode() : 0;
                        String errorMessageData = order != null ? order.getMessage() : null;
                        // Starts from the generic exception string and replaces it with the server
                        // message only when that message is non-empty.
                        errorMessage = activity.getString(R.string.error_message_exception);
                        if(!TextUtils.isEmpty(errorMessageData)) {
                            errorMessage = errorMessageData;
                        }
                        // There are three outcomes: code 0 displays the order data, any other code
                        // goes to AppUtils.showError with the message, and no response shows the
                        // network toast.
                        if(order != null) {
                            if(orderResultCode == 0) {
                                displayOrderDetails(order.getOrderData());
                            } else {
                                AppUtils.showError(activity, orderResultCode, errorMessage);
                            }
                        } else {
                            MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity,
                                    Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onNext(@NonNull Object response) {
                        order = (ApiResponse) response;
                    }

                    @Override
                    public void onError(@NonNull Throwable exception) {
                        // Under the RxJava contract, onComplete is not called after onError, so a
                        // failed request only hides the indicator and shows the toast.
                        mLoadingIndicator.setVisibility(View.GONE);
                        MessageUtils.showToast(activity, R.string.error_message_network_connection_fail, activity,
                                Toast.LENGTH_SHORT);
                    }
                };
        request.subscribe(callback);
        // The observer is tracked in the inherited disposables collection together with this
        // fragment's other subscriptions.
        disposables.add(callback);
    }

    // 주문 상세 정보 표시
    private void displayOrderDetails(Order response) {
        // A null Order leaves every view as it was.
        if(response != null) {
            if(!TextUtils.isEmpty(response.getOrderStatusText())) {
                mOrderStatusTextView.setVisibility(View.VISIBLE);
                // Status numbers 11 and 12 get the grey background; any other number gets the
                // primary color.
                if(response.getOrderStatusNo() == 11 || response.getOrderStatusNo() == 12) {
                    mOrderStatusTextView.setBackgroundColor(greyColor);
                } else {
                    mOrderStatusTextView.setBackgroundColor(primaryColor);
                }
                mOrderStatusTextView.setText(response.getOrderStatusText());
            } else {
                mOrderStatusTextView.setVisibility(View.GONE);
            }

            // Each text field below is set to "" when its value is missing, so a later display
            // does not leave text from an earlier one.
            if(!TextUtils.isEmpty(response.getOrderDateText())) {
                mOrderDateTextView.setText(response.getOrderDateText());
            } else {
                mOrderDateTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getPartnerOrderId())) {
                mOrderIdTextView.setText(response.getPartnerOrderId());
            } else {
                mOrderIdTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getRecipient())) {
                mRecipientTextView.setText(response.getRecipient());
            } else {
                mRecipientTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getRecipientMobileNo())) {
                mRecipientMobileNoTextView.setText(response.getRecipientMobileNo());
            } else {
                mRecipientMobileNoTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getDeliveryAddress())) {
                mDeliveryAddressTextView.setText(response.getDeliveryAddress());
            } else {
                mDeliveryAddressTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getDeliveryMessage())) {
                mDeliveryMessageTextView.setText(response.getDeliveryMessage());
            } else {
                mDeliveryMessageTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getPaymentMethodText())) {
                mPaymentMethodTextView.setText(response.getPaymentMethodText());
            } else {
                mPaymentMethodTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getSellingPriceText())) {
                mSellingPriceTextView.setText(response.getSellingPriceText());
            } else {
                mSellingPriceTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getDeliveryFeeText())) {
                mDeliveryFeeTextView.setText(response.getDeliveryFeeText());
            } else {
                mDeliveryFeeTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getPaymentPriceText())) {
                mPaymentPriceTextView.setText(response.getPaymentPriceText());
            } else {
                mPaymentPriceTextView.setText("");
            }

            if(!TextUtils.isEmpty(response.getPointText())) {
                mPointTextView.setText(response.getPointText());
            } else {
                mPointTextView.setText("");
            }

            // The payment cancel and exchange buttons follow their boolean flags directly.
            if(response.isPaymentCancelable()) {
                mPaymentCancelButtonLayout.setVisibility(View.VISIBLE);
            } else {
                mPaymentCancelButtonLayout.setVisibility(View.GONE);
            }

            if(response.isPossibleExchange()) {
                mExchangeButtonLayout.setVisibility(View.VISIBLE);
            } else {
                mExchangeButtonLayout.setVisibility(View.GONE);
            }

            // Both conditions must hold; trackingUrl is written only here and only in that case.
            if(response.isPossibleTracking() && !TextUtils.isEmpty(response.getTrackingUri())) {
                trackingUrl = response.getTrackingUri();
                mTrackingButtonLayout.setVisibility(View.VISIBLE);
            } else {
                mTrackingButtonLayout.setVisibility(View.GONE);
            }

            // A null product list leaves the RecyclerView's existing layout manager and adapter in
            // place.
            List<Product> products = response.getProductList();
            if(products != null) {
                // The non-scrolling layout manager receives the fragment itself as well as the
                // activity.
                LinearLayoutManager layoutManager = new MyOrderDetailsNonScrollLayoutManager(this, activity);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mProductRecyclerView.setLayoutManager(layoutManager);

                // The adapter is built with the product count, then receives the list through
                // setNewData.
                productAdapter = new MyOrderProductAdapter(activity, products.size());
                mProductRecyclerView.setAdapter(productAdapter);

                productAdapter.setNewData(products);

                // Listeners are attached after the data is set; both point back to this fragment's
                // adapter callbacks.
                productAdapter.listener = this;
                productAdapter.selectListener = this;
            }
        }
    }

    @OnClick @SuppressLint("NonConstantResourceId")
    public void onBackClicked() {
        // Invoked by the binding class when header_left_layout is clicked.
        activity.onBackPressed();
    }

    // 배송 조회 웹 화면으로 이동
    @OnClick @SuppressLint("NonConstantResourceId")
    public void onTrackingClicked() {
        // A click is ignored until displayOrderDetails has stored a tracking URI.
        if(!TextUtils.isEmpty(trackingUrl)) {
            navigatingAway = true;
            Bundle bundle = new Bundle();
            // Opens WebFragment in a new MainActivity with the tracking URL, a fixed title and
            // JavaScript enabled; the other keys are passed as empty strings.
            bundle.putString("targetFragment", "WebFragment");
            bundle.putString("type", "");
            bundle.putString("action", "");
            bundle.putString("title", activity.getString(R.string.text_guide_order5));
            bundle.putString("url", trackingUrl);
            bundle.putString("data", "");
            bundle.putString("html", "");
            bundle.putBoolean("isJavaScriptEnabled", true);
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    // 결제 취소 확인 다이얼로그
    @OnClick @SuppressLint("NonConstantResourceId")
    public void onPaymentCancelClicked() {
        // Without a partnerOrderId no dialog is built.
        if(!TextUtils.isEmpty(partnerOrderId)) {
            DialogPlusBuilder builder = MessageUtils.createDialogBuilder(activity, Gravity.CENTER);
            builder.setContentWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setContentHolder(new ViewHolder(R.layout.dialog_message_choice));
            // The dialog cannot be dismissed from outside, so only its confirm and cancel buttons
            // close it.
            builder.setCancelable(false);
            builder.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    // Confirm closes the dialog first, then sends the cancel request; the cancel
                    // button only closes the dialog.
                    if(view.getId() == R.id.confirm_button) {
                        dialog.dismiss();

                        // 결제 취소 요청
                        ApiService api = AppUtils.createApiService(activity, ApiService.class,
                                "https://api.shop-orders.example/", "postMeOrderAtomyPaymentCancel", "");

                        mLoadingIndicator.setVisibility(View.VISIBLE);
                        // The cancel button is made non-clickable while the request is in flight,
                        // which blocks a second cancel request.
                        mPaymentCancelButtonLayout.setClickable(false);

                        // The request body is an Order carrying only the partnerOrderId.
                        Order cancelData = new Order();
                        cancelData.setPartnerOrderId(partnerOrderId);

                        Observable<ApiResponse> request = api.cancelVendorPayment(cancelData)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                        // The result is handled by MyOrderDetailsObserver, which receives this
                        // fragment so it can act on its state.
                        MyOrderDetailsObserver observer = new MyOrderDetailsObserver(MyOrderDetailsFragment.this);
                        request.subscribe(observer);
                        disposables.add(observer);
                    } else if(view.getId() == R.id.cancel_button) {
                        dialog.dismiss();
                    }
                }
            });
            builder.setContentBackgroundResource(R.drawable.radius_default_white);
            // Gives the dialog 30dp margins on the left and right and none on the top and bottom.
            builder.setMargin(AppUtils.dpToPx(activity, 30.0F), 0, AppUtils.dpToPx(activity, 30.0F), 0);
            builder.setInAnimation(R.anim.slide_in_bottom);
            builder.setOutAnimation(R.anim.slide_out_bottom);
            ((TextView) MessageUtils.findDialogView(builder, R.id.content_text_view))
                    .setText(activity.getString(R.string.text_confirm_payment_cancel));
        }
    }

    // 교환 요청: 준비 중 안내
    @OnClick @SuppressLint("NonConstantResourceId")
    public void onExchangeClicked() {
        // The exchange button only shows a coming-soon toast.
        MessageUtils.showToast(activity, R.string.text_coming_soon, activity, Toast.LENGTH_SHORT);
    }
}
