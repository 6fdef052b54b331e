/*
 * Finishes the account-withdrawal request for UserWithdrawFragment. onNext stores the response on
 * the fragment. On status 0, onComplete toasts and then signs the user out of the provider chosen
 * by siteCode. The Kakao and Google sign-outs run asynchronously and hand off to
 * KakaoLogoutCallback and WithdrawCompleteListener. The Naver path and any unknown code call
 * fragment.logout() directly. Completion and error both hide the loading indicator and re-enable
 * the withdraw button.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.UserWithdrawFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.nhn.android.naverlogin.OAuthLogin;

import io.reactivex.rxjava3.observers.DisposableObserver;

import com.kakao.sdk.user.UserApiClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class UserWithdrawCallback extends DisposableObserver {
    public final UserWithdrawFragment fragment;

    public UserWithdrawCallback(UserWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete() {
        int rStatus;
        String rMessage;

        fragment.mLoadingIndicator.setVisibility(View.GONE);
        // The withdraw button becomes tappable again on every completion and on error.
        fragment.mWithdrawButton.setClickable(true);

        // A null response maps to status 0 and no message, and is handled by the null check below.
        rStatus = fragment.withdrawResponse != null ? fragment.withdrawResponse.getResponseStatusCode() : 0;
        rMessage = fragment.withdrawResponse != null ? fragment.withdrawResponse.getMessage() : null;
        // errorMessage holds the text shown to the user: the generic exception text, the server
        // message if present, or the finish text on success when there is no message.
        fragment.errorMessage = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(rMessage)) {
            fragment.errorMessage = rMessage;
        }

        if (fragment.withdrawResponse != null) {
            if (rStatus == 0) {
                if (TextUtils.isEmpty(rMessage)) {
                    fragment.errorMessage = fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(fragment.activity, fragment.errorMessage, Toast.LENGTH_SHORT).show();

                // siteCode must be non-null, since a switch on a null String throws
                // NullPointerException.
                switch (fragment.siteCode) {
                    case "10003": {
                        // Kakao logout is asynchronous; what follows it is up to
                        // KakaoLogoutCallback.
                        KakaoLogoutCallback logoutCallback = new KakaoLogoutCallback(fragment);
                        UserApiClient.getInstance().logout(logoutCallback);
                        break;
                    }
                    case "10004":
                        // The Naver logout is called and the fragment logs out right after,
                        // without waiting for a callback.
                        OAuthLogin.getInstance().logout(fragment.activity);
                        fragment.logout();
                        break;
                    case "10005": {
                        // Sign-in options built from the defaults with the server client id requested
                        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();

                        // The Google sign-out result goes to WithdrawCompleteListener, registered
                        // against the activity.
                        GoogleSignIn.getClient(fragment.activity, gso).signOut().addOnCompleteListener(fragment.activity, new WithdrawCompleteListener(fragment));
                        break;
                    }
                    // Any other site code skips provider sign-out and only runs the fragment's
                    // logout.
                    default:
                        fragment.logout();
                        break;
                }
            } else {
                AppUtils.showError(fragment.activity, rStatus, fragment.errorMessage);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNext(@NonNull Object response) {
        // The cast assumes the stream emits ApiResponse; any other type throws ClassCastException.
        ApiResponse aResponse = (ApiResponse) response;
        fragment.withdrawResponse = aResponse;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // On error no sign-out happens; the UI is restored and a connection toast is shown.
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mWithdrawButton.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
