package app.ui.listeners;

import android.accounts.Account;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.api.model.ApiResponse;
import app.util.AppUtils;

import com.pelvovo.android.atomypp.R;
import com.pelvovo.android.atomypp.fragments.UserWithdrawFragment;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.nhn.android.naverlogin.OAuthLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * Callback for account withdrawal. On success it shows a toast and then signs out through the
 * login path chosen by siteCode.
 */
public class UserWithdrawCallback extends j.a.a.g.a {
    public final UserWithdrawFragment fragment;

    public UserWithdrawCallback(UserWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a() {
        int rStatus;
        String rMessage;

        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mWithdrawButton.setClickable(true);

        rStatus = fragment.withdrawResponse.getResponseStatusCode();
        rMessage = fragment.withdrawResponse.getMessage();
        // pageToken holds the text shown to the user: the generic exception text, the server
        // message if present, or the finish text on success when there is no message.
        fragment.pageToken = fragment.activity.getString(R.string.error_message_exception);

        if (!TextUtils.isEmpty(rMessage)) {
            fragment.pageToken = rMessage;
        }

        if (fragment.withdrawResponse != null) {
            if (rStatus == 0) {
                if (TextUtils.isEmpty(rMessage)) {
                    fragment.pageToken = fragment.activity.getString(R.string.text_finish_process);
                }

                Toast.makeText(fragment.activity, fragment.pageToken, Toast.LENGTH_SHORT).show();

                // "10003" signs out through the Kakao user client with KakaoLogoutCallback.
                // "10004" logs out of Naver and then calls fragment.logout. "10005" goes through
                // the Google sign-in client with WithdrawCompleteListener. Any other code only
                // calls fragment.logout.
                switch (fragment.siteCode) {
                    case "10003": {
                        b.a.a.d.b_2 userApiClient = (b.a.a.d.b_2) b.a.a.d.b_2.a_4.getValue();
                        KakaoLogoutCallback logoutCallback = new KakaoLogoutCallback(fragment);
                        userApiClient.c.a().J(new b.a.a.d.c_2(userApiClient, logoutCallback));
                        break;
                    }
                    case "10004":
                        OAuthLogin.getInstance().logout(fragment.activity);
                        fragment.logout();
                        break;
                    case "10005": {
                        // Sign-in options built from the defaults with the server client id requested
                        GoogleSignInOptions defaultOptions = GoogleSignInOptions.r;
                        new HashSet<>();
                        new HashMap<>();
                        Objects.requireNonNull(defaultOptions, "null reference");
                        HashSet<Scope> scopes = new HashSet<>(defaultOptions.u);
                        Account account = defaultOptions.v;
                        String serverClientId = defaultOptions.z;

                        AppUtils.checkNotEmpty("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com");
                        AppUtils.checkArgument(serverClientId == null
                                        || serverClientId.equals("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"),
                                "two different server client ids provided");

                        scopes.add(GoogleSignInOptions.n);
                        if (scopes.contains(GoogleSignInOptions.q)) {
                            if (scopes.contains(GoogleSignInOptions.p)) {
                                scopes.remove(GoogleSignInOptions.p);
                            }
                        }
                        if (account == null || !scopes.isEmpty()) {
                            scopes.add(GoogleSignInOptions.o);
                        }

                        // Everything except the scopes, the true flag and the server client id is
                        // copied from the default options.
                        GoogleSignInOptions gso = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true,
                                defaultOptions.x, defaultOptions.y,
                                "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com", defaultOptions.A,
                                GoogleSignInOptions.D(defaultOptions.B), defaultOptions.C);

                        new b.l.a.b.b.a.d.a(fragment.activity, gso).d().b(fragment.activity, new WithdrawCompleteListener(fragment));
                        break;
                    }
                    default:
                        fragment.logout();
                        break;
                }
            } else {
                AppUtils.showError(fragment.activity, rStatus, fragment.pageToken);
            }
        } else {
            Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void c(@NonNull Object response) {
        ApiResponse aResponse = (ApiResponse) response;
        fragment.withdrawResponse = aResponse;
    }

    @Override
    public void onError(@NonNull Throwable t) {
        fragment.mLoadingIndicator.setVisibility(View.GONE);
        fragment.mWithdrawButton.setClickable(true);
        Toast.makeText(fragment.activity, fragment.activity.getString(R.string.error_message_network_connection_fail), Toast.LENGTH_SHORT).show();
    }
}
