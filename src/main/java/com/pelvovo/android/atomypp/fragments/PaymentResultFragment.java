/*
 * Shows the outcome of a payment from the arguments passed in. The result message is rendered as
 * HTML. On success, an image is shown and the order is reported to the server by its partner order
 * id. The fragment registers itself as MainActivity's back-press handler, so back and the home
 * button both start MainActivity at the main fragment. The order button opens the order list after
 * a login check. The completion request's result goes to PaymentResultCallback, which receives
 * this fragment.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.AppUtils;
import app.common.MessageUtils;
import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.Order;
import app.ui.listeners.PaymentResultCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import org.sufficientlysecure.htmltextview.HtmlTextView;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class PaymentResultFragment extends BaseFragment  implements MainActivity.BackPressHandler {

    @BindView(R.id.image1)
    @SuppressLint("NonConstantResourceId")
    public ImageView mImage1;

    @BindView(R.id.html_text_view1)
    @SuppressLint("NonConstantResourceId")
    public HtmlTextView mHtmlTextView1;

    /**
     * Taken from the isOrderSuccess argument. It decides whether the image is shown and the
     * completion request is sent.
     */
    public boolean orderSuccess = false;

    /**
     * Taken from partnerOrderId. Bundle.getString gives null when that key is absent.
     */
    public String orderId = "";
    /**
     * Stays empty unless a non-empty message argument is supplied.
     */
    public String resultMessage = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the defaults hold: not successful, with an empty id and message.
        if (getArguments() != null) {
            getArguments().getInt("responseStatusCode");
            orderId = getArguments().getString("partnerOrderId");
            orderSuccess = getArguments().getBoolean("isOrderSuccess");
            if (!TextUtils.isEmpty(getArguments().getString("message"))) {
                resultMessage = getArguments().getString("message");
            }
        }

        ((MainActivity) activity).backPressHandler = this;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_result, container, false);

        ButterKnife.bind(this, view);
        ButterKnife.setDebug(false);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The message is set before branching, so it appears for both success and failure.
        mHtmlTextView1.setHtml(resultMessage);

        if (orderSuccess) {
            mImage1.setVisibility(View.VISIBLE);

            ApiService api = AppUtils.createApiService(activity, ApiService.class, "https://api.shop.example/", "postMeOrderAtomyFinish", "");

            // Only the partner order id is set on the order sent to the server.
            Order order = new Order();
            order.setPartnerOrderId(orderId);

            CompositeDisposable disposables = this.disposables;
            Observable<ApiResponse> request = api.completeVendorOrder(order)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // The callback is given this fragment and is tracked in disposables alongside the
            // request.
            PaymentResultCallback callback = new PaymentResultCallback(this);
            request.subscribe(callback);
            disposables.add(callback);
        } else {
            mImage1.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onMainClicked() {
        goToMainFragment();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onOrderClicked() {
        // Login is checked for the order list. When it is required, a dialog is shown and nothing
        // else happens.
        if (AppUtils.isLoginRequired(activity, "MyOrderFragment")) {
            AppUtils.showLoginDialog(activity);
            return;
        }

        Bundle args = new Bundle();
        args.putString("targetFragment", "MyOrderFragment");
        // Along with the target name, an isMainLink flag is passed for MainActivity to read.
        args.putBoolean("isMainLink", true);

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    /**
     * Shared by the home button and the back press, so both lead to the same main screen.
     */
    public final void goToMainFragment() {
        Bundle args = MessageUtils.createBundle("targetFragment", "MainFragment");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(args);
        activity.startActivity(intent);
    }

    @Override
    public void handleBackPress() {
        goToMainFragment();
    }
}
