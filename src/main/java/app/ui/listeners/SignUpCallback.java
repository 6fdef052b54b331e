/*
 * Handles the sign-up screen's response that carries the terms URL. onNext keeps the ApiResponse
 * in fragment.response. onComplete hides the loading indicator and, on status 0, copies a
 * non-empty terms URL into fragment.termsUrl. A non-zero status is shown through showError, and a
 * missing response or onError shows the network failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.SignUpFragment;

import app.api.model.ApiResponse;
import app.api.model.PaymentUrls;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class SignUpCallback extends DisposableObserver {

    private final SignUpFragment fragment;

    public SignUpCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Status 0 marks success. The 0 for a null response is never used, because the null check
        // below catches that case first.
        int errorCode = fragment.response != null ? fragment.response.getResponseStatusCode() : 0;
        String responseMessage = fragment.response != null ? fragment.response.getMessage() : null;
        // Generic text for a non-zero status, replaced by a non-empty server message.
        fragment.pendingText = fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(responseMessage)) {
            fragment.pendingText = responseMessage;
        }
        if (fragment.response != null) {
            if (errorCode == 0) {
                final PaymentUrls urls = fragment.response.getWebData();
                // Null web data or an empty URL leaves any earlier termsUrl in place. A successful
                // response shows no message at all.
                if (urls != null && !TextUtils.isEmpty(urls.getTermsUrl())) {
                    fragment.termsUrl = urls.getTermsUrl();
                }
            } else
                AppUtils.showError(fragment.activity, errorCode, fragment.pendingText);
        } else
            MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onNext(@NonNull Object object) {
        // Only stores the response; onComplete reads it once the stream ends.
        fragment.response = (ApiResponse) object;
    }

    @Override
    public void onError(@NonNull Throwable ex) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        MessageUtils.showToast(fragment.activity, R.string.error_message_network_connection_fail, fragment.activity, Toast.LENGTH_SHORT);
    }

}
