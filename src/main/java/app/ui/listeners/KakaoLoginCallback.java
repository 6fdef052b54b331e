package app.ui.listeners;

import android.text.TextUtils;

import app.util.AppUtils;
import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginFragment;
import com.kakao.sdk.auth.model.OAuthToken;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/** Login With Kakao Account Callback */
public final class KakaoLoginCallback implements Function2 {
    /**
     * Keeps the fragment whose fields receive the Kakao login result.
     */
    public final LoginFragment loginFragment;

    public KakaoLoginCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    /**
     * Receives the token in p1 and the error in p2. An error wins over any token; a token whose
     * access token is empty gets the login-failure message instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        final LoginFragment fragment = this.loginFragment;
        final OAuthToken token = (OAuthToken) p1;
        final Throwable loginError = (Throwable) p2;
        Objects.requireNonNull(fragment);
        if (loginError != null) {
            String message = "loginWithKakaoAccount loginError : " + loginError;
            AppUtils.showMessageDialog(
                    fragment.activity,
                    fragment.activity.getString(R.string.error_message_kakaotalk_connection),
                    "",
                    true);
        } else if (!TextUtils.isEmpty(token.getAccessToken())) {
            // The SNS name and token are stored on the fragment before requestSnsLogin is called.
            fragment.loginSns = "kakao";
            fragment.token = token.getAccessToken();
            fragment.requestSnsLogin();
        } else {
            AppUtils.showMessageDialog(
                    fragment.activity,
                    fragment.activity.getString(R.string.error_message_kakaotalk_login),
                    "",
                    true);
        }
        // Always returns null.
        return null;
    }
}
