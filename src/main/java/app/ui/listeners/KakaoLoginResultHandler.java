/*
 * Receives the Kakao login result through a two-argument function callback. An error shows a
 * connection message. A non-empty access token is handed to the fragment's SNS login request. An
 * empty access token shows a login failure message. The callback returns null in all three cases.
 */
package app.ui.listeners;

import android.text.TextUtils;

import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginFragment;
import com.kakao.sdk.auth.model.OAuthToken;

import kotlin.jvm.functions.Function2;

public final class KakaoLoginResultHandler implements Function2 {
    public KakaoLoginResultHandler(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object result, Object error) {
        LoginFragment fragment = this.fragment;
        // Both arguments arrive untyped and are cast here; auth is only dereferenced when no error
        // was passed.
        OAuthToken auth = (OAuthToken) result;
        Throwable errorResult = (Throwable) error;

        if (errorResult != null) {
            AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.error_message_kakao_connection), "", true);

            String errorMessage = "loginWithKakaoAccount loginError : " + errorResult;
        } else if (!TextUtils.isEmpty(auth.getAccessToken())) {
            // The provider name and the token are stored on the fragment before requestSnsLogin is
            // called, so they are in place when the request starts.
            fragment.loginSns = "kakao";
            fragment.token = auth.getAccessToken();

            fragment.requestSnsLogin();
        } else {
            AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.error_message_kakao_login), "", true);
        }

        return null;
    }

    private final LoginFragment fragment;
}
