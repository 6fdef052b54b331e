/*
 * Observes the sign-up request. onNext stores the response, and onComplete hides the loader. For
 * code 0 with a non-empty user token in the authorization data, it saves the token through the
 * fragment's loadingDialog, shows a toast and opens MainActivity on the main fragment. The toast
 * shows the server message or a sign-up-finished text. Code 0 without a token shows a generic
 * error toast, other codes go to AppUtils.showError, and a null response or stream error shows a
 * network-failure toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.AccountStatus;
import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.SignUpFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class SignUpCompleteCallback extends DisposableObserver {
    private final SignUpFragment fragment;

    public SignUpCompleteCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        ApiResponse response = (ApiResponse) data;
        this.fragment.response = response;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);

        // The 0 fallback is never acted on, because a null response is caught below before the
        // code is checked.
        int responseCode = this.fragment.response != null ? this.fragment.response.getResponseStatusCode() : 0;
        String errorMessage = this.fragment.response != null ? this.fragment.response.getMessage() : null;
        // pendingText holds the error text: the generic exception message by default, or the
        // server message when that is non-empty; only the non-zero code path shows it.
        this.fragment.pendingText = this.fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            this.fragment.pendingText = errorMessage;
        }

        if (this.fragment.response != null) {
            if (responseCode == 0) {
                String message = errorMessage;
                AccountStatus accountStatus = this.fragment.response.getAuthorizationData();

                boolean isTokenSaved = false;

                // An absent authorization object and an empty token string both count as failure
                // and lead to the generic toast.
                if (accountStatus != null && !TextUtils.isEmpty(accountStatus.getUserToken())) {
                    this.fragment.loadingDialog.setUserToken(accountStatus.getUserToken());
                    isTokenSaved = true;
                }

                if (isTokenSaved) {
                    if (TextUtils.isEmpty(message)) {
                        // An empty server message is replaced so the success toast is never blank.
                        message = this.fragment.activity.getString(R.string.text_finish_sign_up);
                    }

                    Toast.makeText(this.fragment.activity, message, Toast.LENGTH_LONG).show();

                    Bundle params = new Bundle();

                    // Unlike the partner login, sign-up always opens the main fragment and never a
                    // blog.
                    params.putString("targetFragment", "MainFragment");

                    Intent intent = new Intent(this.fragment.activity, MainActivity.class);
                    intent.putExtras(params);

                    this.fragment.activity.startActivity(intent);
                } else {
                    MessageUtils.showToast(this.fragment.activity, R.string.error_message_exception, this.fragment.activity, Toast.LENGTH_SHORT);
                }
            } else {
                AppUtils.showError(this.fragment.activity, responseCode, this.fragment.pendingText);
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // No view's clickable state is changed here or in onComplete; only the indicator is
        // hidden.
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
