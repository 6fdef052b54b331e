/*
 * Handles the reply to the first login request on the login fragment and decides the next step.
 * onNext stores the response on loginResponse, and onComplete reads it back after hiding the
 * loading layout and re-enabling the login button. With status 0, a returned partner user list
 * opens a partner selection screen in MainActivity. A missing list instead checks the id and
 * password fields and starts a second seller-login request handled by LoginCallback. A non-zero
 * status shows the server or generic error, and a missing response shows the network-failure
 * toast.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.ApiService;
import app.api.model.ApiResponse;
import app.api.model.UserProfile;
import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.LoginFragment;

import java.util.ArrayList;
import java.util.List;

import app.common.MessageUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

public class LoginObserver extends DisposableObserver {

    public final LoginFragment loginFragment;

    public LoginObserver(LoginFragment fragment) {
        this.loginFragment = fragment;
    }

    /**
     * Keeps the response on the fragment; onComplete() reads it from there.
     */
    @Override
    public void onNext(@NonNull Object response) {
        ApiResponse data = (ApiResponse) response;
        loginFragment.loginResponse = data;
    }

    @Override
    public void onError(@NonNull Throwable throwable) {
        loginFragment.loadingLayout.setVisibility(View.GONE);
        loginFragment.loginButton.setClickable(true);
        MessageUtils.showToast(loginFragment.activity, R.string.error_message_network_connection_fail, loginFragment.activity, Toast.LENGTH_SHORT);
    }

    @Override
    public void onComplete() {
        loginFragment.loadingLayout.setVisibility(View.GONE);
        loginFragment.loginButton.setClickable(true);

        int statusCode = loginFragment.loginResponse != null ? loginFragment.loginResponse.getResponseStatusCode() : 0;
        String message = loginFragment.loginResponse != null ? loginFragment.loginResponse.getMessage() : null;
        loginFragment.errorMessage = loginFragment.activity.getString(R.string.error_message_exception);
        if (!TextUtils.isEmpty(message)) {
            loginFragment.errorMessage = message;
        }
        if (loginFragment.loginResponse != null) {
            if (statusCode == 0) {
                List<UserProfile> partnerUserList = loginFragment.loginResponse.getPartnerUserList();
                // A non-null list, even an empty one, takes the selection branch; only null falls
                // through to the seller login.
                if (partnerUserList != null) {
                    if (AppUtils.isLoginRequired(loginFragment.activity, "LoginPartnerUserSelectFragment")) {
                        AppUtils.showLoginDialog(loginFragment.activity);
                    } else {
                        // isRedirecting is set before the activity starts, recording on the
                        // fragment that a hand-off to the selection screen has begun.
                        loginFragment.isRedirecting = true;
                        Bundle args = new Bundle();
                        args.putString("targetFragment", "LoginPartnerUserSelectFragment");
                        args.putBoolean("isAllowBack", true);
                        // userData is whatever the fragment held before this response; this path
                        // does not rebuild it.
                        args.putParcelable("userData", loginFragment.userData);
                        // The cast requires the response to hold an ArrayList; any other List
                        // implementation throws ClassCastException here.
                        args.putParcelableArrayList("partnerUserList", (ArrayList<? extends Parcelable>) partnerUserList);
                        Intent intent = new Intent(loginFragment.activity, MainActivity.class);
                        intent.putExtras(args);
                        loginFragment.activity.startActivity(intent);
                    }
                } else {
                    String userId = String.valueOf(loginFragment.partnerIdEditText.getText());
                    String password = String.valueOf(loginFragment.passwordEditText.getText());
                    // The id is checked before the password, so when both are empty only the id
                    // field gets focus and an error.
                    if (TextUtils.isEmpty(userId)) {
                        String inputPartnerNo = loginFragment.activity.getString(R.string.text_guide_login33);
                        loginFragment.partnerIdEditText.requestFocus();
                        loginFragment.partnerIdEditText.setError(inputPartnerNo);
                    } else {
                        if (TextUtils.isEmpty(password)) {
                            String inputPassword = loginFragment.activity.getString(R.string.text_input_password);
                            loginFragment.passwordEditText.requestFocus();
                            loginFragment.passwordEditText.setError(inputPassword);
                        } else {
                            // Each attempt replaces userData with a fresh profile that has an
                            // empty sns value and the fragment's sellerCode as its group code.
                            loginFragment.userData = new UserProfile();
                            loginFragment.userData.setPartnerUserId(userId);
                            loginFragment.userData.setPassword(password);
                            loginFragment.userData.setSns("");
                            loginFragment.userData.setSellerGroupCode(loginFragment.sellerCode);
                            ApiService api = AppUtils.createApiService(loginFragment.activity, ApiService.class, "https://api.example/", "postLoginSeller", "");
                            // The loading layout is shown and the button disabled again before
                            // subscribing, because onComplete re-enabled them above.
                            loginFragment.loadingLayout.setVisibility(View.VISIBLE);
                            loginFragment.loginButton.setClickable(false);
                            // The request runs on the io scheduler and delivers its results on the
                            // Android main thread.
                            Observable<ApiResponse> request = api.postSellerLogin(loginFragment.userData)
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                            LoginCallback callback = new LoginCallback(loginFragment);
                            request.subscribe(callback);
                            // Adding the callback to the fragment's disposables ties the running
                            // request to the fragment's own set of subscriptions.
                            loginFragment.disposables.add(callback);
                        }
                    }
                }
            } else {
                AppUtils.showError(loginFragment.activity, statusCode, loginFragment.errorMessage);
            }
        } else {
            MessageUtils.showToast(loginFragment.activity, R.string.error_message_network_connection_fail, loginFragment.activity, Toast.LENGTH_SHORT);
        }
    }
}
