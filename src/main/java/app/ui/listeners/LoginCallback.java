/*
 * Finishes a login request from LoginFragment. onNext keeps the ApiResponse on the fragment, and
 * both onError and onComplete hide the loading layout and make the login button clickable again.
 * On completion, the status picks the route. A status of -300 hands the response to
 * LoginFragment.navigateToStep2. A status of 0 dismisses the fragment's dialog and calls
 * finishLogin with the resolved message. Any other value is shown through AppUtils.showError. A
 * missing response shows the network-failure toast.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginFragment;

import app.api.model.ApiResponse;
import app.common.MessageUtils;
import app.util.AppUtils;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class LoginCallback extends DisposableObserver {

    public final LoginFragment fragment;

    public LoginCallback(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public void onNext(@NonNull Object obj) {
        // Only stores the response; onComplete() reads it from fragment.loginResponse.
        this.fragment.loginResponse = (ApiResponse) obj;
    }

    @Override
    public void onError(@NonNull Throwable th) {
        String message = "error : " + th;
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.loginButton.setClickable(true);
        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        this.fragment.loadingLayout.setVisibility(View.GONE);
        this.fragment.loginButton.setClickable(true);
        // Without a response the status becomes 0. The null check before the switch keeps that 0
        // from reaching the success case.
        int responseStatusCode = this.fragment.loginResponse != null ? this.fragment.loginResponse.getResponseStatusCode() : 0;
        String message = this.fragment.loginResponse != null ? this.fragment.loginResponse.getMessage() : null;
        this.fragment.errorMessage = this.fragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            this.fragment.errorMessage = message;
        }
        if (this.fragment.loginResponse != null) {
            switch (responseStatusCode) {
                case -300:
                    LoginFragment.navigateToStep2(this.fragment, this.fragment.loginResponse);
                    return;
                case 0:
                    // Success is the only branch that dismisses fragment.dialog; the -300 and
                    // error branches leave it open.
                    this.fragment.dialog.dismiss();
                    LoginFragment.finishLogin(this.fragment, this.fragment.loginResponse, this.fragment.errorMessage, true);
                    return;
                default:
                    AppUtils.showError(this.fragment.activity, responseStatusCode, this.fragment.errorMessage);
                    return;
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
