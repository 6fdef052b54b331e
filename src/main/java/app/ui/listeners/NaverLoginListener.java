/*
 * Receives the result of the Naver OAuth login and passes a usable access token to the fragment's
 * SNS login. On success with a non-empty token, it sets loginSns and token, then calls
 * requestSnsLogin. An empty token or a failed login each show a message dialog with its own error
 * text.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.LoginFragment;
import com.nhn.android.naverlogin.OAuthLoginHandler;

import app.util.AppUtils;

public class NaverLoginListener extends OAuthLoginHandler {

    private final LoginFragment fragment;

    public NaverLoginListener(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run(boolean success) {
        if (success) {
            String accessToken = fragment.naverLogin.getAccessToken(fragment.activity);
            if (!TextUtils.isEmpty(accessToken)) {
                // Both fields are set before requestSnsLogin, which runs right after them.
                fragment.loginSns = ("naver");
                fragment.token = (accessToken);
                fragment.requestSnsLogin();
            } else
                AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.error_message_naver_login), "", true);
        } else {
            fragment.naverLogin.getLastErrorCode(fragment.activity).getCode();
            fragment.naverLogin.getLastErrorDesc(fragment.activity);
            // Used when the login itself fails.
            AppUtils.showMessageDialog(fragment.activity, fragment.activity.getString(R.string.error_message_naver_connection), "", true);
        }
    }

}
