// Stand-in for the Kakao SDK v2 (com.kakao.sdk.user.UserApiClient), not a rebuild of Kakao sign-in: a login reports the token the host handed in through
// setLoginToken, else an error (no token), so no account is made up; the app's backend decides what the token may do. Callbacks come on the main thread.
package com.kakao.sdk.user;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class UserApiClient {

    private static final UserApiClient INSTANCE = new UserApiClient();
    private static OAuthToken loginToken;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OAuthToken currentToken;

    public static UserApiClient getInstance() {
        return INSTANCE;
    }

    /** The token the following logins report (null: they report an error). Set by the host or a test. */
    public static void setLoginToken(OAuthToken token) {
        loginToken = token;
    }

    /** Whether the KakaoTalk app is installed. */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.kakao.talk", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The context is ignored and both logins take the same path here, while the Kakao SDK opens
     * KakaoTalk or a web sign-in.
     */
    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    private void login(final Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        final OAuthToken token = loginToken;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (token != null) {
                    currentToken = token;
                    callback.invoke(token, null);
                } else {
                    callback.invoke(null, new IllegalStateException("Kakao login is not available"));
                }
            }
        });
    }

    /** Drops the signed-in token and reports success (null). */
    public void logout(final Function1<? super Throwable, Unit> callback) {
        currentToken = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.invoke(null);
            }
        });
    }
}
