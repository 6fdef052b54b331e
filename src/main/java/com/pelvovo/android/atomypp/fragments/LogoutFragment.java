/*
 * Logs the user out according to a site code read from the fragment arguments, then returns to the
 * main screen. onCreate picks the toast message and the force flag, then chooses a branch per site
 * code. Most branches end in logoutAndGoToMain, which drops the stored user token, shows a toast
 * and starts MainActivity on MainFragment. In the Google sign-in branch, what follows the
 * completed signOut is handed to LogoutCompleteListener.
 */
package com.pelvovo.android.atomypp.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.api.util.UserPreferenceStore;
import app.ui.listeners.LogoutCompleteListener;
import app.util.AppUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.activities.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.nhn.android.naverlogin.OAuthLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

public class LogoutFragment extends BaseFragment {

    public static final int NONE = 0;

    /**
     * Toast text: it starts as the standard logout string and is replaced only for a forced logout
     * that supplies its own message.
     */
    public String logoutMessage = "";
    /**
     * When true, logoutAndGoToMain shows the toast for the long duration instead of the short one.
     */
    public boolean forceLogout = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logoutMessage = activity.getString(R.string.text_finish_logout);

        String siteCode = "";
        if (getArguments() != null) {
            siteCode = getArguments().getString("siteCode");
            forceLogout = getArguments().getBoolean("isForceLogout");
            String forceLogoutMessage = getArguments().getString("forceLogoutMessage");
            // An empty or absent message keeps the standard text, so a forced logout without a
            // message still shows something.
            if (forceLogout && !TextUtils.isEmpty(forceLogoutMessage)) {
                logoutMessage = forceLogoutMessage;
            }
        }

        // A missing "siteCode" argument comes back null, which isEmpty also catches. Defaulting to
        // "10000" keeps the string switch from throwing on null and sends it to the default
        // branch.
        if (TextUtils.isEmpty(siteCode)) {
            siteCode = "10000";
        }

        switch (siteCode) {
            case "10003": {
                logoutAndGoToMain();
                break;
            }
            case "10005": {
                // default sign-in options extended with the server client id, then sign out
                GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("SERVER_CLIENT_ID.apps.googleusercontent.com").requestEmail().build();
                // logoutAndGoToMain is not called directly here. What happens once sign-out
                // completes is up to LogoutCompleteListener, which is handed this fragment.
                GoogleSignIn.getClient(activity, googleSignInOptions).signOut()
                        .addOnCompleteListener(activity, new LogoutCompleteListener(this));

                break;
            }
            case "10004": {
                OAuthLogin mOAuthLoginInstance = OAuthLogin.getInstance();
                // The OAuthLogin session is ended first, then the app's own token is cleared.
                mOAuthLoginInstance.logout(activity);
                logoutAndGoToMain();
                break;
            }
            default: {
                logoutAndGoToMain();
            }
        }
    }

    public final void logoutAndGoToMain() {
        SharedPreferences.Editor editor = UserPreferenceStore.getEditor(activity);
        // Only the token key is removed and other preferences stay. apply() writes asynchronously,
        // so the toast and navigation do not wait for the disk write.
        editor.remove("userPreferences.userToken");
        editor.apply();

        int toastDuration = Toast.LENGTH_SHORT;
        if (forceLogout) {
            toastDuration = Toast.LENGTH_LONG;
        }

        Toast.makeText(activity, logoutMessage, toastDuration).show();

        String redirectScreen = "MainFragment";
        Bundle bundle = new Bundle();
        bundle.putString("targetFragment", redirectScreen);
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
