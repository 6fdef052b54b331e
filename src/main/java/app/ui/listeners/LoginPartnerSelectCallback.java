/*
 * Handles the response of a partner-account login request as an RxJava observer. onNext only
 * stores the response on the fragment, and onComplete reads it back. Code 0 with a user token
 * saves the token, shows a toast and opens MainActivity on either the user's own blog or the main
 * screen. Code -300 copies the account-status flags into the fragment's user data and opens the
 * second login step. Other codes show an error, and a null response or onError shows a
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
import app.api.model.Blog;
import app.common.MessageUtils;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.pelvovo.android.atomypp.fragments.LoginPartnerUserSelectFragment;

import io.reactivex.rxjava3.observers.DisposableObserver;

public class LoginPartnerSelectCallback extends DisposableObserver {
    private final LoginPartnerUserSelectFragment fragment;

    public LoginPartnerSelectCallback(LoginPartnerUserSelectFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Only stores the response on the fragment; all handling happens in onComplete().
     */
    @Override
    public void onNext(@NonNull Object data) {
        ApiResponse response = (ApiResponse) data;
        this.fragment.partnerInfo = response;
    }

    @Override
    public void onComplete() {
        // Hidden first, so the indicator is gone whichever branch below runs.
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);

        // The 0 fallback is never acted on as success, because a null partnerInfo is caught below
        // before the code is checked.
        int responseCode = fragment.partnerInfo != null ? fragment.partnerInfo.getResponseStatusCode() : 0;
        String errorMessage = fragment.partnerInfo != null ? fragment.partnerInfo.getMessage() : null;
        // selectedUserId serves here as the error text: it starts as the generic exception message
        // and is replaced by the server message when that is non-empty.
        this.fragment.selectedUserId = this.fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(errorMessage)) {
            this.fragment.selectedUserId = errorMessage;
        }

        if (fragment.partnerInfo != null) {
            if (responseCode == 0) {
                String message = errorMessage;
                AccountStatus accountStatus = fragment.partnerInfo.getAuthorizationData();

                boolean isTokenSaved = false;

                // The token is saved only if the authorization data exists and its token is
                // non-empty; code 0 without a token ends in the generic error toast below.
                if (accountStatus != null && !TextUtils.isEmpty(accountStatus.getUserToken())) {
                    this.fragment.dialogHelper.setUserToken(accountStatus.getUserToken());
                    isTokenSaved = true;
                }

                if (isTokenSaved) {
                    // An empty server message is replaced by the login-finished text, so the toast
                    // is never blank.
                    if (TextUtils.isEmpty(message)) {
                        message = this.fragment.activity.getString(R.string.text_finish_login);
                    }

                    Toast.makeText(this.fragment.activity, message, Toast.LENGTH_LONG).show();

                    Blog data = fragment.partnerInfo.getMyBlogData();
                    boolean isBlogMine = false;
                    int blogId = 0;

                    // blogId stays 0 unless the blog data passes AppUtils.hasItems; only then does
                    // the user's blog open directly.
                    if (data != null) {
                        isBlogMine = AppUtils.hasItems(data);

                        if (isBlogMine) {
                            blogId = data.getBlogId();
                        }
                    }

                    Bundle params = new Bundle();

                    // These extras choose the start screen in MainActivity: the blog by its id
                    // when one was found, otherwise the main fragment.
                    if (isBlogMine) {
                        params.putString("targetFragment", "BlogDetailsFragment");
                        params.putInt("blogId", blogId);
                        params.putBoolean("isIntentLink", true);
                    } else {
                        params.putString("targetFragment", "MainFragment");
                    }

                    Intent intent = new Intent(this.fragment.activity, MainActivity.class);
                    intent.putExtras(params);

                    this.fragment.activity.startActivity(intent);
                } else {
                    MessageUtils.showToast(this.fragment.activity, R.string.error_message_exception, this.fragment.activity, Toast.LENGTH_SHORT);
                }
            } else if (responseCode == -300) {
                // For code -300 the existence and requirement flags from the authorization data
                // are copied into userData, which travels below as a Parcelable extra.
                AccountStatus accountStatus = fragment.partnerInfo.getAuthorizationData();

                fragment.userData.setEmailExists(accountStatus.isEmailExist());
                fragment.userData.setNameExists(accountStatus.isNameExist());
                fragment.userData.setCertificationIdExists(accountStatus.isCertificationIdExist());
                fragment.userData.setCertificationKeyExists(accountStatus.isCertificationKeyExist());

                fragment.userData.setEmailRequired(accountStatus.isEmailRequired());
                fragment.userData.setNameRequired(accountStatus.isNameRequired());
                fragment.userData.setMobileCertificationRequired(accountStatus.isMobileCertificationRequired());

                // When AppUtils reports that a login is required for LoginStep2Fragment, the login
                // dialog is shown instead of navigating.
                final boolean isLoginRequired = AppUtils.isLoginRequired(this.fragment.activity,
                        "LoginStep2Fragment");

                if (isLoginRequired) {
                    AppUtils.showLoginDialog(this.fragment.activity);
                } else {
                    this.fragment.isRefreshing = true;

                    Bundle params = new Bundle();

                    params.putString("targetFragment", "LoginStep2Fragment");
                    params.putBoolean("isAllowBack", true);
                    // Carries the flags copied above to the second login step.
                    params.putParcelable("userData", fragment.userData);

                    Intent intent = new Intent(this.fragment.activity, MainActivity.class);

                    intent.putExtras(params);

                    this.fragment.activity.startActivity(intent);
                }
            } else {
                // Any other code goes to AppUtils.showError with the error text chosen above.
                AppUtils.showError(this.fragment.activity, responseCode, fragment.selectedUserId);
            }
        } else {
            MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // A stream error hides the indicator and shows the same network-failure toast as a null
        // response; the stored response is not read.
        this.fragment.mLoadingIndicator.setVisibility(View.GONE);

        MessageUtils.showToast(this.fragment.activity, R.string.error_message_network_connection_fail, this.fragment.activity, Toast.LENGTH_SHORT);
    }
}
