/*
 * Processes the reply to a cart order request from CartFragment. onNext stores the ApiResponse on
 * the fragment, and both onError and onComplete hide the loading indicator and make the order
 * layout clickable again. On completion, a non-zero status goes to AppUtils.showError. A zero
 * status with a non-empty order URL opens MainActivity with extras asking for a WebFragment that
 * shows the payment page with JavaScript enabled. A missing response shows the network-failure
 * toast. A zero status with an empty order URL changes nothing beyond hiding the indicator.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.CartFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class CartPaymentCallback extends DisposableObserver {

    public final CartFragment fragment;

    public CartPaymentCallback(CartFragment cartFragment) {
        this.fragment = cartFragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        // Only stores the response; onComplete() reads it from fragment.cartResponse.
        this.fragment.cartResponse = (ApiResponse) obj;
    }

    @Override
    public void onError(@NonNull Throwable th) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mOrderLayout.setClickable(true);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mOrderLayout.setClickable(true);
        // Status and message fall back to 0 and null when no response arrived. The null check
        // below keeps that 0 from counting as success.
        int responseStatusCode = this.fragment.cartResponse != null ? this.fragment.cartResponse.getResponseStatusCode() : 0;
        String message = this.fragment.cartResponse != null ? this.fragment.cartResponse.getMessage() : null;
        this.fragment.dialogText = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            this.fragment.dialogText = message;
        }
        if (this.fragment.cartResponse != null) {
            if (responseStatusCode != 0) {
                AppUtils.showError(this.fragment.activity, responseStatusCode, this.fragment.dialogText);
            } else if (!TextUtils.isEmpty(this.fragment.cartResponse.getWebData().getOrderUrl())) {
                // Records on the fragment that the payment page was launched.
                this.fragment.blogLinkOpened = true;
                String string = this.fragment.activity.getString(R.string.label_payment_link);
                String orderUrl = this.fragment.cartResponse.getWebData().getOrderUrl();
                // The extras name WebFragment as the target with action "payment". Title is the
                // payment-link label and url is the order URL, while type, data and html are sent
                // empty.
                Bundle bundle = new Bundle();
                bundle.putString("targetFragment", "WebFragment");
                bundle.putString("type", "");
                bundle.putString("action", "payment");
                bundle.putString("title", string);
                bundle.putString("url", orderUrl);
                bundle.putString("data", "");
                bundle.putString("html", "");
                bundle.putBoolean("isJavaScriptEnabled", true);
                Intent intent = new Intent(this.fragment.activity, MainActivity.class);
                intent.putExtras(bundle);
                this.fragment.activity.startActivity(intent);
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
