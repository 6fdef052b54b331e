// Stand-in for the Naver login SDK 4.x (com.nhn.android.naverlogin.OAuthLogin), not a rebuild of Naver sign-in: a login succeeds with the access token the
// host handed in through setLoginToken, else fails as cancelled (no token), so no account is made up; the app's backend decides what the token may do.
package com.nhn.android.naverlogin;

import android.app.Activity;
import android.content.Context;

import com.nhn.android.naverlogin.data.OAuthErrorCode;

public class OAuthLogin {

    private static final OAuthLogin INSTANCE = new OAuthLogin();
    private static String loginToken;

    /**
     * Held in memory only in this stub, so it is gone after a restart, unlike the Naver SDK, which
     * keeps its tokens in the app's preferences.
     */
    private String accessToken;
    private OAuthErrorCode lastErrorCode = OAuthErrorCode.NONE;
    private String lastErrorDesc = "";

    public static OAuthLogin getInstance() {
        return INSTANCE;
    }

    /** The access token the following logins return (null: they fail). Set by the host or a test. */
    public static void setLoginToken(String accessToken) {
        loginToken = accessToken;
    }

    /** The stand-in needs no client registration. */
    public void init(Context context, String clientId, String clientSecret, String clientName) {
    }

    public void startOauthLoginActivity(Activity activity, OAuthLoginHandler handler) {
        if (loginToken != null) {
            accessToken = loginToken;
            lastErrorCode = OAuthErrorCode.NONE;
            lastErrorDesc = "";
            handler.sendEmptyMessage(1);
        } else {
            lastErrorCode = OAuthErrorCode.CLIENT_USER_CANCEL;
            lastErrorDesc = "Naver login is not available";
            handler.sendEmptyMessage(0);
        }
    }

    public void logout(Context context) {
        accessToken = null;
    }

    public String getAccessToken(Context context) {
        return accessToken;
    }

    public OAuthErrorCode getLastErrorCode(Context context) {
        return lastErrorCode;
    }

    public String getLastErrorDesc(Context context) {
        return lastErrorDesc;
    }
}
