/*
 * Observes the second login step request. onNext stores the response on the fragment. onComplete
 * hides the loader, makes the sign-up button clickable again and then handles the result. A code-0
 * response goes to handleLoginResult, and any other code shows an error. A null response or
 * onError gives a network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginStep2Fragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class LoginStep2Callback extends DisposableObserver {
    private final LoginStep2Fragment fragment;

    public LoginStep2Callback(LoginStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(@NonNull Object data) {
        ApiResponse response = (ApiResponse) data;
        this.fragment.signUpResponse = response;
    }

    @Override
    public void onComplete() {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        // Restored here and in onError, so the button is clickable again whichever way the stream
        // ends.
        this.fragment.mSignUpButton.setClickable(true);

        int responseCode = this.fragment.signUpResponse != null ? this.fragment.signUpResponse.getResponseStatusCode() : 0;
        String errorMessage = this.fragment.signUpResponse != null ? this.fragment.signUpResponse.getMessage() : null;
        // Defaults to the generic exception text; a non-empty server message replaces it, while an
        // empty one keeps the default.
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            this.fragment.errorMessage = errorMessage;
        }

        if (this.fragment.signUpResponse != null) {
            if (responseCode == 0) {
                // Success handling is left to the fragment, which receives the full response.
                this.fragment.handleLoginResult(this.fragment.signUpResponse);
            } else {
                AppUtils.showError(this.fragment.activity, responseCode, this.fragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);
        this.fragment.mSignUpButton.setClickable(true);

        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
